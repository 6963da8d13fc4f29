/*
 * Drives the REST client against a real HTTP server on loopback whose behaviour each test swaps in
 * through one shared handler. The first test stubs executeRestApi to check how the timeout wrapper
 * sorts slow calls, rest exceptions and other failures; the second checks that the envelope
 * executor unwraps a success payload and turns failure envelopes into exceptions. The third checks
 * that RestServiceImpl reads per-endpoint timeouts from the environment under a trimmed prefix and
 * sends the no-retry health check once. The server, mapper and RestTemplate are static and shared
 * by all tests, so a test using the server must set handler before calling.
 */
package com.dortavik.zoom.util.rest.service.impl;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dortavik.zoom.util.commons.SerDeConfig;
import com.dortavik.zoom.util.rest.config.RestTemplateConfig;
import com.dortavik.zoom.util.rest.constants.ResponseJavaTypes;
import com.dortavik.zoom.util.rest.enums.HealthCheckRetryRestRequest;
import com.dortavik.zoom.util.rest.enums.RestConfig;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.core.env.MapPropertySource;
import org.springframework.core.env.StandardEnvironment;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpMethod;
import org.springframework.test.util.ReflectionTestUtils;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestTemplate;

/**
 * The REST client against a real HTTP server on loopback.
 */
class RestOverHttpTest {

  /**
   * Lets a handler throw checked exceptions, which the server context turns into a 599 reply.
   */
  interface Handler {
    void handle(HttpExchange exchange) throws Exception;
  }

  private static HttpServer server;
  /**
   * Volatile because tests assign it on their own thread while the server's pool threads read it.
   */
  private static volatile Handler handler;
  private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
  private static final ObjectMapper OBJECT_MAPPER = new SerDeConfig().getObjectMapper();
  private static RestTemplate restTemplate;

