/*
 * Carries the result of releasing several payments at once. A map keys each payment reference to
 * its release result, and three lists name the entries reported as duplicate transactions, with
 * invalid user bank account details, or without an IMPS option. Jackson builds it through the
 * annotated constructor, and Lombok supplies getters and toString.
 */
package com.dortavik.vyom.payment.client.dto.response.release;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.ToString;

@ToString
@Getter
public class PaymentBulkReleaseResponse extends BaseRequestDTO {
  @NotNull
  private Map<String, PaymentReleaseResponse> paymentRefToPaymentReleaseResponseMap;

  List<String> duplicateTransactionList;

  List<String> userBankAccountDetailsInvalid;

  List<String> impsOptionUnavailableList;

  /**
   * Each JSON property name binds to one parameter, so renaming a property string breaks reading
   * of existing payloads. The values are stored as given, without null checks.
   */
  @JsonCreator
  public PaymentBulkReleaseResponse(
      @JsonProperty("paymentRefToPaymentReleaseResponseMap")
      final Map<String, PaymentReleaseResponse> paymentRefToPaymentReleaseResponseMap,
      @JsonProperty("duplicateTransactionList") final List<String> duplicateTransactionList,
      @JsonProperty("userBankAccountDetailsInvalid") final List<String> userBankAccountDetailsInvalid,
      @JsonProperty("impsOptionUnavailableList") final List<String> impsOptionUnavailableList) {
    this.paymentRefToPaymentReleaseResponseMap = paymentRefToPaymentReleaseResponseMap;
    this.duplicateTransactionList = duplicateTransactionList;
    this.userBankAccountDetailsInvalid = userBankAccountDetailsInvalid;
    this.impsOptionUnavailableList = impsOptionUnavailableList;
  }
}
