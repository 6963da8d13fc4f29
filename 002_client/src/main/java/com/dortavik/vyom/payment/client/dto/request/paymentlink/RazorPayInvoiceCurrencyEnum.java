/*
 * Currency choice for a payment link; Jackson writes the constant by name, as INR.
 */
package com.dortavik.vyom.payment.client.dto.request.paymentlink;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum RazorPayInvoiceCurrencyEnum {
  INR;
}
