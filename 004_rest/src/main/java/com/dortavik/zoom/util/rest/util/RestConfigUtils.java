/*
 * Turns flat, prefix-stripped property maps into maps keyed by RestConfig. One kind is an
 * application-wide map built with no API prefix. The other is a per-request map read under the
 * request constant's lowercased name. combineConfigMaps merges the two, with per-API values taking
 * precedence, and parseValue turns a stored string into an Integer, Long or Boolean.
 */
package com.dortavik.zoom.util.rest.util;

import com.dortavik.zoom.util.rest.constants.RestApiConfigConstants;
import com.dortavik.zoom.util.rest.enums.RestConfig;
import com.dortavik.zoom.util.rest.enums.RetryRestRequest;
import com.dortavik.zoom.util.rest.enums.ValueClassName;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;
import org.springframework.util.CollectionUtils;

public final class RestConfigUtils {

  private static final Logger log = LoggerFactory.getLogger(RestConfigUtils.class);

  private RestConfigUtils() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  @NonNull
  public static Map<RestConfig, String> createAppConfigMap(@NonNull Map<String, String> properties) {
    // No API prefix and no reset, so an app-level RETRY_ATTEMPTS stays as configured.
    return createConfigMap(properties, null, false);
  }

  @NonNull
  public static Map<RestConfig, String> createApiConfigMap(@NonNull Map<String, String> properties,
                                                           @NonNull RetryRestRequest
                                                           retryRestRequest) {
    // The lowercased constant name matches the lowercased keys from EnvironmentPropertyUtils; a
    // constant GET_USER reads keys under "get_user". Non-retry endpoints set the reset flag.
    return createConfigMap(properties,
        retryRestRequest.name().toLowerCase(),
        !retryRestRequest.isRetryEndpoint());
  }

  @NonNull
  private static Map<RestConfig, String> createConfigMap(@NonNull Map<String, String> properties,
                                                         @Nullable String apiPropertyPrefix,
                                                         boolean resetRetryAttempts) {
    Map<RestConfig, String> resultMap = new HashMap<>();
    // Each RestConfig is looked up once under its derived key; a missing key leaves no entry
    // rather than a null value.
    Arrays.stream(RestConfig.values())
        .map(restConfig -> new AbstractMap.SimpleEntry<>(restConfig,
            restConfig.getApiPropertyKey(apiPropertyPrefix)))
        .filter(entry -> properties.containsKey(entry.getValue()))
        .forEach(entry -> resultMap.put(entry.getKey(), properties.get(entry.getValue())));
    // This overwrites any configured value, so a non-retry request's map always carries
    // RETRY_ATTEMPTS, and that value wins over the app-level one when the maps are merged.
    if (resetRetryAttempts) {
      resultMap.put(RestConfig.RETRY_ATTEMPTS,
          RestApiConfigConstants.NUMBER_OF_ATTEMPTS_WITHOUT_RETRY.toString());
    }
    return resultMap.entrySet()
        .stream()
        .collect(Collectors.collectingAndThen(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue),
            Collections::unmodifiableMap));
  }

  @NonNull
  public static Map<RestConfig, String> combineConfigMaps(@Nullable Map<RestConfig, String> apiConfigs,
                                                          @NonNull Map<RestConfig, String> appConfigs) {
    // A null or empty API map returns the app map instance itself, with no copy.
    if (CollectionUtils.isEmpty(apiConfigs)) {
      return appConfigs;
    }
    if (CollectionUtils.isEmpty(appConfigs)) {
      return apiConfigs;
    }
    Map<RestConfig, String> finalConfigs = new EnumMap<>(RestConfig.class);
    for (RestConfig restConfig : RestConfig.values()) {
      // The API value wins and the app value is the fallback; a config missing from both gets no
      // entry. For example, API {TIMEOUT:"5"} with app {TIMEOUT:"10", RETRY_ATTEMPTS:"3"} gives
      // {TIMEOUT:"5", RETRY_ATTEMPTS:"3"}.
      Optional.ofNullable(apiConfigs.getOrDefault(restConfig, appConfigs.get(restConfig)))
          .ifPresent(value -> finalConfigs.put(restConfig, value));
    }
    return finalConfigs;
  }

  @NonNull
  public static <T> T parseValue(@NonNull String value, @NonNull Class<T> expectedClass)
      throws ZoomRestException {
    // Trimming lets " 30 " parse. A non-numeric value makes Integer.valueOf or Long.valueOf throw
    // an unchecked NumberFormatException, which is not caught here.
    String valueToProcess = value.trim();
    log.debug("Parsing value {} to class {}", valueToProcess, expectedClass.getName());
    Object valueObj;
    switch (ValueClassName.fromClass(expectedClass)) {
      case INTEGER:
        valueObj = Integer.valueOf(valueToProcess);
        break;
      case LONG:
        valueObj = Long.valueOf(valueToProcess);
        break;
      case BOOLEAN:
        // Only "true" in any case or "1" gives true; every other text, including "yes", gives
        // false.
        valueObj =
            valueToProcess.equalsIgnoreCase(Boolean.TRUE.toString()) || valueToProcess.equals("1");
        break;
      default:
        throw new ZoomRestException("Unexpected return type %s", expectedClass.getName());
    }
    try {
      // The cast checks that the parsed object really is an instance of expectedClass.
      return expectedClass.cast(valueObj);
    } catch (ClassCastException cce) {
      throw new ZoomRestException("Cannot parse value: %s to class: %s", valueToProcess,
          expectedClass.getName());
    }
  }

}
