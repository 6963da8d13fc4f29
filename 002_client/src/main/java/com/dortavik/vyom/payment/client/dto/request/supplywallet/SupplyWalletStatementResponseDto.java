/*
 * Carries a wallet statement back to the caller: the shared base response fields plus a list of
 * wallet transaction entries.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@ToString
@EqualsAndHashCode
public class SupplyWalletStatementResponseDto extends BaseResponseDTO {

	/**
	 * Null fields, including this list when it is unset, are left out of the JSON by the NON_NULL
	 * setting.
	 */
	private List<SupplyWalletTransactionDto> walletStatementDtoList;
}
