/*
 * Carries the client transaction id whose payment link should expire, written to JSON under the
 * snake_case key client_transaction_id.
 */
package com.dortavik.vyom.payment.client.dto.request.paymentlink;

import com.fasterxml.jackson.annotation.JsonProperty;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class DortavikPaymentLinkExpireRequestDto {
  @NotNull @JsonProperty("client_transaction_id") private String clientTransactionId;
}
