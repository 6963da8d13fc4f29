/*
 * Immutable holder for one transaction id. Jackson builds it through the annotated constructor,
 * because the class has no no-args constructor and no setter.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

import lombok.Getter;

@Getter
public class WalletTransactionDetails {

  @NotNull
  private String transactionId;

  @JsonCreator
  public WalletTransactionDetails(@JsonProperty("transactionId") String transactionId) {
    this.transactionId = transactionId;
  }
}
