package com.dortavik.raas.raas_auth.exception;

/**
 * The caller could not be authenticated.
 */
public class RaasAuthenticationException extends RuntimeException {

  public RaasAuthenticationException(String message) {
    super(message);
  }
}
