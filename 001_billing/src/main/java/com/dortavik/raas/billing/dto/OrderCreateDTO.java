/*
 * Request to create an order book: the trip's states, its charges, how to pick the billing site,
 * and the company's sites to pick from.
 */
package com.dortavik.raas.billing.dto;

import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class OrderCreateDTO {

  @NotBlank
  private String orderCode;

  private String companyCode;

  private String originState;

  private String destinationState;

  @NotNull
  private List<ChargeDTO> charges;

  private BillingAddressSettingDTO billingAddressSettingDTO;

  @NotNull
  private List<CompanyAddressStateDTO> companyAddressStateDTO;
}
