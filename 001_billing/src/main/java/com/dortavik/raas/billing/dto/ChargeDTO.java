/*
 * One charge of an order, used in both requests and answers; its chargeCode identifies it within
 * the order when charges are updated.
 */
package com.dortavik.raas.billing.dto;

import com.dortavik.raas.billing.enums.ChargeStatus;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class ChargeDTO {

  private String chargeCode;

  private BigDecimal charge;

  private ChargeStatus chargeStatus;

  private String remarks;

  private String chargeType;
}