  @BeforeAll
  static void start() throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // A cached pool means a handler that sleeps does not hold up other requests on the server.
    server.setExecutor(Executors.newCachedThreadPool());
    server.createContext("/", exchange -> {
      try {
        handler.handle(exchange);
      } catch (Exception e) {
        exchange.sendResponseHeaders(599, -1);
      } finally {
        // Closing in finally ends each exchange, even after a failed reply, so the client is not
        // left waiting.
        exchange.close();
      }
    });
    server.start();
    RestTemplateConfig config = new RestTemplateConfig();
    // The config is built without a container, so serviceName is set by reflection; the health
    // check later expects this name back.
    ReflectionTestUtils.setField(config, "serviceName", "rest-test");
    restTemplate = config.getRestTemplate();
  }

  @AfterAll
  static void stop() {
    server.stop(0);
  }

  private static void respond(HttpExchange exchange, int status, String body) throws IOException {
    byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
    exchange.getResponseHeaders().add("Content-Type", "application/json");
    // A length of -1 means no body; 0 would mean chunked encoding in HttpServer.
    exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
    exchange.getResponseBody().write(bytes);
  }

  private static String url(String path) {
    return "http://127.0.0.1:" + server.getAddress().getPort() + path;
  }

  @Test
  void theExecutorStopsWaitingAfterTheTimeoutAndKeepsNonRetryFailuresApart() {
    RestExecutorWithTimeoutAbstractImpl executor =
        new RestExecutorWithTimeoutAbstractImpl(EXECUTOR, OBJECT_MAPPER, restTemplate) {
          @Override
          public <T> Optional<T> executeRestApi(String url, HttpMethod httpMethod,
              HttpEntity<?> entity, JavaType expectedType) throws ZoomRestException {
            // Every path throws: slow sleeps one second and then falls through to the
            // IllegalStateException, refused throws a ZoomRestException, and any other URL throws
            // the IllegalStateException at once.
            if (url.equals("slow")) {
              try {
                Thread.sleep(1000);
              } catch (InterruptedException ignored) {
                Thread.currentThread().interrupt();
              }
            } else if (url.equals("refused")) {
              throw new ZoomRestException("refused");
            }
            throw new IllegalStateException("broken");
          }
        };
    // A 50 ms timeout, far below the one-second sleep, so the slow call must be abandoned first.
    Map<RestConfig, String> configs = Map.of(RestConfig.TIMEOUT_MILLIS, "50");

    // The wrapper surfaces the raw TimeoutException; turning it into a ZoomRestException is left
    // to the retry service.
    assertThatThrownBy(() -> executor.executeRestWithTimeout("slow", HttpMethod.GET,
        HttpEntity.EMPTY, ResponseJavaTypes.STRING, configs)).isInstanceOf(TimeoutException.class);
    // A ZoomRestException passes through unwrapped with its message intact.
    assertThatThrownBy(() -> executor.executeRestWithTimeout("refused", HttpMethod.GET,
        HttpEntity.EMPTY, ResponseJavaTypes.STRING, configs))
        .isInstanceOf(ZoomRestException.class).hasMessage("refused");
    // Any other exception arrives wrapped in ExecutionException, with the original as root cause.
    assertThatThrownBy(() -> executor.executeRestWithTimeout("other", HttpMethod.GET,
        HttpEntity.EMPTY, ResponseJavaTypes.STRING, configs))
        .isInstanceOf(ExecutionException.class).hasRootCauseMessage("broken");
  }

  @Test
  void theEnvelopeExecutorUnwrapsThePayloadAndTurnsFailuresIntoExceptions() throws Exception {
    // Uses the real executeRestApi, which reads the Response envelope.
    ZoomRestExecutorWithTimeoutImpl executor =
        new ZoomRestExecutorWithTimeoutImpl(EXECUTOR, OBJECT_MAPPER, restTemplate);
    handler = exchange -> {
      switch (exchange.getRequestURI().getPath()) {
        case "/ok":
          respond(exchange, 200, "{\"status\":\"SUCCESS\",\"payload\":{\"id\":7}}");
          break;
        case "/failure":
          // A FAILURE envelope is an error even with HTTP status 200.
          respond(exchange, 200, "{\"status\":\"FAILURE\",\"errorMessage\":\"bad\"}");
          break;
        case "/bad-request":
          respond(exchange, 400, "{\"status\":\"FAILURE\",\"errorMessage\":\"nope\"}");
          break;
        default:
          respond(exchange, 404, "not json");
      }
    };

    Optional<JsonNode> payload = executor.executeRestApi(url("/ok"), HttpMethod.GET,
        HttpEntity.EMPTY, ResponseJavaTypes.JSON_NODE);
    assertThat(payload.get().get("id").asInt()).isEqualTo(7);
    // The message is the envelope's errorMessage prefixed with "Error: ".
    assertThatThrownBy(() -> executor.executeRestApi(url("/failure"), HttpMethod.GET,
        HttpEntity.EMPTY, ResponseJavaTypes.JSON_NODE)).hasMessage("Error: bad");
    // A 400 whose body is a readable envelope gives the same error as a failure sent with 200.
    assertThatThrownBy(() -> executor.executeRestApi(url("/bad-request"), HttpMethod.GET,
        HttpEntity.EMPTY, ResponseJavaTypes.JSON_NODE)).hasMessage("Error: nope");
    // A 404 whose body is not an envelope leaves Spring's NotFound exception as it is.
    assertThatThrownBy(() -> executor.executeRestApi(url("/missing"), HttpMethod.GET,
        HttpEntity.EMPTY, ResponseJavaTypes.JSON_NODE))
        .isInstanceOf(HttpClientErrorException.NotFound.class);
  }

  @Test
  void restServiceTakesPerEndpointTimeoutsFromTheEnvironmentUnderItsPrefix() throws Exception {
    StandardEnvironment environment = new StandardEnvironment();
    // The endpoint key svc.health_check_no_retry.timeout.millis overrides the service-wide
    // svc.timeout.millis: 2000 ms outlasts the 300 ms sleep, so HEALTH_CHECK answers, while 100 ms
    // does not.
    environment.getPropertySources().addFirst(new MapPropertySource("test", Map.of(
        "svc.timeout.millis", "2000",
        "svc.health_check_no_retry.timeout.millis", "100")));
    RestServiceImpl restService = new RestServiceImpl();
    // The prefix " svc " has spaces, yet the properties under svc still apply, so the prefix is
    // trimmed.
    restService.initialise(environment, url(""),
        new DefaultRestExecutorWithTimeoutImpl(EXECUTOR, OBJECT_MAPPER, restTemplate), " svc ");
    AtomicInteger calls = new AtomicInteger();
    handler = exchange -> {
      calls.incrementAndGet();
      // 300 ms sits between the 100 ms and 2000 ms timeouts set above.
      Thread.sleep(300);
      respond(exchange, 200, "{\"status\":\"UP\",\"agent\":\""
          + exchange.getRequestHeaders().getFirst("X-User-Agent") + "\"}");
    };

    Optional<JsonNode> health = restService.executeRest(HealthCheckRetryRestRequest.HEALTH_CHECK,
        null, Map.of(), null, null, Map.of());
    assertThat(health.get().get("status").asText()).isEqualTo("UP");
    // The server saw X-User-Agent set to the serviceName given to RestTemplateConfig.
    assertThat(health.get().get("agent").asText()).isEqualTo("rest-test");

    // Resetting the count lets the next assertion see only the no-retry call.
    calls.set(0);
    // The timeout surfaces as a ZoomRestException with the message "API timed out".
    assertThatThrownBy(() -> restService.executeRest(
        HealthCheckRetryRestRequest.HEALTH_CHECK_NO_RETRY, null, Map.of(), null, null, Map.of()))
        .isInstanceOf(ZoomRestException.class).hasMessage("API timed out");
    // One call only: the no-retry request is not repeated after its timeout.
    assertThat(calls.get()).isEqualTo(1);
  }
}
