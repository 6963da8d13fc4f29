/*
 * Carries a wallet balance as an exact BigDecimal plus a separate display string, alongside the
 * inherited base response fields; Lombok generates accessors and constructors.
 */
package com.dortavik.vyom.payment.client.dto.response.supplywallet;

import com.vyom.athena.base.dto.BaseResponseDTO;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WalletCreditResponse extends BaseResponseDTO {
  private BigDecimal balance;

  private String balanceDisplayValue;
}
