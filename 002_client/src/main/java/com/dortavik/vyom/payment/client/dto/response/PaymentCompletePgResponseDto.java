/*
 * Carries the result of completing a payment through a gateway: client, payment and gateway
 * transaction ids with internal and external statuses, plus optional amount, user and phone.
 * Lombok generates accessors and constructors, and null fields are left out of the JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PaymentCompletePgResponseDto extends BaseResponseDTO {

  @NotNull private String clientTransactionId;

  @NotNull private String paymentTransactionId;

  @NotNull private String pgTransactionId;

  @NotNull private String internalStatus;

  @NotNull private String externalStatus;

  private Integer amount;

  private Integer userId;

  private String phoneNumber;
}
