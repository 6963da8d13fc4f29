/*
 * Response body that maps client transaction ids to payment completion details; Lombok supplies
 * accessors and constructors, and null fields are dropped from serialized JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.Map;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PaymentStatusUpdateResponseDto extends BaseResponseDTO {

  /**
   * Bean validation rejects a null map, but an empty map passes.
   */
  @NotNull
  private Map<String, PaymentCompletePgResponseDto> paymentStatusByClientTransactionId;
}
