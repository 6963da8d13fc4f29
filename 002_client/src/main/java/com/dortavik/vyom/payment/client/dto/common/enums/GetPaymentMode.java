/*
 * Payment modes, each with a numeric code and a display label. Fixed groupings cover virtual
 * account transfers and gateway flows with or without a payment link, and ANY appears only in the
 * link group.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.Arrays;
import java.util.List;

import lombok.Getter;

@Getter
public enum GetPaymentMode {
  NETBANKING(1, "Net Banking"),
  RTGS_NEFT(2, "Rtgs Neft"),
  UPI(3, "UPI"),
  NEFT(4, "NEFT"),
  CASH(5, "CASH"),
  IMPS(6, "IMPS"),
  CARD(7, "CARD"),
  ANY(100, "ANY"),
  ;

  /**
   * Leaves value null; none of the shown constants uses this constructor.
   */
  GetPaymentMode(Integer code) {
    this.code = code;
  }

  GetPaymentMode(Integer code, String value) {
    this.code = code;
    this.value = value;
  }

  private Integer code;

  private String value;

  public static final List<GetPaymentMode> virtualAccountTransferModes = Arrays.asList(IMPS, NEFT, RTGS_NEFT);

  public static final List<GetPaymentMode> pgModesIncludingLink = Arrays.asList(NETBANKING, ANY, CARD, UPI);

  public static final List<GetPaymentMode> pgModesWithoutLink = Arrays.asList(NETBANKING, CARD, UPI);

  /**
   * Scans the codes one by one. For example, 6 returns IMPS, while an unknown code or null returns
   * null instead of throwing.
   */
  public static GetPaymentMode getValue(Integer value) {
    for (GetPaymentMode e : values()) {
      if (e.code.equals(value)) {
        return e;
      }
    }
    return null;
  }
}
