/*
 * Response body for a cash deposit validation, carrying client codes, depositor details, a status
 * and an optional rejection reason; unknown JSON properties are ignored and null ones omitted.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class ValidateCashDepositResponseDto extends BaseResponseDTO {

  /**
   * Lombok generates getClient_Code and setClient_Code, so the JSON property keeps the underscore,
   * and the same holds for reject_Reason.
   */
  @NotEmpty
  private String client_Code;              // Client Code

  @NotEmpty
  private String clientValidateNo;           // Client Validate Number.

  private String depositorName;          // Depositor Name

  private String depositorState;         // Depositor State

  private String depositorCity;          // Depositor City

  /**
   * NotEmpty rejects both null and empty strings.
   */
  @NotEmpty
  private String status;

  private String reject_Reason;        // Reason for rejection
}
