/*
 * Declares wallet calls for a user's statements and balance, and for starting and completing a
 * payment. It also covers refunds and top-ups, virtual account details, payment modes and a few
 * status checks. Balance, refund and add all return BalanceDto. Every method declares
 * TransportException and ServiceException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.AddToWalletDto;
import com.dortavik.vyom.payment.client.dto.request.PaymentCompletePgDto;
import com.dortavik.vyom.payment.client.dto.request.WalletPaymentInitiateDto;
import com.dortavik.vyom.payment.client.dto.request.WalletRefundDto;
import com.dortavik.vyom.payment.client.dto.response.BalanceDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentCompletePgResponseDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentInitiateOutputDto;
import com.dortavik.vyom.payment.client.dto.response.VirtualAccountDetailDto;
import com.dortavik.vyom.payment.client.dto.response.WalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.response.paymentmode.PaymentModeResponseDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.dto.response.BooleanResponseDto;
import com.vyom.athena.base.exception.TransportException;

public interface WalletPaymentServiceClient extends RegisterWebClient {

  /**
   * This overload takes only userId; the next adds String start and end dates.
   */
  WalletStatementResponseDto getWalletStatement(final String userId)
      throws TransportException, ServiceException;

  WalletStatementResponseDto getWalletStatement(final String userId, final String startDate,
      final String endDate)
      throws TransportException, ServiceException;

  BalanceDto getWalletBalance(final String userId)
      throws TransportException, ServiceException;

  PaymentCompletePgResponseDto getPaymentDetail(String paymentId)
      throws TransportException, ServiceException;

  /**
   * Checks by a String cnNumber and answers with a BooleanResponseDto.
   */
  BooleanResponseDto statusforCNCredit(String cnNumber) throws TransportException, ServiceException;

  /**
   * Takes four String arguments in a row, so swapping email, businessName or contact still
   * compiles.
   */
  VirtualAccountDetailDto getAccountDetails(final String linkedAccountId, final String email,
      final String businessName, final String contact)
      throws TransportException, ServiceException;

  /**
   * Shares its output and completion types with GetPaymentServiceClient, but starts from
   * WalletPaymentInitiateDto instead of PaymentInitiateDto.
   */
  PaymentInitiateOutputDto initiatePayment(final WalletPaymentInitiateDto walletPaymentInitiateDto)
      throws TransportException, ServiceException;

  PaymentCompletePgResponseDto completePayment(final PaymentCompletePgDto paymentCompletePgDto)
      throws TransportException, ServiceException;

  /**
   * Refund and add each take their own DTO and both answer with the resulting BalanceDto.
   */
  BalanceDto refund(final WalletRefundDto walletRefundDto)
      throws TransportException, ServiceException;

  BalanceDto add(final AddToWalletDto addToWalletDto)
      throws TransportException, ServiceException;

  BooleanResponseDto clearTransactions(final String beneficiaryId)
      throws TransportException, ServiceException;

  /**
   * Takes amount as a String, as with userId.
   */
  PaymentModeResponseDto getGenericWalletPaymentModes(final String userId, final String amount)
      throws TransportException, ServiceException;
}
