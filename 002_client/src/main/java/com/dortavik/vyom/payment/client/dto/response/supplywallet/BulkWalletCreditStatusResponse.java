/*
 * Reports the statuses for a batch of wallet credit transactions. Each transaction id that was
 * found maps to its payment status, and the ids that were not found are listed separately. Jackson
 * creates it through the annotated constructor, and with getters only, no setter changes it
 * afterward.
 */
package com.dortavik.vyom.payment.client.dto.response.supplywallet;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vyom.athena.base.enums.PaymentStatusEnum;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import lombok.Getter;

@Getter
public class BulkWalletCreditStatusResponse {

    /** Map of transaction Id to status. */
    @NotNull
    private Map<String, PaymentStatusEnum> mapOfTransactionIdToStatus;

    /** Transaction ids that were not found. */
    @NotNull
    private List<String> missingTransactionIds;

    @JsonCreator
    public BulkWalletCreditStatusResponse(
            @JsonProperty("mapOfTransactionIdToStatus") Map<String, PaymentStatusEnum> mapOfTransactionIdToStatus,
            @JsonProperty("missingTransactionIds") List<String> missingTransactionIds) {
        this.mapOfTransactionIdToStatus = mapOfTransactionIdToStatus;
        this.missingTransactionIds = missingTransactionIds;
    }
}
