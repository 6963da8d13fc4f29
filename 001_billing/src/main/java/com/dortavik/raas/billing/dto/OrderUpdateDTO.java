/*
 * Replacement charges for one order: known charge codes are updated, new ones added, and the total
 * recomputed, per the tests.
 */
package com.dortavik.raas.billing.dto;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderUpdateDTO {

  @NotBlank
  private String orderCode;

  @NotNull
  private List<ChargeDTO> charges;
}
