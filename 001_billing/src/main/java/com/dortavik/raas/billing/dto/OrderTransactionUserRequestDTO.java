package com.dortavik.raas.billing.dto;

import java.util.List;

import lombok.Data;

/**
 * One user's payment from the wallet towards several orders.
 */
@Data
public class OrderTransactionUserRequestDTO {

  private Integer userId;

  private List<OrderTransactionRequestDTO> transactions;
}
