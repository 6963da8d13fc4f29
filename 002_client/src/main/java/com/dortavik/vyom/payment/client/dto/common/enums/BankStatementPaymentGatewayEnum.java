/*
 * Maps a general PaymentGatewayEnum to the smaller set of gateways that bank statements deal with,
 * using a reverse lookup map filled once when the enum class initialises. of() then fails loudly
 * for any gateway outside that set, such as ICICI or YES_BANK.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@AllArgsConstructor
@NoArgsConstructor
public enum BankStatementPaymentGatewayEnum {
  PAYU(PaymentGatewayEnum.PAYU),
  TECHPROCESS(PaymentGatewayEnum.TECH_PROCESS),
  RAZORPAY(PaymentGatewayEnum.RAZOR_PAY)
  ;

  private PaymentGatewayEnum paymentGatewayEnum;
  private static final Map<PaymentGatewayEnum, BankStatementPaymentGatewayEnum> map = new HashMap<>();

  static {
    for (BankStatementPaymentGatewayEnum bankStatementPaymentGatewayEnum : BankStatementPaymentGatewayEnum.values()) {
      map.put(bankStatementPaymentGatewayEnum.getPaymentGatewayEnum(), bankStatementPaymentGatewayEnum);
    }
  }

  /**
   * Throws IllegalArgumentException instead of returning null, so both a null argument and an
   * unmapped gateway fail here, because HashMap.get returns null for each.
   */
  public static BankStatementPaymentGatewayEnum of(PaymentGatewayEnum paymentGatewayEnum) {
    BankStatementPaymentGatewayEnum result = map.get(paymentGatewayEnum);
    if (result == null) {
      throw new IllegalArgumentException("Invalid gateway enum name: " + paymentGatewayEnum);
    }

    return result;
  }
}
