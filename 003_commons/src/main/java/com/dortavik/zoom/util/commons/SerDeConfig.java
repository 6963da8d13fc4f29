/*
 * Builds the shared Jackson mapper, exposed both as a named Spring bean and, through a separate
 * static instance, to code outside Spring with the same settings.
 */
package com.dortavik.zoom.util.commons;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;

import java.time.LocalDateTime;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SerDeConfig {

  /* Static instance built with the same configuration as the bean */
  public static final ObjectMapper objectMapper = new SerDeConfig().getObjectMapper();

  @Bean("zoomUtilsObjectMapper")
  public ObjectMapper getObjectMapper() {
    // Replaces JavaTimeModule's LocalDateTime handling with custom classes, ignores unknown JSON
    // properties instead of failing, and omits null fields when writing.
    return new ObjectMapper()
        .registerModule(
            new JavaTimeModule()
                .addSerializer(
                    LocalDateTime.class, new CustomTimeUtils.CustomLocalDateTimeSerializer())
                .addDeserializer(
                    LocalDateTime.class, new CustomTimeUtils.CustomLocalDateTimeDeSerializer()))
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false)
        .setSerializationInclusion(JsonInclude.Include.NON_NULL);
  }
}
