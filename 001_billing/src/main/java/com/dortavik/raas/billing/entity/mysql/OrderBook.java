/*
 * One order's book row: company, trip origin and destination states, the billed site's id and the
 * total of approved charges.
 */
package com.dortavik.raas.billing.entity.mysql;

import com.dortavik.raas.billing.entity.mysql.base.BaseEntity;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Entity
@Table(name = "order_book")
@Getter
@Setter
public class OrderBook extends BaseEntity {

  private String orderCode;

  private String companyCode;

  private String origin;

  private String destination;

  private String billingAddressCode;

  private BigDecimal totalCharge;
}
