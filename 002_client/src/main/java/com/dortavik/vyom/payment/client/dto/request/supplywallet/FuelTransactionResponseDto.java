/*
 * Response that adds a list of fuel transactions to the base response fields; Jackson drops null
 * fields, so an unset list is left out of the output.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.FuelTransactionDto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FuelTransactionResponseDto extends BaseResponseDTO {

  private List<FuelTransactionDto> fuelTransactionResponseDtoList;
}
