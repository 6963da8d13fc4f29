/*
 * Server-to-server verification payload holding the raw gateway response and merchant id, both
 * required non-empty.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.response.BaseDto;

import lombok.Data;

import org.hibernate.validator.constraints.NotEmpty;

@Data
public class PaymentVerifyS2SRequestDto implements BaseDto {

	@NotEmpty
	private String gatewayResponse;

	@NotEmpty
    private String merId;
}
