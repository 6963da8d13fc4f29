package com.vyom.athena.base.enums;

/**
 * The side of the business a client registers for.
 */
public enum RequestSourceEnum {
  DEMAND
}
