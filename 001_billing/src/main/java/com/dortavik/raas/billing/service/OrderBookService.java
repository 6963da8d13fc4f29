/*
 * Contract for per-order charges: create an order with its charges, update charges by order code,
 * and read several orders back by their codes.
 */
package com.dortavik.raas.billing.service;

import com.dortavik.raas.billing.dto.OrderCreateDTO;
import com.dortavik.raas.billing.dto.OrderUpdateDTO;
import com.dortavik.raas.billing.dto.response.OrderChargeDTO;

import java.util.List;

public interface OrderBookService {
  OrderChargeDTO updateCharges(OrderUpdateDTO orderUpdateDTO);

  OrderChargeDTO createOrder(OrderCreateDTO orderCreateDTO);

  List<OrderChargeDTO> getOrder(List<String> orderCode);
}
