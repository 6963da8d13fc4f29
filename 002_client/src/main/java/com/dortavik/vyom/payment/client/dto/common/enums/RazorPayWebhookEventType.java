/*
 * Maps webhook event-type strings such as "payment.captured" to enum constants, and groups them
 * into payment, invoice and settlement families. Each static helper runs a Vavr Match over the raw
 * string. It compares the string with the strings stored on the constants, and a final wildcard
 * case supplies the fallback.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import static io.vavr.API.$;
import static io.vavr.API.Case;

import io.vavr.API;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum RazorPayWebhookEventType {

  PAYMENT_AUTHORIZED("payment.authorized"),
  PAYMENT_CAPTURED("payment.captured"),
  PAYMENT_FAILED("payment.failed"),
  INVOICE_PAID("invoice.paid"),
  INVOICE_EXPIRED("invoice.expired"),
  SETTLEMENT_PROCESSED("settlement.processed"),
  UNKNOWN("unknown");

  /**
   * The exact event string from the webhook; every matcher below reads it through the Lombok
   * getter getWehbookEventType.
   */
  private String wehbookEventType;

  /**
   * True only for the three payment strings: for example, "payment.failed" gives true, while
   * "invoice.paid" falls to the wildcard and gives false.
   */
  public static Boolean isPaymentEvent(final String value) {
    return API.Match(value)
        .of(
            Case($(PAYMENT_AUTHORIZED.getWehbookEventType()), true),
            Case($(PAYMENT_CAPTURED.getWehbookEventType()), true),
            Case($(PAYMENT_FAILED.getWehbookEventType()), true),
            Case($(), false));
  }

  /**
   * Treats the two invoice events as the payment-link family.
   */
  public static Boolean isPaymenLinktEvent(final String value) {
    return API.Match(value)
        .of(
            Case($(INVOICE_EXPIRED.getWehbookEventType()), true),
            Case($(INVOICE_PAID.getWehbookEventType()), true),
            Case($(), false));
  }

  public static Boolean isSettlementEvent(final String value) {
    return API.Match(value)
        .of(Case($(SETTLEMENT_PROCESSED.getWehbookEventType()), true), Case($(), false));
  }

  /**
   * Any string not listed, including a different case such as "Payment.Captured", falls to UNKNOWN
   * rather than throwing as valueOf would.
   */
  public static RazorPayWebhookEventType getValue(final String value) {
    return API.Match(value)
        .of(
            Case($(INVOICE_EXPIRED.getWehbookEventType()), RazorPayWebhookEventType.INVOICE_EXPIRED),
            Case($(INVOICE_PAID.getWehbookEventType()), RazorPayWebhookEventType.INVOICE_PAID),
            Case(
                $(PAYMENT_AUTHORIZED.getWehbookEventType()),
                RazorPayWebhookEventType.PAYMENT_AUTHORIZED),
            Case(
                $(PAYMENT_CAPTURED.getWehbookEventType()),
                RazorPayWebhookEventType.PAYMENT_CAPTURED),
            Case(
                $(PAYMENT_FAILED.getWehbookEventType()), RazorPayWebhookEventType.PAYMENT_FAILED),
            Case(
                $(SETTLEMENT_PROCESSED.getWehbookEventType()),
                RazorPayWebhookEventType.SETTLEMENT_PROCESSED),
            Case($(), RazorPayWebhookEventType.UNKNOWN));
  }
}
