/*
 * Payment link type; Jackson writes the constant by name, so it appears in JSON as lowercase link.
 */
package com.dortavik.vyom.payment.client.dto.request.paymentlink;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public enum RazorPayInvoiceTypeEnum {
  link;
}
