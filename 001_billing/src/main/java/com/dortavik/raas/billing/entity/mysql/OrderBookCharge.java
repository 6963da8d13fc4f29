/*
 * One stored charge of an order, tied to its book by orderCode; per the tests, a charge whose code
 * recurs for the order is updated in place.
 */
package com.dortavik.raas.billing.entity.mysql;

import com.dortavik.raas.billing.entity.mysql.base.BaseEntity;
import com.dortavik.raas.billing.enums.ChargeStatus;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Table;

import lombok.Getter;
import lombok.Setter;

@Entity
@Table(name = "order_book_charge")
@Getter
@Setter
public class OrderBookCharge extends BaseEntity {

  private String orderCode;

  private String chargeCode;

  private BigDecimal charge;

  /**
   * Stored by constant name, so renaming a constant breaks reading existing rows.
   */
  @Enumerated(EnumType.STRING)
  private ChargeStatus chargeStatus;

  private String remarks;

  private String chargeType;
}
