/*
 * Queue message reporting a payment's internal and external status and its amount for one client
 * transaction, built through the four-argument constructor.
 */
package com.dortavik.vyom.payment.client.dto.queue;

import com.vyom.athena.queue.dto.BasePubSubDto;

import javax.validation.constraints.NotNull;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Getter
@Setter
@Builder
@ToString
public class PaymentStatusPublishDto extends BasePubSubDto {

	@NotNull
	private String clientTransactionId;
	
	@NotNull
	private String internalStatus;
	
	@NotNull
	private String externalStatus;
	
	@NotNull
	private Integer amount;

	/**
	 * The one id becomes both the message id and clientTransactionId.
	 */
	public PaymentStatusPublishDto(@NotNull String id, String internalStatus, String externalStatus, Integer amount) {
		setId(id);
		setClientTransactionId(id);
		setExternalStatus(externalStatus);
		setInternalStatus(internalStatus);
		setAmount(amount);
	}
}
