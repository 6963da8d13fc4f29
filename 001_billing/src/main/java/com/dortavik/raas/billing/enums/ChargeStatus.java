package com.dortavik.raas.billing.enums;

/**
 * Only APPROVED charges count towards an order's total.
 */
public enum ChargeStatus {
  APPROVED,
  PENDING
}
