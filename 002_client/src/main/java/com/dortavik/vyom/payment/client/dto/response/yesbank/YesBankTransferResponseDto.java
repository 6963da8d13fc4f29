/*
 * Holds a parsed bank transfer reply, either a nested transfer result or a fault, and leaves null
 * fields out when serialized. Setting the nested result calls postConstruct, which logs its
 * sub-status code and text.
 */
package com.dortavik.vyom.payment.client.dto.response.yesbank;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import javax.annotation.PostConstruct;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.extern.slf4j.Slf4j;

@Data
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
@Slf4j
public class YesBankTransferResponseDto {

  private YesBankTransferInnerResponse startTransferResponse;

  /**
   * Jackson calls no post-construct hook, so setting the transfer result logs its sub-status.
   */
  public void setStartTransferResponse(YesBankTransferInnerResponse startTransferResponse) {
    this.startTransferResponse = startTransferResponse;
    postConstruct();
  }

  /**
   * Mapped from the JSON key "Fault" instead of the field name.
   */
  @JsonProperty("Fault")
  private YesBankFaultResponse fault;
  @PostConstruct
  public void postConstruct() {
    // Logs nothing when no result is set or the result has no sub-status code; the text itself may
    // still be null.
    if (startTransferResponse != null && startTransferResponse.getSubStatusCode() != null) {
      log.info("YesBank request substatus: {}, {}", startTransferResponse.getSubStatusCode(),
          startTransferResponse.getSubStatusText());
    }
  }

  @Data
  @NoArgsConstructor
  public static class YesBankTransferInnerResponse {

    private String version;

    private String requestReferenceNo;

    private String uniqueResponseNo;

    private String attemptNo;

    private String reqTransferType;

    private String statusCode;

    private String subStatusCode;

    private String subStatusText;

  }

}
