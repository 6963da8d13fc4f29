/*
 * Request for a payment's status, identified by client details and the client's transaction
 * reference number.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.validator.constraints.NotEmpty;

@Getter
@Setter
public class GetPaymentStatusDto extends BaseRequestDTO {

  @NotNull
  @Valid
  private ClientDetailDto clientDetail;
  @NotEmpty
  private String clientTransactionRefNo;
}
