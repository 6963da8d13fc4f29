package com.dortavik.zoom.util.rest.constants;

/**
 * Contains several constants used in configuration of the API properties
 */
public final class RestApiConfigConstants {

  /**
   * Throwing here, not just keeping the constructor private, also stops instantiation through
   * reflection.
   */
  private RestApiConfigConstants() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  // Key for properties in the application or application configuration file
  public static final String TIMEOUT_MILLIS_PROPERTY_KEY = "timeout.millis";
  /**
   * These keys are suffixes. RestConfig joins them to an endpoint prefix with KEY_DELIMITER, e.g.
   * "svc.get-x" gives "svc.get-x.timeout.millis".
   */
  public static final String LOG_BODY_AND_RESPONSE_PROPERTY_KEY = "log.body_and_response";
  public static final String RETRY_ATTEMPTS_PROPERTY_KEY = "retry.attempts";
  public static final String MAX_RETRY_ATTEMPTS_PROPERTY_KEY = "max.retry.attempts";

  // Default Value for Application Configs
  public static final Long DEFAULT_TIMEOUT_MILLIS = 1000L;
  /**
   * Attempt count for a call that is not retried.
   */
  public static final Integer NUMBER_OF_ATTEMPTS_WITHOUT_RETRY = 0;
  /**
   * Used when an endpoint sets no retry.attempts of its own.
   */
  public static final Integer DEFAULT_RETRY_ATTEMPTS = 2;
  public static final Integer DEFAULT_MAX_RETRY_ATTEMPTS = 5;

  // Miscellaneous
  public static final String KEY_DELIMITER = ".";
}
