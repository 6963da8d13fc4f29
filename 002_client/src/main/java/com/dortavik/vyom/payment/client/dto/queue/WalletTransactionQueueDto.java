/*
 * Wallet transaction event sent on a queue, carrying user, transaction type, amount, current
 * balance, payment mode and status, bank and transaction number, mapped to JSON under the field
 * names.
 */
package com.dortavik.vyom.payment.client.dto.queue;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavik.vyom.payment.client.dto.common.enums.GetPaymentMode;
import com.dortavik.vyom.payment.client.dto.common.enums.TransactionTypeEnum;
import com.vyom.athena.base.enums.BankEnum;
import com.vyom.athena.base.enums.PaymentStatusEnum;
import com.vyom.athena.queue.dto.BasePubSubDto;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = false)
@JsonIgnoreProperties(ignoreUnknown = true)
public class WalletTransactionQueueDto extends BasePubSubDto {
    @JsonProperty("userId")
    private Integer userId;

    @JsonProperty("transactionType")
    private TransactionTypeEnum transactionType;

    @JsonProperty("amount")
    private Integer amount;

    @JsonProperty("currentBalance")
    private Integer currentBalance;

    @JsonProperty("paymentMode")
    private GetPaymentMode paymentMode;

    @JsonProperty("paymentStatus")
    private PaymentStatusEnum paymentStatus;

    @JsonProperty("bank")
    private BankEnum bank;

    @JsonProperty("transactionNo")
    private String transactionNo;



}
