/*
 * Lists the kinds of mismatch found when payment records are compared with the payment gateway
 * side, each with a numeric code and a readable message.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ReconciliationMismatchEnum {
  PAYMENTS_STATUS_MISMATCH_BUT_PG_SUCCESS(0, "status SUCCESS PG side but different in payments system"),
  PAYMENTS_COMPLETED_BUT_PG_NOT(1, "status COMPLETED in payments system but not in PG side"),
  PG_SUCCESS_BUT_PAYMENTS_ENTRY_NOT_EXISTS(
      2, "status SUCCESS PG side but no corresponding entry present in payments system"),
  AMOUNT_MISMATCH_BUT_PAYMENTS_AND_PG_STATUS_SUCCESS(
      3, "status is SUCCESS both in payments system and PG side but amount is mismatched");

  /**
   * Codes run from 0 to 3 in declaration order.
   */
  private int code;
  private String msg;
}
