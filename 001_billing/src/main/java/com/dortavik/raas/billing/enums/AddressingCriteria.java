package com.dortavik.raas.billing.enums;

/**
 * Which site an order is billed to: a fixed site, or the site in the trip's origin or end state.
 */
public enum AddressingCriteria {
  FIXED,
  TRIP_ORIGIN,
  TRIP_END
}
