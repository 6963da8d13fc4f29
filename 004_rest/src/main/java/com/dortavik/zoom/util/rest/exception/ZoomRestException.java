/*
 * Checked exception for the REST utilities, carrying either a plain message, a cause, or a message
 * built with String.format from a format string and its values.
 */
package com.dortavik.zoom.util.rest.exception;

public class ZoomRestException extends Exception {

    private static final long serialVersionUID = 1L;

    public ZoomRestException() {
    }

    public ZoomRestException(String message, Throwable cause) {
        super(message, cause);
    }

    public ZoomRestException(String message) {
        super(message);
    }

    /**
     * Formats the message first, so ("Status %d", 404) gives "Status 404"; calls with one String
     * or with a String and a Throwable pick the more specific constructors instead.
     */
    public ZoomRestException(String message, Object... variables) {
        super(String.format(message, variables));
    }

    public ZoomRestException(Throwable cause) {
        super(cause);
    }
}
