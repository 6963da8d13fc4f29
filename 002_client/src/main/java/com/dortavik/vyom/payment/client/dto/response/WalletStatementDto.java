/*
 * Carries one row of a wallet statement as plain data; Lombok generates accessors, equality and
 * both constructors, and Jackson leaves out any field that is null when writing JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.dortavik.vyom.payment.client.dto.common.enums.TransactionTypeEnum;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(value = JsonInclude.Include.NON_NULL)
public class WalletStatementDto {

    private String date;

    private String transactionNo;

    private Integer credit;

    private Integer debit;

    private Integer balance;

    private String remarks;

    /**
     * The row keeps a text date alongside this epoch value, and nothing here keeps the two
     * consistent.
     */
    private Long epochTime;

    private TransactionTypeEnum transactionType;
}
