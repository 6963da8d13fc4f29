/*
 * Non-instantiable holder that currently declares no constants.
 */
package com.dortavik.raas.billing.utils;

public final class Constants {

  private Constants() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }
}
