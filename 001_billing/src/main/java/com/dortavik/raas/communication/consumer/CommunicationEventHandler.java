package com.dortavik.raas.communication.consumer;

import com.dortavik.raas.communication.dto.EventDTO;

/**
 * Handles the events of the names it is registered for; throwing marks the event failed.
 */
public interface CommunicationEventHandler<T> {

  void handleEvent(EventDTO eventDTO, T payload);
}
