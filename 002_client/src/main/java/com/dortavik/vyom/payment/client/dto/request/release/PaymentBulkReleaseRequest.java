/*
 * Wraps a list of single release requests so they can be sent in one call. The list is set once,
 * through the constructor.
 */
package com.dortavik.vyom.payment.client.dto.request.release;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

@ToString
public class PaymentBulkReleaseRequest extends BaseRequestDTO {

    /**
     * The list must be present and non-empty. There is no setter, but the list passed in is stored
     * as given.
     */
    @NotNull
    @NotEmpty
    @Getter
    private List<PaymentReleaseRequest> paymentReleaseRequests;

    @JsonCreator
    public PaymentBulkReleaseRequest(List<PaymentReleaseRequest> paymentReleaseRequests) {
        this.paymentReleaseRequests = paymentReleaseRequests;
    }
}
