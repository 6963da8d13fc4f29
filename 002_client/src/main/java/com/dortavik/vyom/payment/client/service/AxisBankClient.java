/*
 * Declares one call that sends an AxisBankReverseFeedRequest and returns a generic
 * BaseResponseDTO; it also inherits registerWebServiceUrl from RegisterWebClient for setting the
 * endpoint.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.AxisBankReverseFeedRequest;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

/**
 * Interface for Axis Bank Client
 */
public interface AxisBankClient extends RegisterWebClient {

  BaseResponseDTO updateStatusViaReverseFeed(final AxisBankReverseFeedRequest axisBankReverseFeedRequest)
      throws TransportException, ServiceException;
}
