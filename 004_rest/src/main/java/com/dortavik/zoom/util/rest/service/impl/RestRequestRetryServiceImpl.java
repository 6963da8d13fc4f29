/*
 * Retry client driven by named requests. It builds the full URL and the HTTP entity from a
 * RestRequest and the per-call pieces. The retries themselves are delegated to a
 * RestRetryServiceImpl that it creates and owns. initialise must run before any call; until it
 * does, validateInitialized rejects calls because baseUrl is still null.
 */
package com.dortavik.zoom.util.rest.service.impl;

import com.dortavik.zoom.util.rest.enums.RestConfig;
import com.dortavik.zoom.util.rest.enums.RestRequest;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;
import com.dortavik.zoom.util.rest.service.RestExecutorWithTimeout;
import com.dortavik.zoom.util.rest.service.RestRequestRetryService;
import com.dortavik.zoom.util.rest.service.RestRetryService;
import com.dortavik.zoom.util.rest.util.RestUtils;

import java.util.Map;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;
import org.springframework.util.MultiValueMap;
import org.springframework.util.StringUtils;

public class RestRequestRetryServiceImpl implements RestRequestRetryService {

    private static final Logger log = LoggerFactory.getLogger(RestRequestRetryServiceImpl.class);

    private RestRetryService restRetryService;
    private String baseUrl;

    /**
     * Each instance gets its own retry service, so initialising one instance never changes
     * another.
     */
    public RestRequestRetryServiceImpl() {
        this.restRetryService = new RestRetryServiceImpl();
    }

    @Override
    public void initialise(@NonNull String baseUrl, @NonNull RestExecutorWithTimeout restExecutorWithTimeout,
                           @Nullable Map<RestConfig, String> configs) {
        // Stores the base URL and passes the executor and app configs on to the owned retry
        // service.
        this.baseUrl = baseUrl;
        restRetryService.initialise(restExecutorWithTimeout, configs);
    }

    @NonNull
    @Override
    public <T> Optional<T> executeRestWithRetry(@NonNull RestRequest restRequest,
                                                @Nullable Map<String, String> pathVariableValueMap,
                                                @Nullable MultiValueMap<String, String> paramMap,
                                                @Nullable Object body, @Nullable String token,
                                                @Nullable Map<RestConfig, String> apiConfigs,
                                                @Nullable MultiValueMap<String, String> customHeaders)
            throws ZoomRestException {
        // Checked on every call, because the base URL may be missing or malformed if initialise
        // was skipped or was given a bad value.
        validateInitialized();
        // The URL is built from the base URL, the request's endpoint, the path variables and the
        // query parameters. The entity is built from the body, the token and the custom headers.
        // The HTTP method and the return type come from the request.
        return restRetryService
                .executeRestWithRetry(RestUtils.getUrl(baseUrl, restRequest.getEndpoint(), pathVariableValueMap, paramMap),
                        restRequest.getHttpMethod(), RestUtils.getHttpEntity(body, token, customHeaders),
                        restRequest.getReturnType(), apiConfigs);
    }

    private void validateInitialized() throws ZoomRestException {
        // Rejects a null, empty or whitespace-only base URL.
        if (StringUtils.isEmpty(baseUrl) || StringUtils.isEmpty(baseUrl.trim()))
            throw new ZoomRestException("Base url cannot be null");

        if (StringUtils.containsWhitespace(baseUrl))
            throw new ZoomRestException("Base url cannot have white space");
    }
}
