/*
 * Fieldless transaction detail type; its factory returns a new empty instance.
 */
package com.vyom.athena.base.dto;

public class SupplyWalletTransactionDetailDto {

  public static SupplyWalletTransactionDetailDto dummyInstance() {
    return new SupplyWalletTransactionDetailDto();
  }
}
