/*
 * An order book as answered, with its charges; totalCharge sums only approved ones, e.g. 1000
 * approved and 250 pending give 1000.
 */
package com.dortavik.raas.billing.dto.response;

import com.dortavik.raas.billing.dto.ChargeDTO;

import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderChargeDTO {

  private String orderCode;

  private String companyCode;

  private String originState;

  private String destinationState;

  private String billingAddressCode;

  private BigDecimal totalCharge;

  private List<ChargeDTO> charges;
}
