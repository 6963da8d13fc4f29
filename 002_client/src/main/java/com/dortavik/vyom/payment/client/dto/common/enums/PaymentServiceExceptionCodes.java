/*
 * Error codes for payment service exceptions, which at present hold only 501. The constructor
 * registers each code in a lookup map through the same Holder pattern as PaymentResponseCodes.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import lombok.Getter;

@Getter
public enum PaymentServiceExceptionCodes {

  SERVER_NOT_REGISTERED(501, "Server not registered"),
  ;

  /**
   * A second constant reusing 501 would throw AssertionError during class initialisation, which
   * would make the whole enum unusable.
   */
  PaymentServiceExceptionCodes(Integer errorCode, String description) {
    this.errorCode = errorCode;
    this.description = description;
    if (Holder.CODE_MAP.containsKey(this.errorCode)) {
      throw new AssertionError("Duplicate Key : " + this.errorCode);
    }
    Holder.CODE_MAP.put(this.errorCode, this);
  }

  private static class Holder {
    static final Map<Integer, PaymentServiceExceptionCodes> CODE_MAP = new HashMap<>();
  }

  private final Integer errorCode;
  private final String description;

  /**
   * valueOf(501) gives SERVER_NOT_REGISTERED; null or any other code gives Optional.empty().
   */
  public static Optional<PaymentServiceExceptionCodes> valueOf(Integer code) {
    return Optional.ofNullable(code).map(Holder.CODE_MAP::get);
  }

}
