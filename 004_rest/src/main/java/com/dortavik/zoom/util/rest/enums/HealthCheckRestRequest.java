/*
 * Gives the actuator health endpoint as a single RestRequest constant, a GET whose response is
 * read as a raw JsonNode tree.
 */
package com.dortavik.zoom.util.rest.enums;

import com.fasterxml.jackson.databind.JavaType;
import com.dortavik.zoom.util.rest.constants.ResponseJavaTypes;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.http.HttpMethod;
import org.springframework.lang.NonNull;

@Getter
@AllArgsConstructor
public enum HealthCheckRestRequest implements RestRequest {

  /**
   * JSON_NODE keeps the health body untyped, so whatever fields the server returns can be read
   * without a matching class.
   */
  HEALTH_CHECK("/actuator/health", HttpMethod.GET, ResponseJavaTypes.JSON_NODE);

  @NonNull
  private String endpoint;

  @NonNull
  private HttpMethod httpMethod;

  @NonNull
  private JavaType returnType;

}
