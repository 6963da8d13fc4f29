/*
 * Picks the remitter account group for a client and lists which groups each bank supports.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Remitter account group used for a client; unmapped clients fall back to VYOM. */
public enum RemitterBankFor {
  ZOOM,
  PRIME,
  VYOM;

  /**
   * These lists come from Arrays.asList and singletonList, so none of them can grow.
   */
  public static final List<RemitterBankFor> YES_BANK_ACCOUNTS =
      Arrays.asList(VYOM, PRIME);

  public static final List<RemitterBankFor> AXIS_BANK_ACCOUNTS = Arrays.asList(VYOM, PRIME);

  public static final List<RemitterBankFor> ICICI_ACCOUNTS = Collections.singletonList(VYOM);

  /**
   * Null, and any client not named in a case (through default), keep the initial VYOM. Only
   * ZOOM_FUEL gives ZOOM, and the three PRIME-named clients give PRIME.
   */
  public static RemitterBankFor select(final ClientEnum clientEnum) {
    if (clientEnum == null) {
      return VYOM;
    }
    RemitterBankFor result = VYOM;
    switch (clientEnum) {
      case ZOOM_FUEL:
        result = ZOOM;
        break;
      case VYOM_FUEL:
        result = VYOM;
        break;
      case SUPPLY:
      case SUPPLY_WALLET:
        result = VYOM;
        break;
      case PRIME_FUEL:
      case PRIME_ACCOUNT_VERIFICATION:
      case PRIME:
        result = PRIME;
        break;
      case ACCOUNT_VERIFICATION:
      case NAME_VERIFICATION:
      case INTRA_VYOM_TRANSFER:
      case GOAL:
      case OPERATIONS:
        result = VYOM;
        break;
      default:
        break;
    }
    return result;
  }
}
