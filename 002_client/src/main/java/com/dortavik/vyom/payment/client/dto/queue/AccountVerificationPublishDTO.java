/*
 * Wraps a client and a user's payment-gateway id as a queue message for account verification;
 * newInstance builds it and copies the gateway id into the inherited message id.
 */
package com.dortavik.vyom.payment.client.dto.queue;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.response.UserPaymentGatewayIdDto;
import com.vyom.athena.queue.dto.BasePubSubDto;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class AccountVerificationPublishDTO extends BasePubSubDto {
    private ClientEnum clientEnum;

    @NotNull
    private UserPaymentGatewayIdDto userPaymentGatewayIdDto;

    public static AccountVerificationPublishDTO newInstance(UserPaymentGatewayIdDto input,
                                                            ClientEnum clientEnum) {
        // The all-args constructor takes fields in declaration order, clientEnum first, so the
        // arguments look swapped against newInstance's parameters.
        AccountVerificationPublishDTO result = new AccountVerificationPublishDTO(clientEnum, input);
        // A null input throws NullPointerException here, before the @NotNull check is ever
        // applied.
        result.setId(input.getUserPaymentGatewayId());
        return result;
    }
}
