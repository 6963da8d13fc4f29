/*
 * Response to a cash-deposit finalisation that echoes the client code and validation number with a
 * status and an optional rejection reason.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Getter
@Setter
public class FinaliseCashDepositResponseDto  extends BaseResponseDTO {
  @NotEmpty
  private String client_Code;
  @NotEmpty
  private String clientValidateNo;
  @NotEmpty
  private String status;
  private String reject_Reason;
}
