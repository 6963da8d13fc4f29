/*
 * Reads three JSON bodies with the object mapper built by SerDeConfig and checks that nested
 * objects, a map of typed values, a list and a decimal amount all land in the typed getters. The
 * one test parses a status request, a bulk release answer and a balance answer in turn, so the
 * first failing assertion stops the rest.
 */
package com.dortavik.vyom.payment.client.dto;

import static org.assertj.core.api.Assertions.assertThat;

import com.dortavik.vyom.payment.client.dto.request.GetPaymentStatusDto;
import com.dortavik.vyom.payment.client.dto.response.release.PaymentBulkReleaseResponse;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankBalanceResponseDto;
import com.dortavik.zoom.util.commons.SerDeConfig;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.math.BigDecimal;

import org.junit.jupiter.api.Test;

/**
 * Payment service and bank bodies read with the REST client's own object mapper.
 */
class PaymentDtoJsonTest {

  /**
   * The same SerDeConfig mapper the clients use, so its settings also govern these reads.
   */
  private final ObjectMapper objectMapper = new SerDeConfig().getObjectMapper();

  @Test
  void bodiesAreReadWhole() throws Exception {
    GetPaymentStatusDto status = objectMapper.readValue(
        "{\"clientDetail\": {\"clientId\": \"C-1\"}, \"clientTransactionRefNo\": \"REF-1\"}",
        GetPaymentStatusDto.class);
    assertThat(status.getClientDetail().getClientId()).isEqualTo("C-1");
    assertThat(status.getClientTransactionRefNo()).isEqualTo("REF-1");

    PaymentBulkReleaseResponse release = objectMapper.readValue(
        "{\"paymentRefToPaymentReleaseResponseMap\": {\"P-1\": {\"clientTransactionRefNo\": \"REF-1\"}},"
            + " \"duplicateTransactionList\": [\"P-2\"]}",
        PaymentBulkReleaseResponse.class);
    // Each map value is read into a typed response object, not a plain map, since its getter is
    // called directly.
    assertThat(release.getPaymentRefToPaymentReleaseResponseMap().get("P-1")
        .getClientTransactionRefNo()).isEqualTo("REF-1");
    // containsExactly checks size and order, so the list must hold P-2 and nothing else.
    assertThat(release.getDuplicateTransactionList()).containsExactly("P-2");

    YesBankBalanceResponseDto balance = objectMapper.readValue(
        "{\"getBalanceResponse\": {\"accountBalanceAmount\": 1234567.89}}",
        YesBankBalanceResponseDto.class);
    // isEqualByComparingTo uses compareTo, so only the numeric value must match; 1234567.89 and
    // 1234567.890 would both pass.
    assertThat(balance.getGetBalanceResponse().getAccountBalanceAmount())
        .isEqualByComparingTo(new BigDecimal("1234567.89"));
  }
}
