/*
 * Lists the payment gateways; BankStatementPaymentGatewayEnum maps three of them.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

public enum PaymentGatewayEnum {
  PAYU,
  TECH_PROCESS,
  ICICI,
  YES_BANK,
  RAZOR_PAY;
}
