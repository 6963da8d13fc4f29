/*
 * Handles the order-book endpoints under /order-book: creating an order, updating its charges, and
 * fetching orders by code. Each POST hands its body to OrderBookService and wraps the result in
 * GenericResponseDto. Bean validation checks the create and charge bodies before the service runs,
 * but the lookup body is not validated.
 */
package com.dortavik.raas.billing.controller;

import com.dortavik.raas.billing.dto.OrderCreateDTO;
import com.dortavik.raas.billing.dto.OrderUpdateDTO;
import com.dortavik.raas.billing.dto.response.OrderChargeDTO;
import com.dortavik.raas.billing.service.OrderBookService;
import com.vyom.athena.base.dto.GenericResponseDto;

import java.util.List;

import javax.validation.Valid;

import lombok.AllArgsConstructor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@AllArgsConstructor(onConstructor = @__(@Autowired))
@RestController
@RequestMapping("/order-book")
public class ChargeController {

  private final OrderBookService orderBookService;

  @PostMapping("/charge")
  public GenericResponseDto<OrderChargeDTO> updateCharges(
          @RequestBody @Valid OrderUpdateDTO orderUpdateDTO) {
    // The charge DTO returned by the service is passed back to the caller unchanged.
    return new GenericResponseDto<>(orderBookService.updateCharges(orderUpdateDTO));
  }


  @PostMapping("/create")
  public GenericResponseDto<OrderChargeDTO> createBook(@RequestBody @Valid OrderCreateDTO orderCreateDTO) {
    return new GenericResponseDto<>(orderBookService.createOrder(orderCreateDTO));
  }

  /**
   * Mapped to "/order-book/" with its trailing slash. The list of order codes arrives as the
   * request body and goes to the service without validation.
   */
  @PostMapping("/")
  public GenericResponseDto<List<OrderChargeDTO>> getOrderBook(@RequestBody List<String> orderCode) {
    return new GenericResponseDto<>(orderBookService.getOrder(orderCode));
  }
}
