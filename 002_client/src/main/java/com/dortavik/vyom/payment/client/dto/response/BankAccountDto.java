/*
 * Response record for one bank account, in which all seven fields carry @NotNull, which takes
 * effect only when a Bean Validation validator checks the object.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.common.KYCStatus;
import com.vyom.athena.base.dto.BaseResponseDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BankAccountDto extends BaseResponseDTO {
    /**
     * Because null fields are omitted from the JSON, a missing value appears as an absent key
     * rather than a null.
     */
    @NotNull
    private String accountNumber;
    @NotNull
    private String ifscCode;
    @NotNull
    private String paymentId;
    @NotNull
    private String beneficiaryName;
    /**
     * Holds a KYCStatus value, not a boolean.
     */
    @NotNull
    private KYCStatus bankAccountVerified;

    @NotNull
    private String bankName;

    @NotNull
    private String bankIconUrl;
}
