/*
 * Checked exception that can only be created without a message or cause.
 */
package com.vyom.athena.base.exception;

public class ValidationException extends Exception {
}
