/*
 * Contract for fetching a list of order transactions for a user's request.
 */
package com.dortavik.raas.billing.service;

import com.dortavik.raas.billing.dto.OrderTransactionDTO;
import com.dortavik.raas.billing.dto.OrderTransactionUserRequestDTO;

import java.util.List;

public interface OrderTransactionService {
  public List<OrderTransactionDTO> requestTransaction( OrderTransactionUserRequestDTO userRequestDTO);
}
