/*
 * Tests the wallet endpoints end to end: the balance lookup, top-ups and paying for orders from
 * the wallet. Each test first sets the payment service's canned answer with paymentServiceAnswers
 * and then calls an endpoint through MockMvc. It then checks the JSON reply and the outgoing calls
 * in PAYMENT_REQUESTS, where each entry is read as method, path and a space followed by the JSON
 * body. Orders are created first through OrderBookService so that the amount checks run against
 * real order totals, and the stored order_transaction rows are read back with JdbcTemplate.
 * Together the tests fix the order of the steps: validate the request, then charge once, then
 * save, with a refund call if the save fails.
 */
package com.dortavik.raas.billing.controller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.doThrow;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import com.dortavik.raas.billing.BillingTestSupport;
import com.dortavik.raas.billing.dto.ChargeDTO;
import com.dortavik.raas.billing.dto.OrderCreateDTO;
import com.dortavik.raas.billing.enums.ChargeStatus;
import com.dortavik.raas.billing.service.OrderBookService;
import com.fasterxml.jackson.databind.JsonNode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

class WalletJobsTest extends BillingTestSupport {

  @Autowired
  private OrderBookService orderBookService;

  /**
   * Creates an order whose only charge is one approved FREIGHT charge of the given total, and
   * returns the order's generated code; that charge becomes the order amount, so orderOf(100)
   * later shows up as "order amount 100.00".
   */
  private String orderOf(int total) {
    OrderCreateDTO order = new OrderCreateDTO();
    order.setOrderCode(uniqueCode("PAY"));
    order.setCharges(List.of(ChargeDTO.builder().chargeCode("FREIGHT")
        .charge(BigDecimal.valueOf(total)).chargeStatus(ChargeStatus.APPROVED).build()));
    order.setCompanyAddressStateDTO(List.of());
    return orderBookService.createOrder(order).getOrderCode();
  }

  /**
   * Arguments alternate between order code and amount, so payment("A", 40, "B", 10) gives two
   * transactions for user 7; an odd count fails on orderCodeAndAmount[i + 1] with
   * ArrayIndexOutOfBoundsException.
   */
  private static Map<String, Object> payment(Object... orderCodeAndAmount) {
    List<Map<String, Object>> transactions = new ArrayList<>();
    for (int i = 0; i < orderCodeAndAmount.length; i += 2) {
      // Map.of rejects null keys and values, so a null order code or amount throws
      // NullPointerException here rather than being sent.
      transactions.add(Map.of("orderCode", orderCodeAndAmount[i], "amount", orderCodeAndAmount[i + 1]));
    }
    return Map.of("userId", 7, "transactions", transactions);
  }

  /**
   * Fails unless exactly one outgoing call was made and that call is the payment initiate; it then
   * returns that call's JSON body.
   */
  private JsonNode paymentRequestBody() throws Exception {
    assertThat(PAYMENT_REQUESTS).hasSize(1);
    return requestBody(0, "POST /payment/initiate ");
  }

  /**
   * The prefix includes the trailing space that separates the path from the body, so removing its
   * length leaves only the JSON to parse.
   */
  private JsonNode requestBody(int index, String methodAndPath) throws Exception {
    String request = PAYMENT_REQUESTS.get(index);
    assertThat(request).startsWith(methodAndPath);
    return objectMapper.readTree(request.substring(methodAndPath.length()));
  }

  @Test
  void balanceComesFromTheUsersWallet() throws Exception {
    // The service reports totalAmount 40, and the controller must expose it as data.balance.
    paymentServiceAnswers(200, "{\"code\":0,\"totalAmount\":40}");

    mockMvc.perform(get("/wallet/balance").param("userId", "7"))
        .andExpect(jsonPath("$.data.balance").value(40));
    // Nothing follows the space, so the balance lookup is a GET to the user's path with no body.
    assertThat(PAYMENT_REQUESTS).containsExactly("GET /wallet/7/balance ");
  }

  @Test
  void topUpSendsTheAmountAndAnswersThePaymentResult() throws Exception {
    // The reply's code and transactionNo must reach the client unchanged under data.
    paymentServiceAnswers(200, "{\"code\":0,\"transactionNo\":\"T-1\"}");

    postJson("/wallet/balance", Map.of("userId", 7, "amount", 500))
        .andExpect(jsonPath("$.data.code").value(0))
        .andExpect(jsonPath("$.data.transactionNo").value("T-1"));
    // This reads the first recorded call without checking its prefix, unlike requestBody; it only
    // assumes the call went to /wallet/initiate.
    JsonNode sent = objectMapper.readTree(
        PAYMENT_REQUESTS.get(0).substring("POST /wallet/initiate ".length()));
    assertThat(sent.get("userId").asInt()).isEqualTo(7);
    assertThat(sent.get("amount").asInt()).isEqualTo(500);
  }

