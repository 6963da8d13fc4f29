/*
 * Declares a class with no fields or methods of its own.
 */
package com.dortavik.vyom.payment.client.dto;

public class AxisBankReverseFeedRequest {
}
