/*
 * Fastag recharge request adding customer, vehicle, provider and an auto-recharge flag to
 * NonBankTransferRequest; null fields are omitted from JSON.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.enums.FastagProviderEnum;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@ToString(callSuper = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FastagRechargeRequest extends NonBankTransferRequest {
	/**
	 * Lombok adds null checks to the generated setter and all-args constructor, which throw on
	 * null, but the no-args constructor leaves this field null.
	 */
	@NonNull
	private Long customerId;
	private String vehicleNumber;
  @NotNull
  private FastagProviderEnum vendor;
	private boolean autoRechargeRequest = false;
}
