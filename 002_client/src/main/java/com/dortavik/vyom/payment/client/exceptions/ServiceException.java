package com.dortavik.vyom.payment.client.exceptions;

/**
 * The payment service answered, but not with what the call expects.
 */
public class ServiceException extends Exception {

  public ServiceException(String message) {
    super(message);
  }
}
