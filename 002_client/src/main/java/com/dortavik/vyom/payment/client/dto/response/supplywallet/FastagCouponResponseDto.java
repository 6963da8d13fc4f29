/*
 * Groups FASTag coupons by provider into the full coupon list and a single best coupon for each
 * provider, plus a default cashback percentage. Lombok supplies accessors and constructors.
 */
package com.dortavik.vyom.payment.client.dto.response.supplywallet;

import com.vyom.athena.base.enums.FastagProviderEnum;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class FastagCouponResponseDto {
  @NotNull
  private Map<FastagProviderEnum, List<CouponInfoDto>> coupons;

  @NotNull
  private Map<FastagProviderEnum, CouponInfoDto> bestCoupon;

  @NotNull
  private BigDecimal defaultCashBackPercentage;
}
