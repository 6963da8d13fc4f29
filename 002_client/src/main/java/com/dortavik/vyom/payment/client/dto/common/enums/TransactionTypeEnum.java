/*
 * Lists transaction types, with CREDIT_CN as the only mode listed to go without remarks.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.Arrays;
import java.util.List;

public enum TransactionTypeEnum {
  CREDIT,
  DEBIT,
  REFUND,
  BONUS,
  MANUAL_CREDIT_DEBIT,
  CREDIT_CN;

  public static final List<TransactionTypeEnum> creditTransactionModesWithoutRemarks = Arrays
      .asList(CREDIT_CN);

}