  @Test
  void paymentTakesTheSumOnceAndStoresOneRowPerEntryUnderOneGroup() throws Exception {
    // Order totals are 100 and 50, and the entries below pay 40 + 60 on the first order and 50 on
    // the second, which fills both orders exactly.
    String first = orderOf(100);
    String second = orderOf(50);
    paymentServiceAnswers(200, "{\"code\":0}");

    // The reply holds one row per entry, in request order, so data[1] is the second entry: the
    // first order paying 60.
    postJson("/wallet/transaction", payment(first, 40, first, 60, second, 50))
        .andExpect(jsonPath("$.code").value(200))
        .andExpect(jsonPath("$.data.length()").value(3))
        .andExpect(jsonPath("$.data[1].orderCode").value(first))
        .andExpect(jsonPath("$.data[1].amount").value(60));

    JsonNode sent = paymentRequestBody();
    // 40 + 60 + 50 = 150 is charged in one call, both as the payment amount and as the wallet
    // part.
    assertThat(sent.get("amount").asInt()).isEqualTo(150);
    assertThat(sent.get("walletAmountDto").get("amount").asInt()).isEqualTo(150);
    assertThat(sent.get("deductFromWallet").asBoolean()).isTrue();
    // Every stored row carries the same group reference, and that reference is the
    // clientTransactionId sent to the payment service.
    assertThat(jdbcTemplate.queryForList("SELECT DISTINCT transaction_group_reference"
        + " FROM order_transaction WHERE order_code IN (?, ?)", String.class, first, second))
        .containsExactly(sent.get("clientTransactionId").asText());
    // Three rows are stored even though two entries share an order, so entries are not merged per
    // order.
    assertThat(count("SELECT COUNT(*) FROM order_transaction WHERE order_code IN (?, ?)",
        first, second)).isEqualTo(3);
  }

  @Test
  void requestsThatBreakARuleAreRefusedBeforeAnyPayment() throws Exception {
    String order = orderOf(100);
    paymentServiceAnswers(200, "{\"code\":0}");

    // Each rule is tried on its own request: a negative amount, an unknown order code, and entries
    // for one order that add up to more than its total (40 + 70 = 110 > 100.00).
    postJson("/wallet/transaction", payment(order, -1))
        .andExpect(jsonPath("$.code").value(400))
        .andExpect(jsonPath("$.message").value("Invalid transaction amount -1 for order " + order));
    postJson("/wallet/transaction", payment(order, 10, "NO-SUCH-ORDER", 10))
        .andExpect(jsonPath("$.message").value("Invalid order code NO-SUCH-ORDER in request"));
    postJson("/wallet/transaction", payment(order, 40, order, 70))
        .andExpect(jsonPath("$.message").value(
            "transaction amount 110 is greater than order amount 100.00 for order " + order));
    // An amount equal to the order total (100 of 100) passes the check.
    postJson("/wallet/transaction", payment(order, 100))
        .andExpect(jsonPath("$.code").value(200));

    // Only the last, valid request produced a payment call, so the refused requests never reached
    // the payment service.
    assertThat(PAYMENT_REQUESTS).hasSize(1);
  }

  @Test
  void aRefusedOrFailedPaymentStoresNothing() throws Exception {
    String order = orderOf(100);

    // A 200 answer whose code is 301 with validation errors counts as a failed payment, just like
    // the HTTP 500 answer below.
    paymentServiceAnswers(200, "{\"code\":301,\"validationErrors\":"
        + "[{\"code\":301,\"description\":\"Funds are not sufficient\"}]}");
    postJson("/wallet/transaction", payment(order, 100))
        .andExpect(jsonPath("$.code").value(400))
        .andExpect(jsonPath("$.message").value("Failed to complete wallet payment"));

    paymentServiceAnswers(500, "{}");
    postJson("/wallet/transaction", payment(order, 100))
        .andExpect(jsonPath("$.code").value(400))
        .andExpect(jsonPath("$.message").value("Failed to complete wallet payment"));
    assertThat(PAYMENT_REQUESTS).hasSize(1);

    // Neither failure leaves an order_transaction row.
    assertThat(count("SELECT COUNT(*) FROM order_transaction WHERE order_code = ?", order))
        .isZero();
  }

  @Test
  void aPaymentWhoseRowsAreNotSavedIsRefunded() throws Exception {
    String order = orderOf(100);
    paymentServiceAnswers(200, "{\"code\":0}");
    // Mockito's doThrow().when() needs orderTransactionRepository to be a mock or spy, and it
    // makes saving fail only after the payment has succeeded.
    doThrow(new IllegalStateException("Connection lost"))
        .when(orderTransactionRepository).saveAll(any());

    postJson("/wallet/transaction", payment(order, 100))
        .andExpect(jsonPath("$.code").value(500));

    // Two calls were made in order: the payment, then a refund.
    assertThat(PAYMENT_REQUESTS).hasSize(2);
    JsonNode paid = requestBody(0, "POST /payment/initiate ");
    JsonNode refunded = requestBody(1, "POST /wallet/refund ");
    assertThat(refunded.get("userId").asInt()).isEqualTo(7);
    assertThat(refunded.get("amount").asInt()).isEqualTo(100);
    // The refund returns the full 100 to user 7 and reuses the payment's clientTransactionId,
    // which ties it to the charge it reverses.
    assertThat(refunded.get("clientTransactionId")).isEqualTo(paid.get("clientTransactionId"));
  }
}
