/*
 * Implements the wallet client calls. Each method picks one wallet PaymentServiceRestRequest
 * constant and passes path variables, query parameters or a body through the inherited execute and
 * post helpers. The lookups (statement, balance, payment detail, CN credit status, virtual
 * account, payment modes) are GETs whose inputs go into the path or the query string. The calls
 * that move money (initiate, complete, refund, add) POST the given DTO as the body.
 * clearTransactions is a POST that sends only a path variable. Errors follow the support class:
 * TransportException for a failed call and ServiceException for an empty answer. The base URL and
 * credentials come from registerWebServiceUrl, which has to run before any call here.
 */
package com.dortavik.vyom.payment.client.service.impl;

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
import com.dortavik.vyom.payment.client.service.WalletPaymentServiceClient;
import com.dortavik.zoom.util.rest.service.RestExecutorWithTimeout;
import com.vyom.athena.base.dto.response.BooleanResponseDto;
import com.vyom.athena.base.exception.TransportException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Service;

@Service
public class WalletPaymentServiceClientImpl extends PaymentServiceClientSupport
    implements WalletPaymentServiceClient {

  /**
   * The qualifier selects the named RestExecutorWithTimeout bean for this client's own REST
   * service.
   */
  public WalletPaymentServiceClientImpl(Environment environment,
      @Qualifier("zoomUtilsDefaultRestExecutorWithTimeout")
          RestExecutorWithTimeout restExecutorWithTimeout) {
    super(environment, restExecutorWithTimeout);
  }

  @Override
  public WalletStatementResponseDto getWalletStatement(String userId)
      throws TransportException, ServiceException {
    // No query parameters, so the statement is not limited to a date range; the overload below
    // adds one.
    return execute(PaymentServiceRestRequest.WALLET_STATEMENT, "userId", userId);
  }

  @Override
  public WalletStatementResponseDto getWalletStatement(String userId, String startDate,
      String endDate) throws TransportException, ServiceException {
    // The dates go as query parameters next to the userId path variable, as strings in whatever
    // form the caller gives.
    Map<String, String> params = new HashMap<>();
    params.put("startDate", startDate);
    params.put("endDate", endDate);
    return execute(PaymentServiceRestRequest.WALLET_STATEMENT,
        Collections.singletonMap("userId", userId), params, null);
  }

  @Override
  public BalanceDto getWalletBalance(String userId) throws TransportException, ServiceException {
    // The answer is read as a BalanceDto.
    return execute(PaymentServiceRestRequest.WALLET_BALANCE, "userId", userId);
  }

  @Override
  public PaymentCompletePgResponseDto getPaymentDetail(String paymentId)
      throws TransportException, ServiceException {
    // A wallet endpoint separate from the payment-side detail call, though both answers are read
    // as PaymentCompletePgResponseDto.
    return execute(PaymentServiceRestRequest.WALLET_PAYMENT_DETAIL, "paymentId", paymentId);
  }

  @Override
  public BooleanResponseDto statusforCNCredit(String cnNumber)
      throws TransportException, ServiceException {
    // cnNumber fills {cnNumber}, and the answer is a BooleanResponseDto.
    return execute(PaymentServiceRestRequest.CN_CREDIT_STATUS, "cnNumber", cnNumber);
  }

  @Override
  public VirtualAccountDetailDto getAccountDetails(String linkedAccountId, String email,
      String businessName, String contact) throws TransportException, ServiceException {
    // The contact details go as three query parameters; the account id goes in the path.
    Map<String, String> params = new HashMap<>();
    params.put("email", email);
    params.put("businessName", businessName);
    params.put("contact", contact);
    return execute(PaymentServiceRestRequest.VIRTUAL_ACCOUNT,
        Collections.singletonMap("linkedAccountId", linkedAccountId), params, null);
  }

  @Override
  public PaymentInitiateOutputDto initiatePayment(WalletPaymentInitiateDto walletPaymentInitiateDto)
      throws TransportException, ServiceException {
    // Posts to /wallet/initiate, which is declared with retryEndpoint false.
    return post(PaymentServiceRestRequest.WALLET_INITIATE_PAYMENT, walletPaymentInitiateDto);
  }

  @Override
  public PaymentCompletePgResponseDto completePayment(PaymentCompletePgDto paymentCompletePgDto)
      throws TransportException, ServiceException {
    // Posts to /wallet/complete rather than the payment-side /payment/complete.
    return post(PaymentServiceRestRequest.WALLET_COMPLETE_PAYMENT, paymentCompletePgDto);
  }

  @Override
  public BalanceDto refund(WalletRefundDto walletRefundDto)
      throws TransportException, ServiceException {
    // Posts the refund DTO; the answer is read as a BalanceDto.
    return post(PaymentServiceRestRequest.WALLET_REFUND, walletRefundDto);
  }

  @Override
  public BalanceDto add(AddToWalletDto addToWalletDto) throws TransportException, ServiceException {
    // Posts the AddToWalletDto as the body; the answer is read as a BalanceDto.
    return post(PaymentServiceRestRequest.WALLET_ADD, addToWalletDto);
  }

  @Override
  public BooleanResponseDto clearTransactions(String beneficiaryId)
      throws TransportException, ServiceException {
    // No query parameters and a null body: beneficiaryId in the path is the only input.
    return execute(PaymentServiceRestRequest.CLEAR_TRANSACTIONS,
        Collections.singletonMap("beneficiaryId", beneficiaryId), Collections.emptyMap(), null);
  }

  @Override
  public PaymentModeResponseDto getGenericWalletPaymentModes(String userId, String amount)
      throws TransportException, ServiceException {
    // The amount is passed as a string query parameter, and userId fills the path.
    return execute(PaymentServiceRestRequest.WALLET_PAYMENT_MODES,
        Collections.singletonMap("userId", userId), Collections.singletonMap("amount", amount),
        null);
  }
}
