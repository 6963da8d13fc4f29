/*
 * Per-bank detail entry that, unlike the other response types here, neither extends
 * BaseResponseDTO nor sets a JsonInclude rule, so its null fields serialize as explicit nulls.
 */
package com.dortavik.vyom.payment.client.dto.response;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BankDetailDto {

    @Valid
    @NotNull
    private Long bankId;

    @NotEmpty
    @NotNull
    private String bankName;

    @NotNull
    private String bankIconUrl;

    @NotNull
    private Long bankTransactionCount;

    @NotNull
    private Boolean healthStatus;

    @NotNull
    private Boolean isActive;
}
