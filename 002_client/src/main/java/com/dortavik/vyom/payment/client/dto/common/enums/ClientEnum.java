/*
 * Lists the client systems of the payment service, each carrying its own name as its value. It
 * also fixes groupings of clients that are used for checks on payment links, notifications,
 * wallets, account verification and internal transfers.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum ClientEnum {
  DEMAND("DEMAND"),
  ZOOM("ZOOM"),
  PRIME("PRIME"),
  ZOOM_FUEL("ZOOM_FUEL"),
  PRIME_FUEL("PRIME_FUEL"),
  SUPPLY("SUPPLY"),
  GOAL("GOAL"),
  VYOM_FUEL("VYOM_FUEL"),
  @Deprecated
  ACCOUNT_VERIFICATION("ACCOUNT_VERIFICATION"),
  PRIME_ACCOUNT_VERIFICATION("PRIME_ACCOUNT_VERIFICATION"),
  NAME_VERIFICATION("NAME_VERIFICATION"),
  INTRA_VYOM_TRANSFER("INTRA_VYOM_TRANSFER"),
  LENDING("LENDING"),
  OPERATIONS("OPERATIONS"),
  SUPPLY_WALLET("SUPPLY_WALLET"),
  ZOOM_OOD("ZOOM_OOD"),
  ;
  
  private String value;

  /**
   * Arrays.asList gives fixed-size lists, so calling add or remove on these shared constants
   * throws UnsupportedOperationException.
   */
  public static final List<ClientEnum> paymentLinkRelatedClients = Arrays.asList(ZOOM, GOAL, ZOOM_OOD);
  public static final List<ClientEnum> paymentNotificationSubscribers =
      Arrays.asList(SUPPLY, PRIME);

  public static final List<ClientEnum> walletClients = Arrays.asList(SUPPLY_WALLET, OPERATIONS);

  public static final List<ClientEnum> accountVerificationClients = Arrays.asList(ACCOUNT_VERIFICATION, NAME_VERIFICATION,
      PRIME_ACCOUNT_VERIFICATION);

  public static final List<ClientEnum> internalTransferClient = Collections.singletonList(INTRA_VYOM_TRANSFER);

  /**
   * Builds the wallet counterpart by appending "_WALLET" to the constant name, so SUPPLY gives
   * SUPPLY_WALLET. SUPPLY is the only constant with such a counterpart. Any other input makes
   * valueOf throw IllegalArgumentException, and null throws NullPointerException.
   */
  public static ClientEnum getClientAsWallet(ClientEnum clientEnum) {
    return valueOf(clientEnum.name() + "_WALLET");
  }
}
