/*
 * Holds the shared call path for the payment clients. Each subclass instance owns its own
 * RestServiceImpl and header map; registerWebServiceUrl sets both once, and every later call
 * reuses them. All calls funnel into the four-argument execute, which passes the request constant,
 * path variables, query parameters and body to executeRest and unwraps the Optional it returns.
 * Two shortcuts cover the common shapes: one path variable with no query or body, and a body with
 * no variables. Failures are split in two: a ZoomRestException becomes TransportException, and an
 * empty answer becomes ServiceException naming the request.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.RegisterWebClient;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;
import com.dortavik.zoom.util.rest.service.RestExecutorWithTimeout;
import com.dortavik.zoom.util.rest.service.impl.RestServiceImpl;
import com.vyom.athena.base.enums.RequestSourceEnum;
import com.vyom.athena.base.exception.TransportException;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

import org.springframework.core.env.Environment;
import org.springframework.http.HttpHeaders;

/**
 * Calls the payment service through the REST client: the base URL and property prefix are given
 * at registration, and the access and secret keys go with each request as basic credentials.
 */
abstract class PaymentServiceClientSupport implements RegisterWebClient {

  private final Environment environment;
  private final RestExecutorWithTimeout restExecutorWithTimeout;
  /**
   * Created per instance rather than injected, so each client keeps its own base URL and settings.
   */
  private final RestServiceImpl restService = new RestServiceImpl();
  /**
   * Null until registerWebServiceUrl runs; each registration replaces it with an immutable
   * single-entry map.
   */
  private Map<String, String> headers;

  PaymentServiceClientSupport(Environment environment,
      RestExecutorWithTimeout restExecutorWithTimeout) {
    this.environment = environment;
    this.restExecutorWithTimeout = restExecutorWithTimeout;
  }

  /**
   * The last argument names the prefix of this client's REST settings, e.g. payment gives
   * payment.timeout.millis.
   */
  @Override
  public void registerWebServiceUrl(String baseUrl, RequestSourceEnum source, String userName,
      String password, String configName) {
    // Also binds the shared RestExecutorWithTimeout to this service.
    restService.initialise(environment, baseUrl, restExecutorWithTimeout, configName);
    // HttpHeaders.encodeBasicAuth Base64-encodes "userName:password" in UTF-8, and the result
    // follows the "Basic " scheme word.
    headers = Collections.singletonMap(HttpHeaders.AUTHORIZATION,
        "Basic " + HttpHeaders.encodeBasicAuth(userName, password, StandardCharsets.UTF_8));
  }

  <T> T execute(PaymentServiceRestRequest request, Map<String, String> pathVariables,
      Map<String, String> params, Object body) throws TransportException, ServiceException {
    try {
      // T is not checked against the constant's returnType, so a caller declaring a different type
      // gets a ClassCastException at its call site.
      return restService.<T>executeRest(request, pathVariables, params, body, null, headers)
          .orElseThrow(() -> new ServiceException("No answer from payment service for " + request));
    } catch (ZoomRestException e) {
      throw new TransportException("Payment service call " + request + " failed", e);
    }
  }

  <T> T execute(PaymentServiceRestRequest request, String pathVariable, String value)
      throws TransportException, ServiceException {
    // For single-variable lookups: no query parameters and a null body.
    return execute(request, Collections.singletonMap(pathVariable, value), Collections.emptyMap(),
        null);
  }

  <T> T post(PaymentServiceRestRequest request, Object body)
      throws TransportException, ServiceException {
    // For endpoints without placeholders: the body is the only input.
    return execute(request, Collections.emptyMap(), Collections.emptyMap(), body);
  }
}
