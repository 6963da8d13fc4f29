/*
 * Declares one callback call that takes a PaymentVerifyS2SRequestDto with a username and
 * ClientEnum, and returns PaymentVerifyS2SCompleteResponseDto.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.PaymentVerifyS2SRequestDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentVerifyS2SCompleteResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

public interface RazorPayCallbackClient extends RegisterWebClient {

  PaymentVerifyS2SCompleteResponseDto processCallBack(PaymentVerifyS2SRequestDto razorPayVerifyRequestDto,
      String username,
      ClientEnum client)
      throws TransportException, ServiceException;

}
