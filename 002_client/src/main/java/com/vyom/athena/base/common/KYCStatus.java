/*
 * Enum declaring no constants, so null is its only value.
 */
package com.vyom.athena.base.common;

public enum KYCStatus {
}
