/*
 * Turns an exception into loggable text: for a TransportException, only its cause's message; for
 * any other exception, the full stack trace from Commons Lang.
 */
package com.dortavik.raas.billing.utils;

import com.vyom.athena.base.exception.TransportException;

public class ExceptionUtils {

    public static String getStackTrace(Exception e) {
        if (e instanceof TransportException) {
            return e.getCause().getMessage();
        }

        return org.apache.commons.lang3.exception.ExceptionUtils.getStackTrace(e);
    }
}
