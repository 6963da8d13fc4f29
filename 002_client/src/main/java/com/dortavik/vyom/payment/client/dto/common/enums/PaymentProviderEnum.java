/*
 * Payment providers, each with a numeric code, a description and a single IFSC prefix. Lookups by
 * code return an Optional instead of throwing.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import lombok.Getter;

@Getter
public enum PaymentProviderEnum {

  ICICI(0, "ICICI", "ICIC0"),
  YESBANK(1, "YESBANK", "YESB0"),
  AXISBANK(2, "AXISBANK", "UTIB");

  PaymentProviderEnum(int code, String description, String ifscPrefixCode) {
    this.code = code;
    this.description = description;
    this.ifscPrefixCode = ifscPrefixCode;
  }

  private int code;
  private String description;
  private String ifscPrefixCode;

  public static List<PaymentProviderEnum> getPaymentProviderEnumList() {
    return Arrays.asList(values());
  }

  /**
   * Scans values() in order. For example, valueOf(2) gives AXISBANK, and any other int outside 0
   * to 2 gives Optional.empty().
   */
  public static Optional<PaymentProviderEnum> valueOf(int value) {
    return Arrays.stream(values())
        .filter(paymentProviderEnum -> paymentProviderEnum.code ==  value).findFirst();
  }
}
