/*
 * Describes a coupon to create: its code, minimum transaction amount, cashback value and cap,
 * expiry, terms and audience. Lombok supplies getters, setters and both constructors, and bean
 * validation leaves only vendor, couponFor and description optional.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.dortavik.vyom.payment.client.dto.common.enums.CouponForEnum;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
public class CreateCouponRequest {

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
  private String vendor;
  @NotNull
  private Long expiryDate;

  @NotNull
  private String terms;
  @NotNull
  private Boolean forAllUsers;
  private CouponForEnum couponFor;
  private String description;

}
