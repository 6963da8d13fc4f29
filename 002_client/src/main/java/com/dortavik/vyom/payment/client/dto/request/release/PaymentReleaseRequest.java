/*
 * Describes one release: the client, who created it, and the amount to move.
 */
package com.dortavik.vyom.payment.client.dto.request.release;

import com.dortavik.vyom.payment.client.dto.request.AmountTransferDto;
import com.dortavik.vyom.payment.client.dto.request.ClientDetailDto;
import com.vyom.athena.base.dto.BaseRequestDTO;

import javax.validation.Valid;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PaymentReleaseRequest extends BaseRequestDTO {

    @Valid
    @NonNull
    ClientDetailDto clientDetail;
    /**
     * Rejects null or empty strings, but only when validation runs.
     */
    @NotEmpty
    private String createdBy;
    @Valid
    @NonNull
    private AmountTransferDto amountTransferDto;
}
