/*
 * Lists every payment-service endpoint the clients call. Each constant holds a path template, an
 * HTTP method, the Jackson JavaType the answer is read into, and whether the endpoint may be
 * retried. Lombok's @Getter exposes these as getEndpoint, getHttpMethod, getReturnType and
 * isRetryEndpoint. Placeholders in braces are filled from the path-variable map the calling method
 * passes, so each placeholder name has to match that method's key; for example, WALLET_BALANCE
 * needs "userId". Every GET is retryable; among the POSTs only PAYMENT_STATUS is.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.response.BalanceDto;
import com.dortavik.vyom.payment.client.dto.response.BankInfoResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentCompletePgResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentInitiateOutputDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentStatusUpdateResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentVerifyS2SCompleteResponseDto;
import com.dortavik.vyom.payment.client.dto.response.VirtualAccountDetailDto;
import com.dortavik.vyom.payment.client.dto.response.WalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentmode.PaymentModeResponseDto;
import com.dortavik.zoom.util.rest.constants.ResponseJavaTypes;
import com.dortavik.zoom.util.rest.enums.RetryRestRequest;
import com.fasterxml.jackson.databind.JavaType;
import com.vyom.athena.base.dto.response.BooleanResponseDto;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.http.HttpMethod;
import org.springframework.lang.NonNull;

/**
 * The payment service's endpoints. Calls that move money are not retried.
 */
@Getter
@AllArgsConstructor
public enum PaymentServiceRestRequest implements RetryRestRequest {

  PAYMENT_DETAIL("/payment/{paymentId}", HttpMethod.GET,
      type(PaymentCompletePgResponseDto.class), true),
  /**
   * Uses the shared STRING type instead of type(...), so the answer is not mapped to a DTO.
   */
  PG_RESPONSE("/payment/{paymentId}/pg-response", HttpMethod.GET, ResponseJavaTypes.STRING, true),
  COMPLETE_PAYMENT("/payment/complete", HttpMethod.POST,
      type(PaymentCompletePgResponseDto.class), false),
  /**
   * A status query sent as a POST, and the one POST marked retryable.
   */
  PAYMENT_STATUS("/payment/status", HttpMethod.POST,
      type(PaymentStatusUpdateResponseDto.class), true),
  BANK_INFO("/payment/bank/{bankId}", HttpMethod.GET, type(BankInfoResponseDto.class), true),
  INITIATE_PAYMENT("/payment/initiate", HttpMethod.POST, type(PaymentInitiateOutputDto.class),
      false),
  COMPLETE_S2S_PAYMENT("/payment/s2s/complete", HttpMethod.POST,
      type(PaymentVerifyS2SCompleteResponseDto.class), false),

  /**
   * Serves both statement calls; the date-range variant adds startDate and endDate as query
   * parameters.
   */
  WALLET_STATEMENT("/wallet/{userId}/statement", HttpMethod.GET,
      type(WalletStatementResponseDto.class), true),
  WALLET_BALANCE("/wallet/{userId}/balance", HttpMethod.GET, type(BalanceDto.class), true),
  WALLET_PAYMENT_DETAIL("/wallet/payment/{paymentId}", HttpMethod.GET,
      type(PaymentCompletePgResponseDto.class), true),
  CN_CREDIT_STATUS("/wallet/cn-credit/{cnNumber}/status", HttpMethod.GET,
      type(BooleanResponseDto.class), true),
  VIRTUAL_ACCOUNT("/wallet/virtual-account/{linkedAccountId}", HttpMethod.GET,
      type(VirtualAccountDetailDto.class), true),
  WALLET_INITIATE_PAYMENT("/wallet/initiate", HttpMethod.POST,
      type(PaymentInitiateOutputDto.class), false),
  WALLET_COMPLETE_PAYMENT("/wallet/complete", HttpMethod.POST,
      type(PaymentCompletePgResponseDto.class), false),
  WALLET_REFUND("/wallet/refund", HttpMethod.POST, type(BalanceDto.class), false),
  WALLET_ADD("/wallet/add", HttpMethod.POST, type(BalanceDto.class), false),
  /**
   * A POST with a path variable and no body.
   */
  CLEAR_TRANSACTIONS("/wallet/{beneficiaryId}/clear", HttpMethod.POST,
      type(BooleanResponseDto.class), false),
  /**
   * userId goes in the path; amount is sent as a query parameter.
   */
  WALLET_PAYMENT_MODES("/wallet/{userId}/payment-modes", HttpMethod.GET,
      type(PaymentModeResponseDto.class), true);

  /**
   * Lombok generates null checks for fields carrying an annotation named NonNull, so a constant
   * built with a null endpoint, method or type would fail when the enum class loads.
   */
  @NonNull
  private String endpoint;

  @NonNull
  private HttpMethod httpMethod;

  @NonNull
  private JavaType returnType;

  /**
   * A primitive with no default in the constructor, so every constant states it explicitly.
   */
  private boolean retryEndpoint;

  /**
   * Enum constant arguments may call static methods, which is what lets each constant build its
   * JavaType from a class through the shared TYPE_FACTORY.
   */
  private static JavaType type(Class<?> responseClass) {
    return ResponseJavaTypes.TYPE_FACTORY.constructType(responseClass);
  }
}
