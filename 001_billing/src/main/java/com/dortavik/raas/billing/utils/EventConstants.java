/*
 * Event constants: a header key, a payload type value and a payload size limit of 100.
 */
package com.dortavik.raas.billing.utils;

public class EventConstants {

  public static final String PAYLOAD_TYPE_HEADER_KEY = "payload_type";
  public static final String PRIME_RETAIL_INVOICE_CREATION = "PRIME_RETAIL_INVOICE_CREATION";

  public static final Integer PRIME_RETAIL_PAYLOAD_MAX_SIZE = 100;
}
