/*
 * Reports whether a bank account assignment matches, and what percentage of the amount matched.
 * Jackson binds it through the annotated constructor.
 */
package com.dortavik.vyom.payment.client.dto.response.assignment;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Getter;

@Getter
public class BankAccountAssignmentEligibilityResponse {

  /**
   * Boxed types let a missing JSON value stay null instead of becoming false or zero, and Lombok
   * names this getter getMatching rather than isMatching.
   */
  private Boolean matching;

  private Double percentageOfAmountMatched;

  @JsonCreator
  public BankAccountAssignmentEligibilityResponse(
          @JsonProperty("matching") Boolean matching, @JsonProperty(
          "percentageOfAmountMatched") Double percentageOfAmountMatched) {
    this.matching = matching;
    this.percentageOfAmountMatched = percentageOfAmountMatched;
  }
}
