package com.vyom.athena.base.exception;

/**
 * The call to another service did not complete; the cause tells why.
 */
public class TransportException extends Exception {

  public TransportException(String message, Throwable cause) {
    super(message, cause);
  }
}
