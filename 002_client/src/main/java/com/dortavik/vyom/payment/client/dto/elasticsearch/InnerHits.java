/*
 * Declares a class with no members, in the client's elasticsearch DTO package.
 */
package com.dortavik.vyom.payment.client.dto.elasticsearch;

public class InnerHits {
}
