package com.dortavik.raas.communication.dto;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * An event's payload as the JSON string it came in.
 */
@Data
@AllArgsConstructor
public class DefaultPayloadDTO {

  private String payload;
}
