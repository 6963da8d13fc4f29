/*
 * Ties each payment provider to the IFSC prefixes routed to it, with a numeric code per entry.
 * AXISBANK holds three prefixes, while PaymentProviderEnum keeps only one prefix per provider.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import lombok.Getter;

@Getter
public enum PaymentIFSCPrefixCodeEnum {

  ICICI(0, PaymentProviderEnum.ICICI, Arrays.asList("ICIC0")),
  YESBANK(1, PaymentProviderEnum.YESBANK, Arrays.asList("YESB0")),
  AXISBANK(2, PaymentProviderEnum.AXISBANK, Arrays.asList("UTIB", "HDFC0",
      "KVBL0"));

  PaymentIFSCPrefixCodeEnum(int code, PaymentProviderEnum providerEnum, List<String> ifscPrefixCodes) {
    this.code = code;
    this.paymentProviderEnum = providerEnum;
    this.ifscPrefixCodes = ifscPrefixCodes;
  }

  private int code;
  private PaymentProviderEnum paymentProviderEnum;
  private List<String> ifscPrefixCodes;

  /**
   * Returns a new fixed-size list on each call.
   */
  public static List<PaymentIFSCPrefixCodeEnum> getIFSCPrefixEnumList() {
    return Arrays.asList(values());
  }

  /**
   * Adds an int lookup alongside the built-in valueOf(String). It returns Optional.empty() for any
   * code other than 0, 1 or 2.
   */
  public static Optional<PaymentIFSCPrefixCodeEnum> valueOf(int value) {
    return Arrays.stream(values())
        .filter(paymentIFSCPrefixCodeEnum -> paymentIFSCPrefixCodeEnum.code ==  value).findFirst();
  }
}
