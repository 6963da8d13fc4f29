package com.dortavik.raas.billing.entity.mysql;

import com.dortavik.raas.billing.entity.mysql.base.BaseEntity;

import javax.persistence.Entity;
import javax.persistence.Table;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * One order's share of a wallet payment; the rows of one payment share its group reference.
 */
@Entity
@Table(name = "order_transaction")
@Getter
@Setter
@Builder
@AllArgsConstructor
@NoArgsConstructor
public class OrderTransaction extends BaseEntity {

  private String orderCode;

  private Integer amount;

  private String transactionReference;

  private String transactionGroupReference;
}
