/*
 * Customer block nested in a payment link request, with name, email, contact and billing address;
 * unknown JSON keys are skipped, so extra keys in incoming JSON do not fail deserialization.
 */
package com.dortavik.vyom.payment.client.dto.request.paymentlink;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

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
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class RazorPayCustomerDetails {
  @JsonProperty("name") private String name;
  @JsonProperty("email") private String email;
  @JsonProperty("contact") private String contact;
  @JsonProperty("billing_address") private String billingAddress;
}
