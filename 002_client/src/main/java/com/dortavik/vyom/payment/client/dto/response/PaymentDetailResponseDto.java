/*
 * Holds the details of one payment: transaction number, amount as a number and in words, client
 * code and phone number. Every field is marked @NotNull for bean validation.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class PaymentDetailResponseDto extends BaseResponseDTO {

  @NotNull private String transactionNo;

  @NotNull private String amountWords;

  @NotNull private String clientCode;

  @NotNull private Integer amount;

  @NotNull private String phoneNumber;
}
