/*
 * Serializes an object to JSON with a caller-supplied mapper and does not throw on serialization
 * errors.
 */
package com.dortavik.zoom.util.commons;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.lang.Nullable;

public final class ObjectMapperUtils {
  private static final Logger log = LoggerFactory.getLogger(ObjectMapperUtils.class);

  private ObjectMapperUtils() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  @Nullable
  public static String writeAsString(ObjectMapper objectMapper, Object object) {
    // Null input yields null, not the JSON text null.
    if (object == null) {
      return null;
    } else {
      try {
        return objectMapper.writeValueAsString(object);
      } catch (JsonProcessingException e) {
        log.warn("Error occurred in converting object to string {}", e.getMessage());
        log.debug("Stacktrace of error: ", e);
        // Falls back to the object's toString text, so the result may not be JSON; the stack trace
        // is logged only at debug level.
        return String.valueOf(object);
      }
    }
  }
}
