package com.dortavik.vyom.payment.client.dto.request;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * The part of a payment taken from the user's wallet.
 */
@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class WalletAmountDto {

  private Integer amount;

  private Integer userId;
}
