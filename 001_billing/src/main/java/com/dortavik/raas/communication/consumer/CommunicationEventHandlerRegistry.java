/*
 * Static map from each event name to its single handler, written when handlers register and read
 * by the consumer for each record.
 */
package com.dortavik.raas.communication.consumer;

import com.dortavik.raas.communication.dto.DefaultPayloadDTO;
import com.dortavik.raas.communication.enums.EventName;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The handler of each event name; handlers register themselves when they are created.
 */
public final class CommunicationEventHandlerRegistry {

  /**
   * Concurrent map, since registration and lookups can run on different threads.
   */
  private static final Map<EventName, CommunicationEventHandler<DefaultPayloadDTO>> HANDLERS =
      new ConcurrentHashMap<>();

  private CommunicationEventHandlerRegistry() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  public static void registerEventHandler(EventName eventName,
      CommunicationEventHandler<DefaultPayloadDTO> handler) {
    // A second handler for the same name replaces the first.
    HANDLERS.put(eventName, handler);
  }

  public static CommunicationEventHandler<DefaultPayloadDTO> getEventHandler(EventName eventName) {
    return HANDLERS.get(eventName);
  }
}
