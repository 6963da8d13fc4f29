/*
 * Adds payment details to a Fastag recharge: an amount taken from the wallet, a second amount with
 * its payment mode, and a bank id, all Integer or Long; JSON output omits null fields.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.dortavik.vyom.payment.client.dto.common.enums.GetPaymentMode;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@AllArgsConstructor
@NoArgsConstructor
@Data
@ToString(callSuper = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class FastagPaymentRequest extends FastagRechargeRequest
{
    private Integer walletAmt;
    private Integer otherPayAmt;
    private GetPaymentMode otherPayMode;
    private Long bankId;
}
