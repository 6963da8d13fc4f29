/*
 * Contract for sending a prepared URL and HTTP entity with retries. It uses an executor and
 * app-level configs, both supplied once through initialise.
 */
package com.dortavik.zoom.util.rest.service;

import com.fasterxml.jackson.databind.JavaType;
import com.dortavik.zoom.util.rest.enums.RestConfig;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.util.Map;
import java.util.Optional;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;

public interface RestRetryService {

    /**
     * Must be called before executeRestWithRetry; appConfigs may be null.
     */
    void initialise(@NonNull RestExecutorWithTimeout restExecutorWithTimeout, @Nullable Map<RestConfig, String> appConfigs);

    /**
     * Timeout and execution failures are reported as ZoomRestException rather than as the
     * executor's own exceptions.
     */
    @NonNull
    <T> Optional<T> executeRestWithRetry(@NonNull String url, @NonNull HttpMethod httpMethod,
                                         @NonNull HttpEntity<?> entity, @NonNull JavaType expectedType,
                                         @Nullable Map<RestConfig, String> apiConfigs)
            throws ZoomRestException;
}
