/*
 * Builds a filter for environment property names that keeps only the names belonging to a given
 * prefix and naming one of the known REST config keys.
 */
package com.dortavik.zoom.util.rest.predicate;

import com.dortavik.zoom.util.rest.enums.RestConfig;

import java.util.function.Predicate;

import org.springframework.lang.NonNull;
import org.springframework.util.StringUtils;

public final class EnvironmentPropertyPredicate {

    /**
     * A name passes only if it starts with the prefix and ends with some entry of
     * RestConfig.APP_CONFIG_KEYS, both checks ignoring case.
     */
    public static Predicate<String> isRelevantPropertyName(@NonNull String prefix) {
        return ( propertyName ) ->
                StringUtils.startsWithIgnoreCase(propertyName, prefix) &&
                        RestConfig.APP_CONFIG_KEYS.stream()
                                .anyMatch(configKey -> StringUtils.endsWithIgnoreCase(propertyName, configKey));
    }

    /**
     * Throwing here also blocks creation through reflection, not just through ordinary calls.
     */
    private EnvironmentPropertyPredicate() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
