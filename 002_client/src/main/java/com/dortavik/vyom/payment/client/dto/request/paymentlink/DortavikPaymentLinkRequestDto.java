/*
 * Carries the input for creating a payment link, with each field mapped to a snake_case JSON name.
 * Lombok generates the accessors, a builder and both constructors. Five fields carry @NotNull, and
 * these checks apply only when bean validation runs on the object.
 */
package com.dortavik.vyom.payment.client.dto.request.paymentlink;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavik.vyom.payment.client.dto.common.enums.GetPaymentMode;
import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.Map;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class DortavikPaymentLinkRequestDto extends BaseRequestDTO {
	/**
	 * Only clientTransactionId, amount, customerName, description and paymentMode are required.
	 * Every other field may be left null.
	 */
	@NotNull
	@JsonProperty(value = "client_transaction_id")
	private String clientTransactionId;
	@JsonProperty(value = "expire_by")
	private Long expireBy;
	@NotNull
	@JsonProperty(value = "amount")
	private Integer amount;
	@NotNull
	@JsonProperty(value = "customer_name")
	private String customerName;
	@JsonProperty(value = "customer_id")	
	private String customerId;
	@JsonProperty(value = "customer_email")
	private String customerEmail;
	@JsonProperty(value = "customer_contact")
	private String customerContact;
	@JsonProperty(value = "client_call_back_url")
	private String clientCallBackUrl;
	@NotNull
	@JsonProperty(value = "description")
	private String description;
	@NotNull
	@JsonProperty(value = "payment_mode")
	private GetPaymentMode paymentMode;
	/**
	 * Free-form string pairs. The annotations set no limit on their keys or count.
	 */
	@JsonProperty(value = "additional_data")
	private Map<String, String> additionalData;
	@JsonProperty(value = "internal_user_phone_number")
	private String internalUserPhoneNumber;
	@JsonProperty(value = "cnote")
	private String cnote;
}
