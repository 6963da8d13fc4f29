/*
 * Checked exception that carries only a message, which it passes to Exception's constructor.
 */
package com.dortavik.vyom.payment.client.exceptions;

public class VyomHashGenerationException extends Exception {

  public VyomHashGenerationException(String error) {
    super(error);
  }
}
