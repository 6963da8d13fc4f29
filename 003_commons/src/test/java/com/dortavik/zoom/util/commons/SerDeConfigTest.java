/*
 * Checks the shared object mapper and ObjectMapperUtils.writeAsString. LocalDateTime must
 * round-trip in the fixed text pattern, null fields must be left out and unknown fields ignored on
 * read, and writeAsString must give null for null and fall back to toString when serialization
 * throws.
 */
package com.dortavik.zoom.util.commons;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.io.IOException;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

class SerDeConfigTest {

  private final ObjectMapper objectMapper = new SerDeConfig().getObjectMapper();

  static class Stamped {
    public LocalDateTime at;
    public String note;
  }

  /**
   * Bound to Failing so that any write of this type throws, driving writeAsString onto its
   * fallback.
   */
  @JsonSerialize(using = Failing.class)
  static class Unwritable {
    @Override
    public String toString() {
      return "unwritable";
    }
  }

  static class Failing extends JsonSerializer<Unwritable> {
    @Override
    public void serialize(Unwritable value, JsonGenerator gen, SerializerProvider serializers)
        throws IOException {
      throw new IOException("no");
    }
  }

  @Test
  void localDateTimeRoundTripsInTheFixedPatternAndNullsAndUnknownsAreDropped() throws Exception {
    Stamped stamped = new Stamped();
    stamped.at = LocalDateTime.of(2024, 2, 29, 23, 59, 1);

    String json = objectMapper.writeValueAsString(stamped);

    // The null note is absent from the output, so the mapper omits null fields.
    assertThat(json).isEqualTo("{\"at\":\"2024-02-29 23:59:01\"}");
    // The extra field has no match in Stamped, yet the read still succeeds.
    Stamped read = objectMapper.readValue("{\"at\":\"2024-02-29 23:59:01\",\"extra\":1}",
        Stamped.class);
    assertThat(read.at).isEqualTo(stamped.at);
  }

  @Test
  void writeAsStringGivesNullForNullAndToStringWhenSerializationFails() {
    // Null input gives null, not the text "null".
    assertThat(ObjectMapperUtils.writeAsString(objectMapper, null)).isNull();
    // With every field null the output is an empty object.
    assertThat(ObjectMapperUtils.writeAsString(objectMapper, new Stamped())).isEqualTo("{}");
    assertThat(ObjectMapperUtils.writeAsString(objectMapper, new Unwritable()))
        .isEqualTo("unwritable");
  }
}
