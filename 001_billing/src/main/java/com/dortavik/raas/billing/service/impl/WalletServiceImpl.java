/*
 * A thin adapter over the wallet payment client, whose exceptions pass straight to the caller.
 * getUserBalance wraps the wallet's total amount in a BalanceDTO. addMoneyToWallet converts the
 * incoming DTO to the client's request type with ObjectMapper, starts the payment, then converts
 * the client's response back to PaymentInitiateResultDTO. Both conversions map properties by name,
 * so the paired types must keep matching property names.
 */
package com.dortavik.raas.billing.service.impl;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.dortavik.raas.billing.dto.PaymentInitiateResultDTO;
import com.dortavik.raas.billing.dto.WalletPaymentInitiateDTO;
import com.dortavik.raas.billing.dto.response.BalanceDTO;
import com.dortavik.raas.billing.service.WalletService;
import com.dortavik.vyom.payment.client.dto.request.WalletPaymentInitiateDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.WalletPaymentServiceClient;
import com.vyom.athena.base.exception.TransportException;

import lombok.AllArgsConstructor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@AllArgsConstructor(onConstructor = @__(@Autowired))
public class WalletServiceImpl implements WalletService {

  private static final Logger          log = LoggerFactory.getLogger(WalletServiceImpl.class);
  private final WalletPaymentServiceClient walletPaymentServiceClient;
  private final ObjectMapper               objectMapper;

  @Override
  public BalanceDTO getUserBalance(String userId) throws ServiceException, TransportException {
    BalanceDTO balanceDTO = new BalanceDTO();
    // Only totalAmount from the client's balance response is kept.
    balanceDTO.setBalance(walletPaymentServiceClient.getWalletBalance(userId).getTotalAmount());
    return balanceDTO;
  }

  @Override
  public PaymentInitiateResultDTO addMoneyToWallet(WalletPaymentInitiateDTO walletPaymentInitiateDto)
      throws ServiceException, TransportException {
    return objectMapper.convertValue(
        walletPaymentServiceClient.initiatePayment(
            objectMapper.convertValue(walletPaymentInitiateDto, WalletPaymentInitiateDto.class)),
        PaymentInitiateResultDTO.class);
  }
}
