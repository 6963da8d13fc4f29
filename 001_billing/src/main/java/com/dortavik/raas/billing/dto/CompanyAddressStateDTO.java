package com.dortavik.raas.billing.dto;

import com.dortavik.raas.metadata.enums.company.SiteTypeEnum;

import lombok.Data;

/**
 * One site of the company and the state it lies in.
 */
@Data
public class CompanyAddressStateDTO {

  private String companySiteId;

  private String state;

  private SiteTypeEnum type;
}
