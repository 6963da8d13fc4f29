/*
 * Body for creating a payment link: type, description, amount, currency, nested customer details,
 * expiry and notification flags, each mapped to a snake_case JSON key.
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

@Builder
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Getter
@Setter
public class RazorPayCreatePaymentLinkDto {

  @NotNull @JsonProperty("type") private RazorPayInvoiceTypeEnum type;
  @NotNull @JsonProperty("description") private String description;
  @NotNull @JsonProperty("amount") private Integer amount;
  @NotNull @JsonProperty("currency") private RazorPayInvoiceCurrencyEnum currency;
  /**
   * Nested under the JSON key customer rather than the field's own name.
   */
  @NotNull @JsonProperty("customer") private RazorPayCustomerDetails customerDetails;
  @NotNull @JsonProperty("expire_by") private Long expireBy;
  @JsonProperty("sms_notify") private String smsNotify;
  @JsonProperty("email_notify") private String emailNotify;
}
