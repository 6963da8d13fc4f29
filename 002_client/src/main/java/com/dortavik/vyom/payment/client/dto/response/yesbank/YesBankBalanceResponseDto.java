/*
 * Holds a bank balance reply made of a balance body and a fault object, either of which may be
 * null; null fields are left out when serialized.
 */
package com.dortavik.vyom.payment.client.dto.response.yesbank;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.math.BigDecimal;

import lombok.Data;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
public class YesBankBalanceResponseDto {

  /**
   * Lombok names the getter getGetBalanceResponse, so Jackson still binds this field to the JSON
   * key getBalanceResponse.
   */
  private YesBankBalanceInnerResponse getBalanceResponse;

  @JsonProperty("Fault")
  private YesBankFaultResponse fault;

  @Data
  public static class YesBankBalanceInnerResponse {

    @JsonProperty("Version")
    private String version;

    private String accountCurrencyCode;

    private BigDecimal accountBalanceAmount;

    private Boolean lowBalanceAlert;

  }

}
