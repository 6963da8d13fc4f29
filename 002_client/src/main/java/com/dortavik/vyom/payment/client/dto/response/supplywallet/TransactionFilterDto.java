/*
 * Describes one transaction filter: its total amount, a display string and a filter type.
 */
package com.dortavik.vyom.payment.client.dto.response.supplywallet;

import com.vyom.athena.base.enums.SupplyWalletFilterTypeEnum;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * With no builder, instances come from the all-args constructor, taking totalAmount,
 * displayAmountString and supplyWalletFilterTypeEnum in that order, or from the no-args
 * constructor plus setters.
 */
@AllArgsConstructor
@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
public class TransactionFilterDto {

  @NotNull
  @ApiModelProperty(required = true)
  private BigDecimal totalAmount;

  @NotNull
  @ApiModelProperty(required = true)
  private String displayAmountString;

  @NotNull
  @ApiModelProperty(required = true)
  private SupplyWalletFilterTypeEnum supplyWalletFilterTypeEnum;
}
