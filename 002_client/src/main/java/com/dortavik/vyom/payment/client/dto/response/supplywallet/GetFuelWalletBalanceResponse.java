/*
 * Returns a fuel-wallet balance both as a number and as a preformatted display string.
 */
package com.dortavik.vyom.payment.client.dto.response.supplywallet;

import com.vyom.athena.base.dto.BaseResponseDTO;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class GetFuelWalletBalanceResponse extends BaseResponseDTO {

  private BigDecimal balance;

  private String balanceDisplayValue;
}
