/*
 * Pairs a deduction kind with its amount as a nested response element.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.SubResponseDTO;
import com.vyom.athena.base.enums.PaymentDeductionEnum;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
public class PaymentDeduction extends SubResponseDTO {
  private PaymentDeductionEnum deductionEnum;
  /**
   * Starts at zero with the no-args constructor, while the all-args constructor overwrites it with
   * its argument, even null.
   */
  private BigDecimal deductionAmount = BigDecimal.ZERO;
}
