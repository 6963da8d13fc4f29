/*
 * Request body for refunding a wallet transaction, identified by its transaction number.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode
public class SupplyWalletTransactionRefundDto {

  @NotNull
  private String transactionNo;

  @NotNull
  private Integer amountToBeRefunded;

  private String name;
}
