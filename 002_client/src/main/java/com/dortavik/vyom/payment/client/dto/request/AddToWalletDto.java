/*
 * Declares a request type with no fields; the wallet client's add method posts it as the body.
 */
package com.dortavik.vyom.payment.client.dto.request;

public class AddToWalletDto {
}
