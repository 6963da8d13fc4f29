/*
 * Front service that reads prefixed settings from a Spring Environment and sends REST calls
 * through a retry service. initialise must run before any executeRest call: it stores the
 * environment, reads the matching properties, and gives the retry service the base URL, the
 * executor and an application-level config map. Each executeRest call builds a per-request config
 * map from the same stored properties and hands it to the retry service with the request data. The
 * Map overload turns its params and headers into multi-value maps and forwards to the
 * MultiValueMap overload.
 */
package com.dortavik.zoom.util.rest.service.impl;

import com.dortavik.zoom.util.rest.enums.RestConfig;
import com.dortavik.zoom.util.rest.enums.RetryRestRequest;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;
import com.dortavik.zoom.util.rest.service.RestExecutorWithTimeout;
import com.dortavik.zoom.util.rest.service.RestRequestRetryService;
import com.dortavik.zoom.util.rest.service.RestService;
import com.dortavik.zoom.util.rest.util.EnvironmentPropertyUtils;
import com.dortavik.zoom.util.rest.util.RestConfigUtils;
import com.dortavik.zoom.util.rest.util.RestUtils;

import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.env.Environment;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;
import org.springframework.util.MultiValueMap;

public class RestServiceImpl implements RestService {

  private static final Logger log = LoggerFactory.getLogger(RestServiceImpl.class);

  private Environment environment;

  /**
   * Created in the constructor but only usable after initialise has passed it the base URL,
   * executor and app config.
   */
  private RestRequestRetryService restRequestRetryService;

  /**
   * Null until initialise runs; executeRest reads it through createApiConfigMap, so initialise
   * must come first.
   */
  private Map<String, String> properties;

  public RestServiceImpl() {
    this.restRequestRetryService = new RestRequestRetryServiceImpl();
  }

  @Override
  public void initialise(@NonNull Environment environment,
                         @NonNull String baseUrl,
                         @NonNull RestExecutorWithTimeout restExecutorWithTimeout,
                         @Nullable String propertyPrefix) {

    this.environment = environment;
    // A null prefix becomes "", which keeps property names unchanged; a padded prefix such as "
    // zoom " is trimmed to "zoom" so the leading "zoom." is stripped.
    String propertyPrefixToUse = Optional.ofNullable(propertyPrefix)
        .map(String::trim)
        .orElse("");
    this.properties = EnvironmentPropertyUtils.readProperties(environment, propertyPrefixToUse);
    this.restRequestRetryService.initialise(baseUrl, restExecutorWithTimeout,
        RestConfigUtils.createAppConfigMap(this.properties));
  }

  @NonNull
  @Override
  public <T> Optional<T> executeRest(@NonNull RetryRestRequest retryRestRequest,
                                     @Nullable Map<String, String> pathVariableValueMap,
                                     @Nullable Map<String, String> paramMap,
                                     @Nullable Object body,
                                     @Nullable String token,
                                     @Nullable Map<String, String> customHeaders)
      throws ZoomRestException {
    // A null map becomes an empty multi-value map, and each key gets a one-element value list.
    return executeRest(retryRestRequest,
        pathVariableValueMap,
        RestUtils.convertMapToMultiValueMap(paramMap),
        body,
        token,
        RestUtils.convertMapToMultiValueMap(customHeaders));
  }

  @NonNull
  @Override
  public <T> Optional<T> executeRest(@NonNull RetryRestRequest retryRestRequest,
                                     @Nullable Map<String, String> pathVariableValueMap,
                                     @Nullable MultiValueMap<String, String> paramMap,
                                     @Nullable Object body,
                                     @Nullable String token,
                                     @Nullable MultiValueMap<String, String> customHeaders)
      throws ZoomRestException {
    // Rebuilt on every call from the stored properties, so it holds only the entries under this
    // request's own name prefix, with RETRY_ATTEMPTS forced for non-retry endpoints.
    Map<RestConfig, String> apiConfigs = RestConfigUtils.createApiConfigMap(this.properties, retryRestRequest);
    return restRequestRetryService.executeRestWithRetry(retryRestRequest,
        pathVariableValueMap,
        paramMap,
        body,
        token,
        apiConfigs,
        customHeaders);
  }

}
