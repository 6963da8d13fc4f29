/*
 * Carries a wallet credit funded by a payment; bean validation requires an amount of at least 1, a
 * transferType and a paymentDeduction, and toString also prints the inherited WalletCreditRequest
 * fields.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.dortavik.vyom.payment.client.dto.request.PaymentDeduction;
import com.vyom.athena.base.enums.SupplyWalletTransferType;

import java.math.BigDecimal;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class AddRealMoneyToWalletRequest extends WalletCreditRequest {

  @NotNull
  @Min(1)
  private BigDecimal amount;

  @NotNull
  private SupplyWalletTransferType transferType;

  @NotNull
  private PaymentDeduction paymentDeduction;

  @Min(0)
  private BigDecimal creditAmount;

  private BigDecimal gstAmount;

  /**
   * Returns zero instead of null when creditAmount is unset, so callers can do arithmetic on it
   * without a null check.
   */
  public BigDecimal getCreditAmount() {
    return this.creditAmount == null ? BigDecimal.ZERO : this.creditAmount;
  }
}
