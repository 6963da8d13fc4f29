/*
 * Saves a failed event as its full JSON plus the stack trace, keyed by uid. On request it reads
 * that JSON back and publishes it unchanged to the replay topic, where the consumer parses it like
 * any other record. The row stays after a retry, so a retry that fails again overwrites its error.
 */
package com.dortavik.raas.communication.service;

import com.dortavik.raas.communication.config.ConsumerTopicsConfig;
import com.dortavik.raas.communication.dto.EventDTO;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.concurrent.ExecutionException;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.stereotype.Service;

/**
 * Keeps the events whose handler failed, one row per uid with the latest error, and sends one
 * back to the replay topic on request.
 */
@Service
public class FailedEventService {

  private final JdbcTemplate jdbcTemplate;
  private final KafkaTemplate<String, String> kafkaTemplate;
  private final ConsumerTopicsConfig consumerTopicsConfig;
  private final ObjectMapper objectMapper;

  public FailedEventService(JdbcTemplate jdbcTemplate, KafkaTemplate<String, String> kafkaTemplate,
      ConsumerTopicsConfig consumerTopicsConfig, ObjectMapper objectMapper) {
    this.jdbcTemplate = jdbcTemplate;
    this.kafkaTemplate = kafkaTemplate;
    this.consumerTopicsConfig = consumerTopicsConfig;
    this.objectMapper = objectMapper;
  }

  public void saveFailedEvent(EventDTO eventDTO, Exception error) {
    try {
      // The upsert relies on uid being a unique key of failed_event; a repeated failure of one uid
      // replaces both event and error.
      jdbcTemplate.update(
          "INSERT INTO failed_event (uid, event, error) VALUES (?, ?, ?)"
              + " ON DUPLICATE KEY UPDATE event = VALUES(event), error = VALUES(error)",
          eventDTO.getUid(), objectMapper.writeValueAsString(eventDTO),
          ExceptionUtils.getStackTrace(error));
    } catch (JsonProcessingException e) {
      throw new IllegalStateException(e);
    }
  }

  public void retryFailedEvent(String uid) {
    // queryForObject throws EmptyResultDataAccessException when no row has this uid.
    String event = jdbcTemplate.queryForObject("SELECT event FROM failed_event WHERE uid = ?",
        String.class, uid);
    try {
      // The record is keyed by uid; get() blocks until the send completes, so a send failure
      // reaches the caller.
      kafkaTemplate.send(consumerTopicsConfig.getReplayTopic(), uid, event).get();
    } catch (InterruptedException e) {
      // Restores the interrupt flag before failing.
      Thread.currentThread().interrupt();
      throw new IllegalStateException(e);
    } catch (ExecutionException e) {
      throw new IllegalStateException("Failed to send event " + uid, e);
    }
  }
}
