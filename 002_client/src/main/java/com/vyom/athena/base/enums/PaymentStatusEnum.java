/*
 * Payment outcome enum with exactly two constants, COMPLETED and FAILED.
 */
package com.vyom.athena.base.enums;

public enum PaymentStatusEnum {
  COMPLETED,
  FAILED
}
