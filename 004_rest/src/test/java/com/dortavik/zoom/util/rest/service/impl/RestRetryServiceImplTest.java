/*
 * Checks RestRetryServiceImpl's retry policy with a stub executor that counts calls and throws a
 * chosen exception. Timeouts and execution failures are retried and then reported as
 * ZoomRestException with a fixed message, a ZoomRestException is rethrown at once, and a success
 * returns after one call. The number of retries comes from configs passed to initialise, which
 * per-call configs override; MAX_RETRY_ATTEMPTS caps it and the default is two.
 */
package com.dortavik.zoom.util.rest.service.impl;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dortavik.zoom.util.rest.constants.ResponseJavaTypes;
import com.dortavik.zoom.util.rest.enums.RestConfig;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;
import com.dortavik.zoom.util.rest.service.RestExecutorWithTimeout;
import com.fasterxml.jackson.databind.JavaType;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeoutException;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;

class RestRetryServiceImplTest {

  /**
   * Fails every call with the given exception, or answers "ok" when there is none.
   */
  static class CountingExecutor implements RestExecutorWithTimeout {
    private final Exception failure;
    /**
     * Counts calls to the five-argument method only, the one the retry service is expected to use.
     */
    int calls;

    CountingExecutor(Exception failure) {
      this.failure = failure;
    }

    @Override
    public <T> Optional<T> executeRestWithTimeout(String url, HttpMethod httpMethod,
        HttpEntity<?> entity, JavaType expectedType) {
      // The four-argument overload throws, so the test fails if the retry service ever picks it.
      throw new UnsupportedOperationException();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Optional<T> executeRestWithTimeout(String url, HttpMethod httpMethod,
        HttpEntity<?> entity, JavaType expectedType, Map<RestConfig, String> configs)
        throws ZoomRestException, TimeoutException, ExecutionException {
      calls++;
      // Each checked type is rethrown as itself, so the retry service sees the exact kind it sorts
      // on.
      if (failure instanceof TimeoutException) {
        throw (TimeoutException) failure;
      }
      if (failure instanceof ExecutionException) {
        throw (ExecutionException) failure;
      }
      if (failure instanceof ZoomRestException) {
        throw (ZoomRestException) failure;
      }
      // With no failure set, each call answers "ok".
      return Optional.of((T) "ok");
    }
  }

  private Optional<Object> call(CountingExecutor executor, Map<RestConfig, String> appConfigs,
      Map<RestConfig, String> apiConfigs) throws ZoomRestException {
    // A new service for each call, so configs from one call never carry into another.
    RestRetryServiceImpl service = new RestRetryServiceImpl();
    // initialise must come before executeRestWithRetry; the last test shows what happens without
    // it.
    service.initialise(executor, appConfigs);
    return service.executeRestWithRetry("http://127.0.0.1/x", HttpMethod.GET,
        HttpEntity.EMPTY, ResponseJavaTypes.STRING, apiConfigs);
  }

  @Test
  void timeoutsAreRetriedUpToTheSmallerOfRetryAndMaxAttempts() {
    CountingExecutor executor = new CountingExecutor(new TimeoutException());

    assertThatThrownBy(() -> call(executor,
        Map.of(RestConfig.RETRY_ATTEMPTS, "3", RestConfig.MAX_RETRY_ATTEMPTS, "1"), null))
        .isInstanceOf(ZoomRestException.class).hasMessage("API timed out")
        .hasCauseInstanceOf(TimeoutException.class);
    // Two calls: retries are min(3, 1) = 1, on top of the first attempt.
    assertThat(executor.calls).isEqualTo(2);
  }

  @Test
  void executionFailuresAreRetriedByDefaultTwiceAndApiConfigsOverrideAppConfigs() {
    CountingExecutor executor = new CountingExecutor(new ExecutionException(new RuntimeException()));
    // With no configs at all, the default of 2 retries gives 3 calls.
    assertThatThrownBy(() -> call(executor, null, null))
        .isInstanceOf(ZoomRestException.class).hasMessage("API execution failed");
    assertThat(executor.calls).isEqualTo(3);

    CountingExecutor once = new CountingExecutor(new ExecutionException(new RuntimeException()));
    // The per-call 0 overrides the app-level 3, so there is one call and no retry.
    assertThatThrownBy(() -> call(once, Map.of(RestConfig.RETRY_ATTEMPTS, "3"),
        Map.of(RestConfig.RETRY_ATTEMPTS, "0"))).isInstanceOf(ZoomRestException.class);
    assertThat(once.calls).isEqualTo(1);
  }

  @Test
  void aZoomRestExceptionIsNotRetriedAndASuccessReturnsAtOnce() throws Exception {
    ZoomRestException refused = new ZoomRestException("refused");
    CountingExecutor failing = new CountingExecutor(refused);
    // isSameAs shows the very exception object is rethrown, not wrapped.
    assertThatThrownBy(() -> call(failing, null, null)).isSameAs(refused);
    assertThat(failing.calls).isEqualTo(1);

    CountingExecutor answering = new CountingExecutor(null);
    assertThat(call(answering, null, null)).contains("ok");
    assertThat(answering.calls).isEqualTo(1);
  }

  @Test
  void callingBeforeInitialiseFails() {
    // Without initialise there is no executor, reported as a ZoomRestException with a fixed
    // message.
    assertThatThrownBy(() -> new RestRetryServiceImpl().executeRestWithRetry("http://127.0.0.1/x",
        HttpMethod.GET, HttpEntity.EMPTY, ResponseJavaTypes.STRING, Collections.emptyMap()))
        .isInstanceOf(ZoomRestException.class).hasMessage("Rest executor cannot be null");
  }
}
