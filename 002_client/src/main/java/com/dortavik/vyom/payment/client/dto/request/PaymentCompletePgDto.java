/*
 * Carries a raw payment-gateway response string with an integer type and a client enum. Unknown
 * JSON properties are ignored on deserialisation instead of causing a failure.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

@JsonIgnoreProperties(ignoreUnknown = true)
@EqualsAndHashCode
@Builder
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
@ToString
public class PaymentCompletePgDto {

  @NotEmpty
  private String gatewayResponse;
  /**
   * This is a primitive int, so a missing type deserialises as 0.
   */
  private int type;
  private ClientEnum clientEnum;
}
