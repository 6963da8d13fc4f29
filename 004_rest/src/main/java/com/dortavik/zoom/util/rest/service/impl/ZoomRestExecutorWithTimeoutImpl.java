/*
 * Spring bean that makes one HTTP exchange with the inherited RestTemplate and expects every
 * response body to be a Response envelope with a status, an error message and a payload. A
 * successful envelope has its payload converted to the caller's JavaType. A missing body or a
 * FAILURE status becomes a ZoomRestException. On HTTP 4xx or 5xx errors the body is logged and
 * read as the same envelope, so the server's error message travels in the exception. If that body
 * cannot be read, the original HTTP exception is rethrown.
 */
package com.dortavik.zoom.util.rest.service.impl;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.dortavik.zoom.util.rest.dto.Response;
import com.dortavik.zoom.util.rest.enums.ResponseStatus;
import com.dortavik.zoom.util.rest.enums.RestErrors;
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
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.HttpServerErrorException;
import org.springframework.web.client.RestTemplate;

@Service
@Qualifier("zoomUtilsZoomRestExecutorWithTimeout")
public class ZoomRestExecutorWithTimeoutImpl extends RestExecutorWithTimeoutAbstractImpl {

  private static final Logger log = LoggerFactory.getLogger(ZoomRestExecutorWithTimeoutImpl.class);

  /**
   * Each collaborator is picked by qualifier, so other beans of the same types in the context are
   * not injected here.
   */
  @Autowired
  public ZoomRestExecutorWithTimeoutImpl(
      @Qualifier("zoomUtilsExecutorService") ExecutorService executorService,
      @Qualifier("zoomUtilsObjectMapper") ObjectMapper objectMapper,
      @Qualifier("zoomUtilsRestTemplate") RestTemplate restTemplate
  ) {
    super(executorService, objectMapper, restTemplate);
  }

  @Override
  @NonNull
  public <T> Optional<T> executeRestApi(@NonNull String url,
                                        @NonNull HttpMethod httpMethod,
                                        @NonNull HttpEntity<?> entity,
                                        @NonNull JavaType expectedType)
      throws ZoomRestException {
    try {
      // The body is read as the Response envelope rather than as expectedType, because the wanted
      // data sits inside its payload.
      ResponseEntity<Response> responseEntity =
          restTemplate.exchange(url, httpMethod, entity, Response.class);
      Response response = responseEntity.getBody();
      if (Objects.isNull(response)) {
        throw new ZoomRestException(RestErrors.ERROR_IN_API_CALL.getErrorMessage());
      }
      if (response.getStatus() == ResponseStatus.FAILURE) {
        throw new ZoomRestException(RestErrors.ERROR_WITH_MSG.getErrorMessage(),
            response.getErrorMessage());
      }
      // convertValue maps the untyped payload onto expectedType; a null payload result gives an
      // empty Optional.
      return Optional.ofNullable(objectMapper.convertValue(response.getPayload(), expectedType));
    } catch (HttpClientErrorException | HttpServerErrorException e) {
      try {
        log.error("Status: {}:{}, error response body: {}",
            e.getStatusCode(),
            e.getStatusText(),
            e.getResponseBodyAsString());
        Response response =
            objectMapper.readValue(e.getResponseBodyAsString(), Response.class);
        throw new ZoomRestException(RestErrors.ERROR_WITH_MSG.getErrorMessage(),
            response.getErrorMessage());
      } catch (IOException ioe){
        log.error(ioe.getMessage(), ioe);
        // Rethrowing the original exception keeps its status code when the error body is not a
        // Response envelope, such as a plain text error page.
        throw e;
      }
    }
  }

}
