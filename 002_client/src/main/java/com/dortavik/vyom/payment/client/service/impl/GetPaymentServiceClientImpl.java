/*
 * Implements the payment-side client calls. Each method maps to one PaymentServiceRestRequest
 * constant and hands off to the inherited helpers. GET calls use execute(request, name, value),
 * which fills the {name} placeholder in the constant's path. POST calls use post(request, body),
 * with the DTO as the JSON body. The answer is read into the constant's returnType, so each
 * method's declared return type has to match that constant. A failed call surfaces as
 * TransportException and an empty answer as ServiceException. The base URL and Authorization
 * header are set only by registerWebServiceUrl, so it has to run before any of these calls.
 */
package com.dortavik.vyom.payment.client.service.impl;

import com.dortavik.vyom.payment.client.dto.request.PaymentCompletePgDto;
import com.dortavik.vyom.payment.client.dto.request.PaymentInitiateDto;
import com.dortavik.vyom.payment.client.dto.request.PaymentStatusRequestDto;
import com.dortavik.vyom.payment.client.dto.request.PaymentVerifyS2SRequestDto;
import com.dortavik.vyom.payment.client.dto.response.BankInfoResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentCompletePgResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentInitiateOutputDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentStatusUpdateResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentVerifyS2SCompleteResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.GetPaymentServiceClient;
import com.dortavik.zoom.util.rest.service.RestExecutorWithTimeout;
import com.vyom.athena.base.exception.TransportException;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class GetPaymentServiceClientImpl extends PaymentServiceClientSupport
    implements GetPaymentServiceClient {

  /**
   * The qualifier selects the named RestExecutorWithTimeout bean, which the support class passes
   * on when it initialises its REST service.
   */
  public GetPaymentServiceClientImpl(Environment environment,
      @Qualifier("zoomUtilsDefaultRestExecutorWithTimeout")
          RestExecutorWithTimeout restExecutorWithTimeout) {
    super(environment, restExecutorWithTimeout);
  }

  @Override
  public PaymentCompletePgResponseDto paymentDetail(String paymentId)
      throws TransportException, ServiceException {
    // paymentId replaces {paymentId} in "/payment/{paymentId}".
    return execute(PaymentServiceRestRequest.PAYMENT_DETAIL, "paymentId", paymentId);
  }

  @Override
  public String getPgResponse(String paymentId) throws TransportException, ServiceException {
    // PG_RESPONSE is read as ResponseJavaTypes.STRING, so the raw answer comes back as a String
    // instead of a DTO.
    return execute(PaymentServiceRestRequest.PG_RESPONSE, "paymentId", paymentId);
  }

  @Override
  public PaymentCompletePgResponseDto completePayment(PaymentCompletePgDto paymentCompletePgDto)
      throws TransportException, ServiceException {
    // COMPLETE_PAYMENT is declared with retryEndpoint false.
    return post(PaymentServiceRestRequest.COMPLETE_PAYMENT, paymentCompletePgDto);
  }

  @Override
  public PaymentStatusUpdateResponseDto fetchPaymentStatus(
      PaymentStatusRequestDto paymentStatusRequestDto)
      throws TransportException, ServiceException {
    // PAYMENT_STATUS is a POST but is declared retryable, unlike the other POSTs in this class.
    return post(PaymentServiceRestRequest.PAYMENT_STATUS, paymentStatusRequestDto);
  }

  @Override
  public BankInfoResponseDto getbanksInfo(Integer bankId)
      throws TransportException, ServiceException {
    // String.valueOf on an Integer resolves to valueOf(Object), so a null bankId becomes the text
    // "null" in the path.
    return execute(PaymentServiceRestRequest.BANK_INFO, "bankId", String.valueOf(bankId));
  }

  @Override
  public PaymentInitiateOutputDto initiatePayment(PaymentInitiateDto paymentInitiateDto)
      throws TransportException, ServiceException {
    // INITIATE_PAYMENT is declared with retryEndpoint false.
    return post(PaymentServiceRestRequest.INITIATE_PAYMENT, paymentInitiateDto);
  }

  @Override
  public PaymentVerifyS2SCompleteResponseDto completeS2SPayment(
      PaymentVerifyS2SRequestDto paymentVerifyS2SRequestDto)
      throws TransportException, ServiceException {
    // COMPLETE_S2S_PAYMENT is declared with retryEndpoint false.
    return post(PaymentServiceRestRequest.COMPLETE_S2S_PAYMENT, paymentVerifyS2SRequestDto);
  }
}
