/*
 * Enum declaring no constants, so null is its only value.
 */
package com.vyom.athena.base.enums;

public enum PaymentDeductionEnum {
}
