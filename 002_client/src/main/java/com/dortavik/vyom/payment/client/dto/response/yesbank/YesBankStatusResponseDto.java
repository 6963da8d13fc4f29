/*
 * Maps a bank transfer status reply: a status body with transfer details and a nested transaction
 * status, plus a fault object; null fields are omitted when serialized.
 */
package com.dortavik.vyom.payment.client.dto.response.yesbank;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@JsonInclude(JsonInclude.Include.NON_NULL)
@NoArgsConstructor
@Data
public class YesBankStatusResponseDto {

  private YesBankStatusInnerResponse getStatusResponse;

  /**
   * Bound to the capitalized JSON key "Fault"; the other fields use their Java names.
   */
  @JsonProperty("Fault")
  private YesBankFaultResponse fault;

  @Data
  @NoArgsConstructor
  public static class YesBankStatusInnerResponse {

    /**
     * Uses the lower-case key here, while the balance reply binds "Version".
     */
    private String version;

    private String transferType;

    private String reqTransferType;

    private String transactionDate;

    /**
     * Kept as the raw string; no numeric parsing happens in this class.
     */
    private String transferAmount;

    private String transferCurrencyCode;

    private YesBankInnerTransactionStatus transactionStatus;

    private String reason;

    @Data
    @NoArgsConstructor
    public static class YesBankInnerTransactionStatus {

      private String statusCode;

      private String subStatusCode;

      private String bankReferenceNo;

      private String beneficiaryReferenceNo;
    }
  }

}
