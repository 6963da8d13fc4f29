/*
 * One order's share of a payment: order code, amount and the transaction reference.
 */
package com.dortavik.raas.billing.dto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderTransactionDTO {

  private String orderCode;

  private Integer amount;

  private String transactionReference;
}
