/*
 * Holds one exception message constant for failing to update a client.
 */
package com.dortavik.raas.billing.utils;

public class ExceptionStrings {

  public static final String TRIP_CLIENT_UPDATE = "Cannot update client";
}
