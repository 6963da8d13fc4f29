/*
 * Wallet debit request that adds an optional coupon code; equals and hashCode ignore the inherited
 * fields, while toString includes them.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class NonBankTransferRequest extends WalletDebitRequest {

  private String couponCode;
}
