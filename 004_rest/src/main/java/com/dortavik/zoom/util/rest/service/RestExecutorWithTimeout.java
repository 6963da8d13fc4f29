/*
 * Contract for running a single HTTP call and mapping its body into a Jackson type, bounded by a
 * time limit. A call that runs too long surfaces as TimeoutException, and a call that fails while
 * running surfaces as ExecutionException. Both are separate from ZoomRestException, so a caller
 * can react to each kind on its own.
 */
package com.dortavik.zoom.util.rest.service;

import com.fasterxml.jackson.databind.JavaType;
import com.dortavik.zoom.util.rest.enums.RestConfig;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.lang.NonNull;

public interface RestExecutorWithTimeout {

    /**
     * Runs the call with no per-call config map.
     */
    @NonNull
    <T> Optional<T> executeRestWithTimeout(@NonNull String url, @NonNull HttpMethod httpMethod,
                                           @NonNull HttpEntity<?> entity, @NonNull JavaType expectedType)
            throws ZoomRestException, TimeoutException, ExecutionException;

    /**
     * The configs map supplies the settings for this call, such as the time limit.
     */
    @NonNull
    <T> Optional<T> executeRestWithTimeout(@NonNull String url, @NonNull HttpMethod httpMethod,
                                           @NonNull HttpEntity<?> entity, @NonNull JavaType expectedType,
                                           @NonNull Map<RestConfig, String> configs)
            throws ZoomRestException, TimeoutException, ExecutionException;
}
