/*
 * Reads each record's value as JSON into an EventDTO, looks up the handler registered for its
 * event name, and calls it with the raw payload string wrapped in DefaultPayloadDTO. A handler's
 * RuntimeException goes to FailedEventService, which keeps the event for a later replay. Records
 * that do not parse, or whose name has no handler, are logged and dropped without being saved.
 */
package com.dortavik.raas.communication.consumer;

import com.dortavik.raas.communication.config.ConsumerTopicsConfig;
import com.dortavik.raas.communication.dto.DefaultPayloadDTO;
import com.dortavik.raas.communication.dto.EventDTO;
import com.dortavik.raas.communication.service.FailedEventService;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.apache.commons.lang3.ArrayUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.kafka.annotation.KafkaListener;
import org.springframework.stereotype.Component;

/**
 * Consumes the source topics and the replay topic. Each record is handed to its event's handler;
 * a handler that throws has the event saved as failed, and the next record is consumed.
 */
@Component
public class CommunicationEventConsumer {

  private static final Logger log = LoggerFactory.getLogger(CommunicationEventConsumer.class);

  private final ConsumerTopicsConfig consumerTopicsConfig;
  private final FailedEventService failedEventService;
  private final ObjectMapper objectMapper;

  public CommunicationEventConsumer(ConsumerTopicsConfig consumerTopicsConfig,
      FailedEventService failedEventService, ObjectMapper objectMapper) {
    this.consumerTopicsConfig = consumerTopicsConfig;
    this.failedEventService = failedEventService;
    this.objectMapper = objectMapper;
  }

  /**
   * The listener's topic expression reads this getter, so it must stay public; the result is a new
   * array holding the source topics followed by the replay topic.
   */
  public String[] getTopics() {
    return ArrayUtils.add(consumerTopicsConfig.getSourceTopics(),
        consumerTopicsConfig.getReplayTopic());
  }

  @KafkaListener(topics = "#{__listener.topics}")
  public void consume(String record) {
    EventDTO eventDTO;
    try {
      // An event name outside the EventName constants also fails here, so such a record is
      // skipped.
      eventDTO = objectMapper.readValue(record, EventDTO.class);
    } catch (JsonProcessingException e) {
      log.error("Skipping a record that is not an event: {}", record, e);
      return;
    }
    CommunicationEventHandler<DefaultPayloadDTO> handler =
        CommunicationEventHandlerRegistry.getEventHandler(eventDTO.getEventName());
    if (handler == null) {
      log.warn("No handler for event {}", eventDTO);
      return;
    }
    try {
      handler.handleEvent(eventDTO, new DefaultPayloadDTO(eventDTO.getPayload()));
    } catch (RuntimeException e) {
      log.error("Failed to handle event {}", eventDTO, e);
      // If saving itself throws, that exception leaves consume.
      failedEventService.saveFailedEvent(eventDTO, e);
    }
  }
}
