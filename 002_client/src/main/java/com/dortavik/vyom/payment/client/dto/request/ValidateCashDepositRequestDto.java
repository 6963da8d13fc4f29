/*
 * Cash-deposit validation request whose fields are read and written under the JSON keys named in
 * each annotation; all four must be non-empty.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vyom.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotEmpty;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ValidateCashDepositRequestDto extends BaseRequestDTO {

  @JsonProperty("Client_Code")
  @NotEmpty
  private String clientCode;

  @JsonProperty("ClientValidateNo")
  @NotEmpty
  private String clientValidateNo;

  @JsonProperty("UserId")
  @NotEmpty
  private String userId;

  /**
   * Kept as text; the constraint only rejects null or "", not non-numeric values.
   */
  @JsonProperty("Amount")
  @NotEmpty
  private String amount;
}
