/*
 * Describes one cashback coupon: its code, spend threshold, cashback and cap, flat and additive
 * flags, vendor, expiry, and optional terms. Lombok adds accessors, equality, a builder and
 * constructors. The vendor is kept as a string and converted by two static helpers.
 */
package com.dortavik.vyom.payment.client.dto.response.supplywallet;

import com.vyom.athena.base.enums.FastagProviderEnum;
import com.vyom.athena.base.enums.FuelVendorEnum;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class CouponInfoDto {

  @NotNull
  private String couponCode;

  @NotNull
  private BigDecimal minimumTransactionAmountNeeded;

  @NotNull
  private BigDecimal maximumCashbackAmount;

  @NotNull
  private BigDecimal cashback;

  @NotNull
  private Boolean isFlatCashback;

  @NotNull
  private Boolean isAdditive;

  @NotNull
  private String vendor;

  @NotNull
  private Long expiryDate;

  private String cashbackInfo;

  private TermsDto termsDto;

  /**
   * valueOf needs an exact constant name. A null vendor throws NullPointerException, and any
   * unmatched string throws IllegalArgumentException.
   */
  public static FuelVendorEnum toFuelVendorEnum(CouponInfoDto couponInfoDto) {
    return FuelVendorEnum.valueOf(couponInfoDto.getVendor());
  }

  public static FastagProviderEnum toFastagVendorEnum(CouponInfoDto couponInfoDto) {
    return FastagProviderEnum.valueOf(couponInfoDto.getVendor());
  }
}
