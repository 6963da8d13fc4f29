package com.dortavik.raas.billing.dto;

import lombok.Data;

/**
 * The amount a user pays towards one order.
 */
@Data
public class OrderTransactionRequestDTO {

  private String orderCode;

  private Integer amount;
}
