/*
 * Event names a record may carry; any other name fails JSON parsing.
 */
package com.dortavik.raas.communication.enums;

public enum EventName {
  ORDER_BOOK_CREATION
}
