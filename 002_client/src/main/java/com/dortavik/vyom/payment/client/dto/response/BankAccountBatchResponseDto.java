/*
 * Wraps a list of bank account records in one response, and Jackson leaves the list out entirely
 * when it is null.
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
public  class BankAccountBatchResponseDto extends BaseResponseDTO {
  /**
   * The field has package access, but Lombok's generated getter and setter expose it.
   */
  List<BankAccountDto> userBankAccountDtos;
}
