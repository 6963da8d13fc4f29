/*
 * Turns the short transaction codes seen in bank statement entries into enum values, using a map
 * from shortCode that is built once at class load.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@AllArgsConstructor
@NoArgsConstructor
public enum BankStatementTransactionTypeEnum {
  CREDIT("C"),
  DEBIT("D"),
  CREDIT_OR_DEBIT_REVERSAL("RC"),
  ;

  private String shortCode;
  private static final Map<String, BankStatementTransactionTypeEnum> map = new HashMap<>();

  static {
    for (BankStatementTransactionTypeEnum transactionTypeEnum : BankStatementTransactionTypeEnum.values()) {
      map.put(transactionTypeEnum.getShortCode(), transactionTypeEnum);
    }
  }

  /**
   * Matching is exact and case-sensitive: "C" gives CREDIT and "RC" gives
   * CREDIT_OR_DEBIT_REVERSAL, while "c", null or an unknown code throws IllegalArgumentException.
   */
  public static BankStatementTransactionTypeEnum of(String shortCode) {
    BankStatementTransactionTypeEnum result = map.get(shortCode);
    if (result == null) {
      throw new IllegalArgumentException("Invalid transaction enum name: " + shortCode);
    }

    return result;
  }
}
