/*
 * Read-only pair of an integer code and a message, both set through the all-arguments constructor.
 */
package com.dortavik.vyom.payment.client.exceptions;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public class Error {

  private Integer code;

  private String message;
}
