/*
 * Turns order-book creation events into orders. After construction it registers itself in the
 * static event registry for ORDER_BOOK_CREATION. For each delivered event it parses the payload's
 * JSON into an OrderCreateDTO and passes it to OrderBookService.createOrder. Mapping failures are
 * logged with the whole event and rethrown as RaasBillingException.
 */
package com.dortavik.raas.billing.event;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dortavik.raas.billing.dto.OrderCreateDTO;
import com.dortavik.raas.billing.exception.RaasBillingException;
import com.dortavik.raas.billing.service.OrderBookService;
import com.dortavik.raas.communication.consumer.CommunicationEventHandler;
import com.dortavik.raas.communication.consumer.CommunicationEventHandlerRegistry;
import com.dortavik.raas.communication.dto.DefaultPayloadDTO;
import com.dortavik.raas.communication.dto.EventDTO;
import com.dortavik.raas.communication.enums.EventName;

import java.beans.ConstructorProperties;
import java.io.IOException;

import javax.annotation.PostConstruct;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class OrderBookCreationEventHandler implements CommunicationEventHandler<DefaultPayloadDTO> {
  private static final Logger log = LoggerFactory.getLogger(OrderBookCreationEventHandler.class);

  private final OrderBookService orderBookService;
  private final ObjectMapper objectMapper;

  /**
   * Registration runs only after constructor injection, so the registry never receives this
   * handler without its service and mapper.
   */
  @PostConstruct
  public void register() {
    CommunicationEventHandlerRegistry.registerEventHandler(EventName.ORDER_BOOK_CREATION, this);
  }

  @Override
  public void handleEvent(EventDTO eventDTO, DefaultPayloadDTO payload) {
    try {
      OrderCreateDTO orderCreateDTO =
          objectMapper.readValue(payload.getPayload(), OrderCreateDTO.class);
      orderBookService.createOrder(orderCreateDTO);
    } catch (IOException e) {
      log.error("Failed to map payload {}", eventDTO, e);
      throw new RaasBillingException("Failed to map payload");
    }
  }

  @ConstructorProperties({"orderBookService", "objectMapper"})
  @Autowired
  public OrderBookCreationEventHandler(
      final OrderBookService orderBookService,
      final ObjectMapper objectMapper) {
    this.orderBookService = orderBookService;
    this.objectMapper = objectMapper;
  }
}
