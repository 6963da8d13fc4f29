package com.vyom.athena.base.dto;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Envelope of every answer: the data, and a status code and message that callers read from the
 * body.
 */
@Getter
@Setter
@ToString
public class GenericResponseDto<T> {

  private T data;

  private Integer code = 200;

  private String message;

  public GenericResponseDto(T data) {
    this.data = data;
  }
}
