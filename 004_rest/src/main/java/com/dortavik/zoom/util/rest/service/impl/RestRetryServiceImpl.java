/*
 * Retries a prepared HTTP call through a RestExecutorWithTimeout until it succeeds or the attempt
 * limit is used up. The executor and the app-level configs come from initialise, which must run
 * first. On each call, the per-call configs are combined with the app-level configs into one map,
 * and that map sets both the attempt limit and the executor's own settings. Only timeouts and
 * execution failures are retried; the last one is reported as a ZoomRestException.
 */
package com.dortavik.zoom.util.rest.service.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.dortavik.zoom.util.rest.enums.RestConfig;
import com.dortavik.zoom.util.rest.enums.RestErrors;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;
import com.dortavik.zoom.util.rest.service.RestExecutorWithTimeout;
import com.dortavik.zoom.util.rest.service.RestRetryService;
import com.dortavik.zoom.util.rest.util.RestConfigUtils;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;

public class RestRetryServiceImpl implements RestRetryService {

    private static final Logger log = LoggerFactory.getLogger(RestRetryServiceImpl.class);

    /**
     * Stays null until initialise runs; executeRestWithRetry refuses to run without it.
     */
    private RestExecutorWithTimeout restExecutorWithTimeout;
    private Map<RestConfig, String> appConfigs;

    @Override
    public void initialise(@NonNull RestExecutorWithTimeout restExecutorWithTimeout,
                           @Nullable Map<RestConfig, String> appConfigs) {
        this.restExecutorWithTimeout = restExecutorWithTimeout;
        // A null app config map is stored as an empty map, so the combining step never receives
        // null from this field.
        this.appConfigs = Optional.ofNullable(appConfigs).orElse(Collections.emptyMap());
    }

    @NonNull
    @Override
    public <T> Optional<T> executeRestWithRetry(@NonNull String url, @NonNull HttpMethod httpMethod,
                                                @NonNull HttpEntity<?> entity, @NonNull JavaType expectedType,
                                                @Nullable Map<RestConfig, String> apiConfigs)
            throws ZoomRestException {
        // Fails with ZoomRestException if initialise was never called.
        validateInitialized();
        Optional<T> response = Optional.empty();

        // This combined map is used both for the attempt limit and for the executor's time limit
        // and logging flag.
        final Map<RestConfig, String> configMap = RestConfigUtils.combineConfigMaps(apiConfigs, appConfigs);

        // The smaller of the two settings wins; for example, 5 retries with a maximum of 3 gives
        // 3.
        Integer maxRetryAttempts = Math.min(
                RestConfig.RETRY_ATTEMPTS.fetchValue(configMap, Integer.class),
                RestConfig.MAX_RETRY_ATTEMPTS.fetchValue(configMap, Integer.class));

        Integer retryCount = 0;

        // Allows one first try plus maxRetryAttempts retries; with a limit of 2, the counter takes
        // the values 0, 1 and 2, so at most 3 calls are made.
        while (retryCount <= maxRetryAttempts) {
            try {
                log.info("retryCount {}", retryCount);
                response = restExecutorWithTimeout.executeRestWithTimeout(url, httpMethod, entity, expectedType,
                        configMap);

                // The first result that comes back in time is returned, even if it is empty.
                return response;
            } catch (TimeoutException e) {
                log.error("API call failed, retryCount : {}", retryCount, e);
                // Only the final attempt's timeout ends the loop with an error; earlier timeouts
                // are logged and retried.
                if (retryCount.equals(maxRetryAttempts)) {
                    throw new ZoomRestException(RestErrors.API_TIMEOUT_ERROR.getErrorMessage(), e);
                }
            } catch (ExecutionException e) {
                log.error("API call failed, retryCount : {}", retryCount, e);
                // An ExecutionException is retried the same way. A ZoomRestException from the
                // executor is not caught, so it ends the call at once without a retry.
                if (retryCount.equals(maxRetryAttempts)) {
                    throw new ZoomRestException(RestErrors.API_EXECUTION_ERROR.getErrorMessage(), e);
                }
            }

            retryCount++;
        }

        // Reached only when the loop never runs, that is when the limit is negative, and then
        // returns an empty Optional.
        return response;
    }

    private void validateInitialized() throws ZoomRestException {
        if (Objects.isNull(restExecutorWithTimeout))
            throw new ZoomRestException("Rest executor cannot be null");
    }
}
