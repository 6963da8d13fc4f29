/*
 * Queue message reporting a supplier payment's status, bank number and mode for one client
 * transaction.
 */
package com.dortavik.vyom.payment.client.dto.queue;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.queue.dto.BasePubSubDto;

import javax.validation.constraints.NotNull;

import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@Builder
@ToString
@NoArgsConstructor
public class SupplierPaymentStatusPublishDto extends BasePubSubDto {
	
	@NotNull
	private ClientEnum clientEnum;
	
	@NotNull
	private String clientTransactionId;
	
	@NotNull
	private String status;
	
	@NotNull
	private String bankNumber;
	
	@NotNull
	private Integer mode;


	/**
	 * Uses the one id as both the inherited message id and clientTransactionId, so the two always
	 * match when built this way; null arguments are caught only later by a validator.
	 */
	public SupplierPaymentStatusPublishDto(ClientEnum clientEnum, @NotNull String id, String status, String bankNumber, Integer mode) {
		this.clientEnum = clientEnum;
		setId(id);
		setClientTransactionId(id);
		setStatus(status);
		setBankNumber(bankNumber);
		setMode(mode);
	}
}
