/*
 * Declares two calls, validate and notify, that each take their own request DTO and return the
 * matching response DTO.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankNotifyRequestDto;
import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankValidateRequestDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankNotifyResponseDto;
import com.dortavik.vyom.payment.client.dto.response.yesbank.YesBankValidateResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

public interface YesBankPaymentClient extends RegisterWebClient {

  YesBankValidateResponseDto validate(YesBankValidateRequestDto yesBankValidateRequestDto)
      throws TransportException, ServiceException;

  /**
   * This overloads Object.notify(), which is final and takes no arguments. Callers must pass the
   * request DTO to reach this method.
   */
  YesBankNotifyResponseDto notify(final YesBankNotifyRequestDto yesBankNotifyRequestDto)
      throws TransportException, ServiceException;
}
