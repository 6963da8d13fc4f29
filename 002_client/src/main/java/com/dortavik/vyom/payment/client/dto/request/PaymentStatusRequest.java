/*
 * Status query for a list of client transaction ids, sent with a client detail that is itself
 * validated through @Valid.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import javax.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
@ToString
public class PaymentStatusRequest extends BaseRequestDTO {

    @NonNull
    @Valid
    private ClientDetailDto clientDetail;

    @NotEmpty
    private List<String> clientTransactionIds;
}
