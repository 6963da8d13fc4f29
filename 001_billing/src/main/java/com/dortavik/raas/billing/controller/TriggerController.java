/*
 * Adds a POST /trigger/event/ endpoint, active under every profile except production. It calls the
 * same createOrder as the charge controller, but without @Valid on the body and without returning
 * the created order.
 */
package com.dortavik.raas.billing.controller;

import com.dortavik.raas.billing.dto.OrderCreateDTO;
import com.dortavik.raas.billing.service.OrderBookService;
import com.vyom.athena.base.dto.GenericResponseDto;

import lombok.AllArgsConstructor;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Profile;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@AllArgsConstructor(onConstructor = @__(@Autowired))
@RestController
@RequestMapping("/trigger")
@Profile("!production")
public class TriggerController {

    private final OrderBookService orderBookService;

    @PostMapping("/event/")
    public GenericResponseDto<Boolean> createBook(@RequestBody OrderCreateDTO orderCreateDTO) {
        orderBookService.createOrder(orderCreateDTO);
        // The created order is discarded, and the reply is TRUE whenever createOrder returns
        // normally.
        return new GenericResponseDto<>(Boolean.TRUE);
    }

}
