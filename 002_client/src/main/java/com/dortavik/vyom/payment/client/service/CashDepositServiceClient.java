/*
 * Declares a client for cash deposits with calls to validate and finalise a deposit, mail a
 * challan and read a payment's cash detail by id. Each call takes a request DTO or an id string,
 * and every one declares TransportException and ServiceException. The target endpoint comes
 * through the inherited registerWebServiceUrl.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.CashChallanInputDto;
import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.request.FinaliseCashDepositResponseDto;
import com.dortavik.vyom.payment.client.dto.request.ValidateCashDepositRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentDetailResponseDto;
import com.dortavik.vyom.payment.client.dto.response.ValidateCashDepositResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

public interface CashDepositServiceClient extends RegisterWebClient {

  ValidateCashDepositResponseDto validate(final ValidateCashDepositRequestDto validateCashDepositRequestDto)
      throws TransportException, ServiceException;

  FinaliseCashDepositResponseDto finalise(final FinaliseCashDepositRequestDto finaliseCashDepositRequestDto)
      throws TransportException, ServiceException;

  /**
   * Returns only the generic BaseResponseDTO, so this call gives the caller no deposit-specific
   * data.
   */
  BaseResponseDTO mailChallan(final CashChallanInputDto cashChallanInputDto) throws TransportException,
      ServiceException;

  /**
   * Takes a bare String id rather than a request DTO, unlike the other three calls here.
   */
  PaymentDetailResponseDto getCashDetail(final String paymentId)
      throws TransportException, ServiceException;
}
