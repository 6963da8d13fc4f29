/*
 * Base class for the integration tests: every subclass uses the same annotations and so shares one
 * cached application context, pointed at test-only topics and a test consumer group. The fake
 * payment server starts once, when the class loads, and its port is fed into payment.url before
 * the context starts. Its answer and request log are static, so they carry over between tests
 * unless reset.
 */
package com.dortavik.raas.billing;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;

import com.dortavik.raas.billing.app.RaasBillingApp;
import com.dortavik.raas.billing.repository.mysql.OrderTransactionRepository;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.mock.mockito.SpyBean;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;

/**
 * The whole service, profile local, on MariaDB and Kafka, with the payment service replaced by an
 * HTTP server on loopback that answers what a test sets and records what it is asked. The order
 * transaction repository is a spy, kept in this shared context, so a test can make saving fail.
 */
@SpringBootTest(classes = RaasBillingApp.class, properties = {
    "communication.sink=raas-billing-test-events",
    "replay.topic=raas-billing-test-events-replay",
    "spring.kafka.consumer.group-id=raas-billing-test"})
@AutoConfigureMockMvc
@ActiveProfiles("local")
public abstract class BillingTestSupport {

  // Each request is stored as method, URI and body joined by spaces, e.g. POST /path {...}; the
  // list is synchronized because the server's thread adds to it while the test reads.
  protected static final List<String> PAYMENT_REQUESTS =
      Collections.synchronizedList(new ArrayList<>());
  // Volatile so the server's thread sees what the test thread last set.
  private static volatile int paymentStatus = 200;
  private static volatile String paymentBody = "{}";
  private static final HttpServer PAYMENT_SERVER = startPaymentServer();

  @Autowired
  protected MockMvc mockMvc;
  @Autowired
  protected JdbcTemplate jdbcTemplate;
  @Autowired
  protected ObjectMapper objectMapper;
  @SpyBean
  protected OrderTransactionRepository orderTransactionRepository;

  @DynamicPropertySource
  static void paymentUrl(DynamicPropertyRegistry registry) {
    registry.add("payment.url",
        () -> "http://127.0.0.1:" + PAYMENT_SERVER.getAddress().getPort());
  }

  private static HttpServer startPaymentServer() {
    try {
      // Port 0 lets the system pick a free port; backlog 0 means the system default.
      HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
      // One context at / catches every path.
      server.createContext("/", exchange -> {
        PAYMENT_REQUESTS.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
            + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        // Read per request, so a new answer set by a test applies at once.
        byte[] bytes = paymentBody.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(paymentStatus, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
      });
      server.start();
      return server;
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  // Also clears the request log, so a test that calls this first sees only its own requests.
  protected static void paymentServiceAnswers(int status, String body) {
    paymentStatus = status;
    paymentBody = body;
    PAYMENT_REQUESTS.clear();
  }

  // Builds the prefix, a dash and the first eight characters of a random UUID, e.g. prefix ORD
  // gives a 12-character code, so tests sharing the database do not collide.
  protected static String uniqueCode(String prefix) {
    return prefix + "-" + UUID.randomUUID().toString().substring(0, 8);
  }

  // A String body is sent as it is; anything else is written with the application's ObjectMapper.
  protected ResultActions postJson(String path, Object body) throws Exception {
    return mockMvc.perform(post(path).contentType(MediaType.APPLICATION_JSON)
        .content(body instanceof String ? (String) body : objectMapper.writeValueAsString(body)));
  }

  protected int count(String sql, Object... args) {
    return jdbcTemplate.queryForObject(sql, Integer.class, args);
  }

  // Polls up to 300 times, 100 ms apart, about 30 seconds, then checks once more before failing.
  protected static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
      Thread.sleep(100);
    }
    if (!condition.getAsBoolean()) {
      throw new AssertionError("Condition not met within 30 seconds");
    }
  }
}
