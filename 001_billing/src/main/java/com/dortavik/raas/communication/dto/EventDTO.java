package com.dortavik.raas.communication.dto;

import com.dortavik.raas.communication.enums.EventName;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A record's value: the event's uid, its name, and its payload as a JSON string.
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class EventDTO {

  private String uid;

  private EventName eventName;

  private String payload;
}
