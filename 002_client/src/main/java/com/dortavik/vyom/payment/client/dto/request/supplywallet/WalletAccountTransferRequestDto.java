/*
 * Wallet transfer request that extends the payment release request with a user id, a transfer type
 * and an optional booking id.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.dortavik.vyom.payment.client.dto.request.release.PaymentReleaseRequest;
import com.vyom.athena.base.enums.SupplyWalletTransferType;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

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
@ToString
@EqualsAndHashCode(callSuper = false)
public class WalletAccountTransferRequestDto extends PaymentReleaseRequest {

  @NotNull
  @Valid
  private Integer userId;

  @NotNull
  @Valid
  private SupplyWalletTransferType transferType;

  /**
   * bookingId carries no constraint, so it may be null even in a validated request.
   */
  private String bookingId;

}
