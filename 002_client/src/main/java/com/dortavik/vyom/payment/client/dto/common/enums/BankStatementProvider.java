/*
 * Names the banks whose statements are handled, each by a numeric bank id and by its
 * PaymentProviderEnum. Two reverse maps, filled in the static block when the class loads, back the
 * two of() overloads. Both throw IllegalArgumentException instead of returning null when nothing
 * matches.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@AllArgsConstructor
@NoArgsConstructor
public enum BankStatementProvider {
  ICICI(127L, PaymentProviderEnum.ICICI),
  YES_BANK(165L, PaymentProviderEnum.YESBANK),
  AXIS_BANK(107L, PaymentProviderEnum.AXISBANK)
  ;

  private Long bankId;
  private PaymentProviderEnum paymentProviderEnum;
  /**
   * Keyed by boxed Long, so lookup goes by equals rather than identity: of(127L) finds ICICI
   * whichever Long instance is passed.
   */
  private static final Map<Long, BankStatementProvider> map = new HashMap<>();
  /**
   * EnumMap.get(null) returns null rather than throwing, so a null provider also ends in the
   * exception in of().
   */
  private static final Map<PaymentProviderEnum, BankStatementProvider> providerEnumHashMap =
      new EnumMap<>(PaymentProviderEnum.class);

  static {
    for (BankStatementProvider bankStatementProvider : BankStatementProvider.values()) {
      map.put(bankStatementProvider.getBankId(), bankStatementProvider);
      providerEnumHashMap.put(bankStatementProvider.getPaymentProviderEnum(), bankStatementProvider);
    }
  }

  /**
   * For example, of(165L) returns YES_BANK, while of(100L) or null throws.
   */
  public static BankStatementProvider of(Long bankId) {
    BankStatementProvider result = map.get(bankId);

    if (result == null) {
      throw new IllegalArgumentException("Invalid bank id: " + bankId);
    }

    return result;
  }

  public static BankStatementProvider of(PaymentProviderEnum providerEnum) {
    BankStatementProvider result = providerEnumHashMap.get(providerEnum);

    if (result == null) {
      throw new IllegalArgumentException("Invalid payment provider: " + providerEnum);
    }

    return result;
  }
}
