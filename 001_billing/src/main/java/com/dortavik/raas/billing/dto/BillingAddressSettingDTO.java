package com.dortavik.raas.billing.dto;

import com.dortavik.raas.billing.enums.AddressingCriteria;

import lombok.Data;

/**
 * How a company picks the site that an order is billed to.
 */
@Data
public class BillingAddressSettingDTO {

  private AddressingCriteria addressingCriteria;

  /**
   * The site billed when the criterion is FIXED.
   */
  private String companySiteId;
}
