/*
 * Enumerates the named servers plus a DEFAULT constant.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

public enum Server {
  AXIS,
  ICICI,
  YESBANK,
  IDFC,
  HPCL,
  IOCL,
  RELIANCE,
  BPCL,
  DEFAULT
}
