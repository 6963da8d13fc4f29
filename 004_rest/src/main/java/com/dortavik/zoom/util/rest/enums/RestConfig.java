package com.dortavik.zoom.util.rest.enums;

import static com.dortavik.zoom.util.rest.constants.RestApiConfigConstants.DEFAULT_MAX_RETRY_ATTEMPTS;
import static com.dortavik.zoom.util.rest.constants.RestApiConfigConstants.DEFAULT_RETRY_ATTEMPTS;
import static com.dortavik.zoom.util.rest.constants.RestApiConfigConstants.DEFAULT_TIMEOUT_MILLIS;
import static com.dortavik.zoom.util.rest.constants.RestApiConfigConstants.LOG_BODY_AND_RESPONSE_PROPERTY_KEY;
import static com.dortavik.zoom.util.rest.constants.RestApiConfigConstants.MAX_RETRY_ATTEMPTS_PROPERTY_KEY;
import static com.dortavik.zoom.util.rest.constants.RestApiConfigConstants.RETRY_ATTEMPTS_PROPERTY_KEY;
import static com.dortavik.zoom.util.rest.constants.RestApiConfigConstants.TIMEOUT_MILLIS_PROPERTY_KEY;

import com.dortavik.zoom.util.rest.constants.RestApiConfigConstants;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;
import com.dortavik.zoom.util.rest.util.RestConfigUtils;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;
import org.springframework.util.CollectionUtils;

/**
 * Enum holding configurable parameters for an API request.
 * The parameters and its default values are defined here, and needs to be overwritten to change the default properties.
 * The application configs use a prefixed key and this enum holds the generic part only, e.g.
 * timeout.millis.
 * Each concrete RestRequest should provide the configurable value, and related prefix from the application config.
 * For example, the config for getEmployeeById API call can be defined like this:
 * employee-service.get-employee-by-id.timeout.millis=500
 * employee-service.get-employee-by-id.retry.attempts=1
 *
 * Here the prefix will be: employee-service.get-employee-by-id
 */
public enum RestConfig {

  /**
   * Timeout (in millisecond) for a specific API call.
   * Value Type: Long
   */
  TIMEOUT_MILLIS(TIMEOUT_MILLIS_PROPERTY_KEY, DEFAULT_TIMEOUT_MILLIS, Long.class),

  /**
   * Whether to log the request body and response
   * Value type: Boolean
   */
  LOG_BODY_AND_RESPONSE(LOG_BODY_AND_RESPONSE_PROPERTY_KEY, Boolean.TRUE,
      Boolean.class),

  /**
   * Sets the number of retry attempts for an endpoint
   * Value Type Integer
   */
  RETRY_ATTEMPTS(RETRY_ATTEMPTS_PROPERTY_KEY, DEFAULT_RETRY_ATTEMPTS,
      Integer.class),

  /**
   * Sets the maximum number of retry attempts for an endpoint
   * Value Type Integer
   */
  MAX_RETRY_ATTEMPTS(MAX_RETRY_ATTEMPTS_PROPERTY_KEY, DEFAULT_MAX_RETRY_ATTEMPTS,
      Integer.class);

  private static final Logger log = LoggerFactory.getLogger(RestConfig.class);

  @NonNull
  private String propertyKey;

  /**
   * Kept as text so defaults go through the same parseValue path as configured values.
   */
  @NonNull
  private String defaultValue;

  @NonNull
  private Class valueClass;

  //Will contain all the applicationConfig propertyKeys
  @NonNull
  public static final Set<String> APP_CONFIG_KEYS = Arrays.stream(RestConfig.values())
      .map(restConfig -> restConfig.propertyKey)
      .collect(Collectors.collectingAndThen(Collectors.toSet(), Collections::unmodifiableSet));

  <T> RestConfig(@NonNull String propertyKey, @NonNull Object defaultValue,
      @NonNull Class<T> valueClass) {
    this.propertyKey = propertyKey;
    //Coerce the default to use as the value of applicationConfigs
    this.defaultValue = String.valueOf(defaultValue);
    this.valueClass = valueClass;
    //Check for any errors in initialization of constants
    try {
      // This cast checks that each default matches its declared class. TIMEOUT_MILLIS passes
      // because 1000L is a Long; a plain 1000 is an Integer and would fail here.
      valueClass.cast(defaultValue);
    } catch (ClassCastException cce) {
      // Failing inside an enum constructor aborts class initialization, so the whole enum becomes
      // unusable: later uses fail with NoClassDefFoundError.
      throw new ExceptionInInitializerError(String
          .format("Error in default configuration for %s. Value: %s, Expected class: %s", this,
              defaultValue, valueClass.getName()));
    }
  }

  /**
   * Fetches value of the configuration against the passed key from map of specific configuration of API call
   * If not found, uses the default value defined in this enum constant
   * @param configs The map containing configurations for a specific endpoint
   * @param expectedClass The class expected to be returned from this function
   * @return value of the specific configuration
   * @throws ZoomRestException Thrown if {@code expectedClass} is not assignable from the {@link RestConfig#valueClass}
   */
  @NonNull
  public <T> T fetchValue(@Nullable Map<RestConfig, String> configs,
      @NonNull Class<T> expectedClass) throws ZoomRestException {
    // The check is against the declared class, not the stored text. For example, asking for
    // Integer.class on TIMEOUT_MILLIS, which is a Long, throws here before any parsing.
    if (!expectedClass.isAssignableFrom(this.valueClass)) {
      throw new ZoomRestException("Value for property %s is of type %s. Cannot assign to type %s",
          this, this.valueClass, expectedClass.getName());
    }
    // Both a null map and an empty map fall through to the default.
    if (CollectionUtils.isEmpty(configs)) {
      //Return default value directly as no user configs available
      return RestConfigUtils.parseValue(this.defaultValue, expectedClass);
    }
    // The default is used only when this constant is absent as a key. A key present with a null
    // value is passed on as null, because getOrDefault falls back only on absence.
    return RestConfigUtils.parseValue(configs.getOrDefault(this, this.defaultValue),
        expectedClass);
  }

  /**
   * Builds the application config key of this property for an endpoint
   * @param apiPropertyPrefix The prefix for an endpoint API call
   * @return the prefixed property key, or the plain property key if the prefix is blank
   */
  @NonNull
  public String getApiPropertyKey(@Nullable String apiPropertyPrefix) {
    // For example, the prefix "employee-service.get-employee-by-id" gives
    // "employee-service.get-employee-by-id.timeout.millis". A null, empty or all-whitespace prefix
    // gives just "timeout.millis". A non-blank prefix is used untrimmed.
    return Optional.ofNullable(apiPropertyPrefix)
        .filter(prefix -> !prefix.trim().isEmpty())
        .map(prefix -> prefix.concat(RestApiConfigConstants.KEY_DELIMITER).concat(this.propertyKey))
        .orElse(this.propertyKey);
  }
}
