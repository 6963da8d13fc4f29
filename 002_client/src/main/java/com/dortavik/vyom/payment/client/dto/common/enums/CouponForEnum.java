/*
 * Names what a coupon applies to: fuel or FASTag.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

public enum CouponForEnum {
  FUEL,
  FASTAG;
}
