/*
 * Holds eligibility results keyed by string. Jackson builds it through the annotated constructor
 * because the class has no setters.
 */
package com.dortavik.vyom.payment.client.dto.response.assignment;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Map;

import lombok.Getter;

@Getter
public class BankAccountAssignmentEligibilityBulkResponse {

  private Map<String, BankAccountAssignmentEligibilityResponse> responseMap;

  @JsonCreator
  public BankAccountAssignmentEligibilityBulkResponse(
          @JsonProperty("responseMap") Map<String, BankAccountAssignmentEligibilityResponse> responseMap) {
    // The map is kept as passed, so a missing "responseMap" property leaves it null.
    this.responseMap = responseMap;
  }
}
