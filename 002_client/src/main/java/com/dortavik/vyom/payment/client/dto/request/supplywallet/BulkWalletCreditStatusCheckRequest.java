/*
 * Asks for the status of several wallet credits in one call, naming the client and the
 * transactions to check; it has getters but no setters, so Jackson fills it through the annotated
 * constructor.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Getter;

import org.hibernate.validator.constraints.NotEmpty;

@Getter
public class BulkWalletCreditStatusCheckRequest {

  @NotNull
  private ClientEnum clientEnum;

  @NotEmpty
  private List<WalletTransactionDetails> walletTransactionDetailsList;

  @JsonCreator
  public BulkWalletCreditStatusCheckRequest(
      @JsonProperty("clientEnum") ClientEnum clientEnum,
      @JsonProperty("walletTransactionDetailsList")
          List<WalletTransactionDetails> walletTransactionDetailsList) {
    this.clientEnum = clientEnum;
    this.walletTransactionDetailsList = walletTransactionDetailsList;
  }
}
