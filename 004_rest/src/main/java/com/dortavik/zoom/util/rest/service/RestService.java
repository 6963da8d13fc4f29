/*
 * Contract for a REST client that is set up from the Spring Environment, a base URL and an
 * executor, and is then used to run RetryRestRequest calls. Two forms of the call differ only in
 * how query parameters and custom headers are given: as plain single-value maps or as multi-value
 * maps.
 */
package com.dortavik.zoom.util.rest.service;

import com.dortavik.zoom.util.rest.enums.RetryRestRequest;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.util.Map;
import java.util.Optional;

import org.springframework.core.env.Environment;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;
import org.springframework.util.MultiValueMap;

public interface RestService {

    /**
     * endpointConfigPrefix may be null; together with the Environment it relates to reading
     * endpoint settings.
     */
    void initialise(@NonNull Environment environment, @NonNull String baseUrl,
                    @NonNull RestExecutorWithTimeout restExecutorWithTimeout, @Nullable String endpointConfigPrefix);

    /**
     * Form taking one value per query parameter and per header name.
     */
    @NonNull
    <T> Optional<T> executeRest(@NonNull RetryRestRequest retryRestRequest,
                                @Nullable Map<String, String> pathVariableValueMap,
                                @Nullable Map<String, String> paramMap, @Nullable Object body, @Nullable String token,
                                @Nullable Map<String, String> customHeaders)
            throws ZoomRestException;

    /**
     * Form allowing several values for each query parameter and header name.
     */
    @NonNull
    <T> Optional<T> executeRest(@NonNull RetryRestRequest retryRestRequest,
                                @Nullable Map<String, String> pathVariableValueMap,
                                @Nullable MultiValueMap<String, String> paramMap, @Nullable Object body,
                                @Nullable String token, @Nullable MultiValueMap<String, String> customHeaders)
            throws ZoomRestException;
}
