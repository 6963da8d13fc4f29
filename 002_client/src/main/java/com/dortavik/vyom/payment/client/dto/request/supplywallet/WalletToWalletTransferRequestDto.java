/*
 * Wallet-to-wallet transfer request that adds the debit side's user, optional client and
 * 10-character phone number, plus the credit user's name, to the inherited add-money request.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
public class WalletToWalletTransferRequestDto extends AddRealMoneyToWalletRequest {

  @NotNull
  private Integer debitUserId;

  /**
   * The only debit-side field without a null check.
   */
  private ClientEnum debitClientId;

  @NotNull
  @Size(min = 10, max = 10)
  private String debitUserPhoneNumber;

  @NotNull
  private String creditUserName;

}
