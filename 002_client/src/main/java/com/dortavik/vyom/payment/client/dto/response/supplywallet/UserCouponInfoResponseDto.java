/*
 * Returns a user's fuel coupons keyed by vendor, the best coupon per vendor, and a default
 * cash-back percentage.
 */
package com.dortavik.vyom.payment.client.dto.response.supplywallet;

import com.vyom.athena.base.enums.FuelVendorEnum;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * No equals, hashCode or toString is generated here, only constructors, getters and setters.
 */
@AllArgsConstructor
@NoArgsConstructor
@Setter
@Getter
public class UserCouponInfoResponseDto {

  /**
   * Lombok derives getCoupons and setCoupons from this capitalised field name.
   */
  @NotNull private Map<FuelVendorEnum, List<CouponInfoDto>> Coupons;

  @NotNull private Map<FuelVendorEnum, CouponInfoDto> bestCoupon;

  @NotNull private BigDecimal defaultCashBackPercentage;
}
