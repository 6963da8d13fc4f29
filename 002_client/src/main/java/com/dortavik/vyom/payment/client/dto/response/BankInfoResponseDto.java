/*
 * Response holding two lists of bank details, all banks and preferred banks, either of which is
 * left out of the JSON when null.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BankInfoResponseDto extends BaseResponseDTO {

    private List<BankDetailDto> banksInfo;

    /**
     * Uses the same element type as banksInfo, so preferred entries carry the same fields.
     */
    private List<BankDetailDto> preferredBanksInfo;
}
