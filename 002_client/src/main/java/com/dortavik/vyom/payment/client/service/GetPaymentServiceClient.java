/*
 * Declares payment calls keyed by a payment id string or by request DTOs. They read a payment's
 * detail or its gateway response, start, complete and server-to-server complete a payment, fetch
 * status, and read bank info by bank id. Every method declares TransportException and
 * ServiceException, and endpoint registration is inherited from RegisterWebClient.
 */
package com.dortavik.vyom.payment.client.service;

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
import com.vyom.athena.base.exception.TransportException;

public interface GetPaymentServiceClient extends RegisterWebClient {

  PaymentCompletePgResponseDto paymentDetail(final String paymentId)
      throws TransportException, ServiceException;

  /**
   * For the same payment id, paymentDetail returns a typed PaymentCompletePgResponseDto, while
   * this returns the response as a plain String.
   */
  String getPgResponse(final String paymentId) throws TransportException, ServiceException;

  PaymentCompletePgResponseDto completePayment(final PaymentCompletePgDto paymentCompletePgDto)
      throws TransportException, ServiceException;

  PaymentStatusUpdateResponseDto fetchPaymentStatus(final PaymentStatusRequestDto paymentStatusRequestDto)
      throws TransportException, ServiceException;

  /**
   * Keys the bank by a boxed Integer, where the other lookups here use String ids.
   */
  BankInfoResponseDto getbanksInfo(Integer bankId) throws TransportException, ServiceException;

  PaymentInitiateOutputDto initiatePayment(final PaymentInitiateDto paymentInitiateDto)
      throws TransportException, ServiceException;

  /**
   * Uses the same request and response types as RazorPayCallbackClient.processCallBack, but takes
   * no username or ClientEnum.
   */
  PaymentVerifyS2SCompleteResponseDto completeS2SPayment(final PaymentVerifyS2SRequestDto paymentVerifyS2SRequestDto)
      throws TransportException, ServiceException;
}
