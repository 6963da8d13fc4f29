package com.vyom.athena.queue.dto;

import lombok.Getter;
import lombok.Setter;

/**
 * A message published on a queue, under its id.
 */
@Getter
@Setter
public class BasePubSubDto {

  private String id;
}
