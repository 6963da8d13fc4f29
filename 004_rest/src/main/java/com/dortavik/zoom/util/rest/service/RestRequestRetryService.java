/*
 * Contract for calling a named REST request against a base URL with retries. initialise must be
 * called first to set the base URL, the executor and the shared configs. After that, each call
 * supplies its path variables, query parameters, body, token, per-call configs and extra headers.
 */
package com.dortavik.zoom.util.rest.service;

import com.dortavik.zoom.util.rest.enums.RestConfig;
import com.dortavik.zoom.util.rest.enums.RestRequest;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.util.Map;
import java.util.Optional;

import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;
import org.springframework.util.MultiValueMap;

public interface RestRequestRetryService {

    /**
     * Sets up the base URL and the executor; configs are settings that apply to every call and may
     * be null.
     */
    void initialise(@NonNull String baseUrl, @NonNull RestExecutorWithTimeout restExecutorWithTimeout,
                    @Nullable Map<RestConfig, String> configs);

    /**
     * Every argument except the request may be null; per-call apiConfigs are passed on together
     * with the configs given to initialise.
     */
    @NonNull
    <T> Optional<T> executeRestWithRetry(@NonNull RestRequest restRequest,
                                         @Nullable Map<String, String> pathVariableValueMap,
                                         @Nullable MultiValueMap<String, String> paramMap,
                                         @Nullable Object body, @Nullable String token,
                                         @Nullable Map<RestConfig, String> apiConfigs,
                                         @Nullable MultiValueMap<String, String> customHeaders)
            throws ZoomRestException;

}
