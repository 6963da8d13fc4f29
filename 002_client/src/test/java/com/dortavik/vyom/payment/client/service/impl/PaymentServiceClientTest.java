/*
 * Runs the wallet and payment clients against a loopback HTTP server that records each request's
 * method, URI and Authorization header and answers with the status and body the test sets. Each
 * test sets status and body before calling, because the handler reads them on the server's thread;
 * both clients share one executor and register with the same key and secret. The tests check the
 * request path and Basic credentials, how often a failing call is sent for a balance read versus a
 * payment initiation, and that an empty 200 body becomes a ServiceException.
 */
package com.dortavik.vyom.payment.client.service.impl;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dortavik.vyom.payment.client.dto.request.PaymentInitiateDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.zoom.util.commons.SerDeConfig;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;
import com.dortavik.zoom.util.rest.service.impl.DefaultRestExecutorWithTimeoutImpl;
import com.sun.net.httpserver.HttpServer;
import com.vyom.athena.base.enums.RequestSourceEnum;
import com.vyom.athena.base.exception.TransportException;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.core.env.StandardEnvironment;
import org.springframework.web.client.RestTemplate;

class PaymentServiceClientTest {

  private HttpServer server;
  /**
   * Synchronized because the server's handler thread appends while the test thread reads and
   * clears.
   */
  private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
  /**
   * Volatile, like body, so values set on the test thread are seen by the server's thread.
   */
  private volatile int status;
  private volatile String body;

  private WalletPaymentServiceClientImpl walletClient;
  private GetPaymentServiceClientImpl paymentClient;

  @BeforeEach
  void start() throws Exception {
    // Port 0 lets the OS pick a free port, read back below to build the base URL.
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
          + exchange.getRequestHeaders().getFirst("Authorization"));
      byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      // A length of -1 tells HttpServer there is no body; 0 would instead mean chunked encoding.
      exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
      exchange.getResponseBody().write(bytes);
      exchange.close();
    });
    server.start();
    DefaultRestExecutorWithTimeoutImpl executor = new DefaultRestExecutorWithTimeoutImpl(
        Executors.newCachedThreadPool(), new SerDeConfig().getObjectMapper(), new RestTemplate());
    String url = "http://127.0.0.1:" + server.getAddress().getPort();
    walletClient = new WalletPaymentServiceClientImpl(new StandardEnvironment(), executor);
    walletClient.registerWebServiceUrl(url, RequestSourceEnum.DEMAND, "key", "secret", "payment");
    paymentClient = new GetPaymentServiceClientImpl(new StandardEnvironment(), executor);
    paymentClient.registerWebServiceUrl(url, RequestSourceEnum.DEMAND, "key", "secret", "payment");
  }

  @AfterEach
  void stop() {
    server.stop(0);
  }

  @Test
  void balanceIsAskedOfTheUsersWalletWithTheKeys() throws Exception {
    status = 200;
    body = "{\"code\":0,\"totalAmount\":40}";

    assertThat(walletClient.getWalletBalance("7").getTotalAmount()).isEqualTo(40);
    // The credentials are the Base64 of key:secret as registered, and the wallet id lands in the
    // path between /wallet/ and /balance.
    assertThat(requests).containsExactly("GET /wallet/7/balance Basic "
        + Base64.getEncoder().encodeToString("key:secret".getBytes(StandardCharsets.UTF_8)));
  }

  @Test
  void aFailedCallIsATransportExceptionAndMovingMoneyIsNotRetried() {
    status = 500;
    body = "{}";

    assertThatThrownBy(() -> walletClient.getWalletBalance("7"))
        .isInstanceOf(TransportException.class).hasCauseInstanceOf(ZoomRestException.class);
    // Three requests for one balance read: the first 500 is followed by two retries.
    assertThat(requests).hasSize(3);

    // Clearing keeps the payment call's count apart from the balance calls.
    requests.clear();
    assertThatThrownBy(() -> paymentClient.initiatePayment(PaymentInitiateDto.builder().build()))
        .isInstanceOf(TransportException.class);
    // Initiating a payment is sent once only, so a failure never repeats a money transfer.
    assertThat(requests).hasSize(1);
  }

  @Test
  void anAnswerWithoutBodyIsAServiceException() {
    status = 200;
    body = "";

    // A 200 with no body yields no payload, which the client reports as ServiceException.
    assertThatThrownBy(() -> walletClient.getWalletBalance("7"))
        .isInstanceOf(ServiceException.class);
  }
}
