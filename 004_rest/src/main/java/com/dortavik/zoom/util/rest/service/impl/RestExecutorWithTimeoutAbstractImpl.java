/*
 * Base executor that puts a time limit on REST calls. It logs the request, hands the subclass's
 * executeRestApi to a shared ExecutorService, and waits for the result only up to the configured
 * number of milliseconds. Failures are turned into the exceptions declared by
 * RestExecutorWithTimeout. When logging is switched on, it also logs the mapped response.
 * Subclasses supply only the actual request and response mapping.
 */
package com.dortavik.zoom.util.rest.service.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dortavik.zoom.util.commons.ObjectMapperUtils;
import com.dortavik.zoom.util.rest.enums.RestConfig;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;
import com.dortavik.zoom.util.rest.service.RestExecutorWithTimeout;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.lang.NonNull;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

@Service
public abstract class RestExecutorWithTimeoutAbstractImpl implements RestExecutorWithTimeout {

    private static final Logger log = LoggerFactory.getLogger(RestExecutorWithTimeoutAbstractImpl.class);

    /**
     * Thread pool the calls run on, so the calling thread can give up waiting when the time limit
     * passes.
     */
    private final ExecutorService executorService;
    protected final ObjectMapper objectMapper;
    protected final RestTemplate restTemplate;

    @Autowired
    public RestExecutorWithTimeoutAbstractImpl(@Qualifier("zoomUtilsExecutorService") ExecutorService executorService,
                                               @Qualifier("zoomUtilsObjectMapper") ObjectMapper objectMapper,
                                               @Qualifier("zoomUtilsRestTemplate") RestTemplate restTemplate) {
        this.executorService = executorService;
        this.objectMapper = objectMapper;
        this.restTemplate = restTemplate;
    }

    @NonNull
    @Override
    public <T> Optional<T> executeRestWithTimeout(@NonNull String url, @NonNull HttpMethod httpMethod,
                                                  @NonNull HttpEntity<?> entity, @NonNull JavaType expectedType)
            throws ZoomRestException, TimeoutException, ExecutionException {
        // Delegates with an empty config map, so the limit and the logging flag come from what
        // RestConfig.fetchValue returns when a key is absent.
        return executeRestWithTimeout(url, httpMethod, entity, expectedType, Collections.emptyMap());
    }

    @NonNull
    @Override
    public <T> Optional<T> executeRestWithTimeout(@NonNull final String url, @NonNull final HttpMethod httpMethod,
                                                  @NonNull final HttpEntity<?> entity,
                                                  @NonNull final JavaType expectedType,
                                                  @NonNull final Map<RestConfig, String> configs)
            throws TimeoutException, ExecutionException, ZoomRestException {

        // Both settings are read from the per-call map through RestConfig; this method does no
        // other merging of app-level settings.
        final Long timeoutMillis = RestConfig.TIMEOUT_MILLIS.fetchValue(configs, Long.class);
        final boolean logBodyAndResponse = RestConfig.LOG_BODY_AND_RESPONSE.fetchValue(configs,
                Boolean.class);
        // Headers are always logged, while the body is logged only when the flag is set.
        log.info("request: url: {}, httpMethod: {}, headers: {}, body: {}, expectedType: {}, timeoutMillis: {}"
                , url, httpMethod,
                ObjectMapperUtils.writeAsString(objectMapper,
                        entity.getHeaders().entrySet().stream().filter(entry -> {
                            // A header whose name is exactly "Authorization" is left out of the
                            // log; the match is case-sensitive.
                            return !entry.getKey().equals("Authorization");
                        }).collect(Collectors.toSet())),
                logBodyAndResponse ? ObjectMapperUtils.writeAsString(objectMapper, entity.getBody()) : "Not logged",
                expectedType, timeoutMillis);
        // Any exception thrown by executeRestApi, including runtime errors from the HTTP client,
        // reaches this thread through the Future wrapped in ExecutionException.
        Future<Optional<T>> f =
                executorService.submit(
                        () -> executeRestApi(url, httpMethod, entity, expectedType));

        // Stays empty unless get returns in time, which is what the finally block logs on the
        // failure paths.
        Optional<T> response = Optional.empty();

        try {
            // If the limit passes first, the TimeoutException from get is not caught here and goes
            // straight to the caller.
            response = f.get(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            // The interrupt is kept on the thread and ends the call with a ZoomRestException, which
            // is not retried.
            log.error("Call interrupted for url: {} with exception: {}", url, e.getMessage(), e);
            Thread.currentThread().interrupt();
            throw new ZoomRestException("Call interrupted for url " + url, e);
        } catch (ExecutionException e) {
            // A ZoomRestException raised inside the task comes back as a ZoomRestException with
            // the same message, which callers that retry only on ExecutionException do not retry.
            if (e.getCause() instanceof ZoomRestException) {
                throw new ZoomRestException(e.getCause().getMessage(), e);
            }

            // Any other failure inside the task is rethrown as the original ExecutionException.
            throw e;
        } finally {
            // Runs on success and on failure; on failure the response is still empty, so "null" is
            // logged.
            if (logBodyAndResponse) {
                log.info("response: {}",
                        response.map(r -> ObjectMapperUtils.writeAsString(objectMapper, r)).orElse("null"));
            }
        }

        return response;
    }

    /**
     * Performs the request and the mapping on a pool thread; implementations must not wait on the
     * time limit themselves.
     */
    @NonNull
    public abstract <T> Optional<T> executeRestApi(@NonNull String url, @NonNull HttpMethod httpMethod,
                                                   @NonNull HttpEntity<?> entity, @NonNull JavaType expectedType)
            throws ZoomRestException;
}
