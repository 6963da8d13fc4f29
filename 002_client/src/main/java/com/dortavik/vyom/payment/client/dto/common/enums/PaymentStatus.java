/*
 * Collapses the internal PaymentStatusEnum states into three outcomes for clients.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import com.vyom.athena.base.enums.PaymentStatusEnum;

public enum  PaymentStatus {
  ONGOING,
  COMPLETE,
  FAIL;

  /**
   * Null and every status other than COMPLETED or FAILED map to ONGOING.
   */
  public static PaymentStatus valueOf(PaymentStatusEnum internalStatus) {
    if (internalStatus == null) {
      return ONGOING;
    }
    switch (internalStatus) {
      case COMPLETED:
        return COMPLETE;
      case FAILED:
        return FAIL;
      default:
        return ONGOING;
    }
  }
}
