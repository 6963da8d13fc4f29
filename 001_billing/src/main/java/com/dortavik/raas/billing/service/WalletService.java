/*
 * Contract for wallet operations: reading a user's balance and starting a payment that adds money
 * to the wallet. Both can fail with the payment client's ServiceException or with
 * TransportException.
 */
package com.dortavik.raas.billing.service;

import com.dortavik.raas.billing.dto.PaymentInitiateResultDTO;
import com.dortavik.raas.billing.dto.WalletPaymentInitiateDTO;
import com.dortavik.raas.billing.dto.response.BalanceDTO;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.exception.TransportException;

public interface WalletService {
  BalanceDTO getUserBalance(String userId) throws ServiceException, TransportException;

  PaymentInitiateResultDTO addMoneyToWallet(WalletPaymentInitiateDTO walletPaymentInitiateDTO)
      throws ServiceException, TransportException;
}
