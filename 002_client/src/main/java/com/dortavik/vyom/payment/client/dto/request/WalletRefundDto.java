/*
 * Holds a wallet refund request: user contact details, amount, transaction reference and admin
 * remarks; unknown JSON keys are skipped when reading.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import javax.validation.constraints.NotNull;

import lombok.AccessLevel;
import lombok.Data;
import lombok.experimental.FieldDefaults;

@Data
@FieldDefaults(level = AccessLevel.PRIVATE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class WalletRefundDto {

	@NotNull Integer userId;
	@NotNull String emailId;
	@NotNull String phoneNumber;
	@NotNull Integer amount;
	@NotNull String clientTransactionId;
	@NotNull String transactionType;
	@NotNull String adminEmail;
	@NotNull String adminRemarks;
}
