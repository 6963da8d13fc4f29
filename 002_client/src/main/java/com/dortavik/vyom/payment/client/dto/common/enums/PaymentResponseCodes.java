/*
 * Response codes with messages. Each constant registers itself in a code map while it is being
 * constructed, and valueOf(Integer) reads that map.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import lombok.Getter;

@Getter
public enum PaymentResponseCodes {

  SUCCESS(0, "Success"),
  VALIDATION_ERROR(1, "Validation Error"),
  FAILURE(2, "Failed"),
  ;

  /**
   * The map sits in the nested Holder class because an enum constructor may not touch the enum's
   * own non-constant static fields. Holder is initialised on first use, before the first constant
   * registers. A repeated code aborts class loading with AssertionError.
   */
  PaymentResponseCodes(Integer code, String responseMessage) {
    this.code = code;
    this.responseMessage = responseMessage;
    if (Holder.CODE_MAP.containsKey(this.code)) {
      throw new AssertionError("Duplicate Key : " + this.code);
    }
    Holder.CODE_MAP.put(this.code, this);
  }

  private static class Holder {
    static final Map<Integer, PaymentResponseCodes> CODE_MAP = new HashMap<Integer, PaymentResponseCodes>();
  }

  private Integer code;
  private String responseMessage;

  /**
   * Null gives empty without touching the map, and an unknown code gives empty because get returns
   * null.
   */
  public static Optional<PaymentResponseCodes> valueOf(Integer code) {
    return Optional.ofNullable(code).map(Holder.CODE_MAP::get);
  }
}
