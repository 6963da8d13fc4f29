/*
 * Declares payout calls that release a payment to one user, or to several users in one bulk
 * request. It also updates payment status for a set of order ids on behalf of a client given by
 * ClientDetailDto.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.ClientDetailDto;
import com.dortavik.vyom.payment.client.dto.request.release.PaymentBulkReleaseRequest;
import com.dortavik.vyom.payment.client.dto.request.release.PaymentReleaseRequest;
import com.dortavik.vyom.payment.client.dto.response.PaymentStatusResponse;
import com.dortavik.vyom.payment.client.dto.response.release.PaymentBulkReleaseResponse;
import com.dortavik.vyom.payment.client.dto.response.release.PaymentReleaseResponse;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

import java.util.Set;

public interface PaymentsClient extends RegisterWebClient {

  PaymentReleaseResponse payToUser(final PaymentReleaseRequest paymentReleaseRequest)
      throws TransportException, ServiceException;

  /**
   * The bulk form takes one PaymentBulkReleaseRequest rather than a list of single requests.
   */
  PaymentBulkReleaseResponse payToMultipleUsers(final PaymentBulkReleaseRequest paymentBulkReleaseRequest)
      throws TransportException, ServiceException;

  /**
   * Order ids come as a Set, so a duplicate id is passed only once.
   */
  PaymentStatusResponse updatePaymentStatus(final ClientDetailDto clientDetailDto, final Set<String> orderIds)
      throws TransportException, ServiceException;
}
