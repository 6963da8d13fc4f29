/*
 * Declares calls that create and expire payment links and check their status, one link at a time
 * or in bulk. Every method takes a ClientEnum and a username beside its request data. Every call
 * except the bulk check returns DortavikPaymentLinkResponseDto, and all declare TransportException
 * and ServiceException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkExpireRequestDto;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.DortavikPaymentLinkRequestDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkBulkResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentlink.DortavikPaymentLinkResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

public interface PaymentLinkClient extends RegisterWebClient {

  DortavikPaymentLinkResponseDto createPaymentLink(final DortavikPaymentLinkRequestDto dto,
      final ClientEnum client, final String username) throws TransportException, ServiceException;

  DortavikPaymentLinkResponseDto expirePaymentLink(
      DortavikPaymentLinkExpireRequestDto dortavikPaymentLinkExpireRequestDto, final ClientEnum client,
      final String username) throws TransportException, ServiceException;

  /**
   * Looks up one link by its String id; client comes first in this signature, unlike
   * createPaymentLink and expirePaymentLink.
   */
  DortavikPaymentLinkResponseDto checkStatus(final ClientEnum client,
      final String paymentLinkId, final String username) throws TransportException, ServiceException;

  /**
   * Several link ids travel in one String parameter, not a collection, and the answer comes back
   * as DortavikPaymentLinkBulkResponseDto.
   */
  DortavikPaymentLinkBulkResponseDto checkBulkStatus(final ClientEnum client,
      final String paymentLinkIds, final String username) throws TransportException, ServiceException;
}
