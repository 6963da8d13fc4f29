package com.dortavik.raas.billing.exception;

import lombok.Getter;

/**
 * A request the service refuses. The message is a String.format pattern; a null status code is
 * answered as 400.
 */
@Getter
public class RaasBillingException extends RuntimeException {

  private final Integer statusCode;

  public RaasBillingException(String message, Object... args) {
    this(null, message, args);
  }

  public RaasBillingException(Integer statusCode, String message, Object... args) {
    super(String.format(message, args));
    this.statusCode = statusCode;
  }
}
