/*
 * Declares the actuator health GET twice as RetryRestRequest constants that differ only in the
 * flag isRetryEndpoint returns. This lets callers pick either retried or single-shot execution.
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
public enum HealthCheckRetryRestRequest implements RetryRestRequest {

  HEALTH_CHECK("/actuator/health", HttpMethod.GET,
      ResponseJavaTypes.JSON_NODE, true),

  /**
   * Same path, method and return type as HEALTH_CHECK; the false flag alone marks it as not
   * retryable.
   */
  HEALTH_CHECK_NO_RETRY("/actuator/health", HttpMethod.GET,
      ResponseJavaTypes.JSON_NODE,
      false);

  @NonNull
  private String endpoint;

  @NonNull
  private HttpMethod httpMethod;

  @NonNull
  private JavaType returnType;

  private boolean retryEndpoint;

}
