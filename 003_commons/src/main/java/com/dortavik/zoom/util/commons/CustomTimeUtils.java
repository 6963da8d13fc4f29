/*
 * Holds one shared pattern and a Jackson serializer and deserializer pair that write and read
 * LocalDateTime as text such as 2024-02-29 23:59:01. Both sides use the same formatter, so what
 * one writes the other reads back, and a change to the pattern changes both.
 */
package com.dortavik.zoom.util.commons;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * LocalDateTime travels as text in one fixed pattern, so what the serializer writes the
 * deserializer reads back.
 */
public final class CustomTimeUtils {

  /**
   * Seconds precision only: fractional seconds are dropped on write, and text with a T separator
   * or a zone fails to parse.
   */
  public static final DateTimeFormatter DATE_TIME_FORMATTER =
      DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

  /**
   * Throwing here makes even a reflective construction fail.
   */
  private CustomTimeUtils() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  public static class CustomLocalDateTimeSerializer extends JsonSerializer<LocalDateTime> {

    @Override
    public void serialize(LocalDateTime value, JsonGenerator generator,
        SerializerProvider serializers) throws IOException {
      // Writes a JSON string; for example 2024-02-29T23:59:01.5 becomes "2024-02-29 23:59:01".
      generator.writeString(value.format(DATE_TIME_FORMATTER));
    }
  }

  public static class CustomLocalDateTimeDeSerializer extends JsonDeserializer<LocalDateTime> {

    @Override
    public LocalDateTime deserialize(JsonParser parser, DeserializationContext context)
        throws IOException {
      // Text that does not match the pattern makes LocalDateTime.parse throw
      // DateTimeParseException, which propagates out of the read.
      return LocalDateTime.parse(parser.getValueAsString(), DATE_TIME_FORMATTER);
    }
  }
}
