/*
 * One wallet statement entry as stored in the search index, with flat fields, Lombok accessors and
 * both constructors.
 */
package com.dortavik.vyom.payment.client.dto.elasticsearch;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class WalletStatementSearchDoc {

  private Long fuelWalletTransactionId;

  private Integer userId;

  private String clientId;

  private String transactionNumber;

  private String transactionType;

  private String toEntity;

  private Long transactionTime;

  /**
   * The amount is carried as a string, so sorting or summing it needs parsing first.
   */
  private String amountString;

  private String transferType;

  private String transactionStatus;

  private Long fuelWalletId;

  private String truckNumber;

}
