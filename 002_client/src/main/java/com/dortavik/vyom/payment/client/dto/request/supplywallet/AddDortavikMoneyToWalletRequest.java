/*
 * Carries a cashback credit to a wallet on top of the fields inherited from WalletCreditRequest;
 * bean validation requires a cashbackAmount of at least 1 and an adminEmail, while transferType
 * and couponTitle may be null.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.vyom.athena.base.enums.SupplyWalletTransferType;

import java.math.BigDecimal;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AddDortavikMoneyToWalletRequest extends WalletCreditRequest {

  @NotNull
  @Min(1)
  private BigDecimal cashbackAmount;

  @NotNull
  private String adminEmail;

  private SupplyWalletTransferType transferType;

  private String couponTitle;
}
