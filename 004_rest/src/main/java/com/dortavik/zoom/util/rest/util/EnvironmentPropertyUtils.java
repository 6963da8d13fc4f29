/*
 * Collects the settings from a Spring Environment whose names pass a prefix-based relevance
 * predicate, and returns them as an unmodifiable map with the prefix removed. Only enumerable
 * property sources can list their names, so all other sources are skipped. Each value is then
 * fetched through the environment itself, so the environment's own precedence between sources
 * decides it.
 */
package com.dortavik.zoom.util.rest.util;

import com.dortavik.zoom.util.rest.predicate.EnvironmentPropertyPredicate;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

import lombok.NonNull;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.AbstractEnvironment;
import org.springframework.core.env.EnumerablePropertySource;
import org.springframework.core.env.Environment;

public final class EnvironmentPropertyUtils {

  private static final Logger log = LoggerFactory.getLogger(EnvironmentPropertyUtils.class);

  private EnvironmentPropertyUtils() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  /**
   * Requires an AbstractEnvironment because of the cast below. Names are lowercased before
   * filtering, so every key in the result is lowercase. A name whose lowercased form the
   * environment cannot resolve is dropped by the containsProperty filter.
   */
  @NonNull
  public static Map<String/*key*/, String/*value*/> readProperties(@NonNull Environment environment,
                                                                   @NonNull String propertyPrefix) {
    Predicate<String> relevancePredicate = EnvironmentPropertyPredicate.isRelevantPropertyName(propertyPrefix);
    Map<String, String> properties =
        StreamSupport
            .stream(((AbstractEnvironment)environment).getPropertySources().spliterator(), false)
            .filter(EnumerablePropertySource.class::isInstance)
            .map(EnumerablePropertySource.class::cast)
            .map(EnumerablePropertySource::getPropertyNames)
            .flatMap(Arrays::stream)
            .map(String::toLowerCase)
            .filter(relevancePredicate)
            .filter(environment::containsProperty)
            .map(property ->
                new AbstractMap.SimpleEntry<>(getEffectivePropertyName(property, propertyPrefix),
                    environment.getProperty(property)))
            // the same name can appear in several property sources; the environment resolves one value for it
            .collect(Collectors.collectingAndThen(
                Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue, (first, second) -> first),
                Collections::unmodifiableMap));
    log.debug("Read properties from environment: {}", properties);
    return properties;
  }

  @NonNull
  private static String getEffectivePropertyName(@NonNull String propertyName,
                                                 @NonNull String propertyPrefix) {
    // Only a leading "prefix." is removed. With prefix "zoom", "zoom.timeout" becomes "timeout";
    // with an empty prefix the name stays as it is.
    return propertyName.startsWith(propertyPrefix.concat("."))
        ? propertyName.substring(propertyPrefix.length() + 1) : propertyName;
  }

}
