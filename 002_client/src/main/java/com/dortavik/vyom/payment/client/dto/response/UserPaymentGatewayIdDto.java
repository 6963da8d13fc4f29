/*
 * Response body giving a user's payment gateway id along with the KYC status of their bank account
 * and the beneficiary name; null fields are omitted from JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.common.KYCStatus;
import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@ToString
@AllArgsConstructor
@NoArgsConstructor
public class UserPaymentGatewayIdDto extends BaseResponseDTO {

  private String userPaymentGatewayId;
  /**
   * Holds a KYC status value rather than a boolean.
   */
  private KYCStatus userBankAccountVerified;
  private String beneficiaryName;
}
