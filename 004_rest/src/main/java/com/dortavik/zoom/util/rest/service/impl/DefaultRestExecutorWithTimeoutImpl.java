/*
 * Default executor that sends the request through the shared RestTemplate and reads the response
 * body as text. It then turns that text into the expected Jackson type. The base class runs this
 * inside its executor thread and enforces the time limit; this class only performs the request and
 * the mapping.
 */
package com.dortavik.zoom.util.rest.service.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dortavik.zoom.util.commons.ObjectMapperUtils;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.io.IOException;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ExecutorService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.http.ResponseEntity;
import org.springframework.lang.NonNull;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * Registered under its own qualifier, so callers can ask for this executor by name.
 */
@Service
@Qualifier("zoomUtilsDefaultRestExecutorWithTimeout")
public class DefaultRestExecutorWithTimeoutImpl extends RestExecutorWithTimeoutAbstractImpl {

    private static final Logger log = LoggerFactory.getLogger(DefaultRestExecutorWithTimeoutImpl.class);

    @Autowired
    public DefaultRestExecutorWithTimeoutImpl(
            @Qualifier("zoomUtilsExecutorService") ExecutorService executorService,
            @Qualifier("zoomUtilsObjectMapper") ObjectMapper objectMapper,
            @Qualifier("zoomUtilsRestTemplate") RestTemplate restTemplate) {
        super(executorService, objectMapper, restTemplate);
    }

    @Override
    @NonNull
    public <T> Optional<T> executeRestApi(@NonNull String url, @NonNull HttpMethod httpMethod,
                                          @NonNull HttpEntity<?> entity, @NonNull JavaType expectedType)
            throws ZoomRestException {
        // The body is read as a String, so that the mapping to the expected type is done here by
        // the shared ObjectMapper.
        ResponseEntity<String> responseEntity =
                restTemplate.exchange(url, httpMethod, entity, String.class);
        String response = responseEntity.getBody();
        // A response with no body yields an empty Optional; the whole response entity is logged as
        // JSON first.
        if (Objects.isNull(response)) {
            log.warn("Response entity has null body: {}",
                    ObjectMapperUtils.writeAsString(objectMapper, responseEntity));
            return Optional.empty();
        }

        // The body is first parsed as JSON into the expected type.
        try {
            return Optional.ofNullable(objectMapper.readValue(response, expectedType));
        } catch (IOException e) {
            // If the text is not valid JSON, it is converted as a plain string value instead; for
            // example, a body of OK with a String expected type yields "OK".
            return Optional.ofNullable(objectMapper.convertValue(response, expectedType));
        }
    }
}
