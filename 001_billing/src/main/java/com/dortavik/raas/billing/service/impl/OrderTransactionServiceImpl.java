/*
 * Charges a user's wallet once for a batch of order transactions and records one row per
 * transaction. validateRequest checks the amounts against active order books before any money
 * moves. One wallet payment is then made for the summed amount. A rollback hook is registered to
 * refund that payment, and the rows are saved and returned as DTOs. A single random GUID links it
 * all: it is the payment's clientTransactionId, the refund's id and every saved row's
 * transactionGroupReference.
 */
package com.dortavik.raas.billing.service.impl;

import com.google.common.collect.Lists;
import com.dortavik.distributed.annotation.Lock;
import com.dortavik.distributed.annotation.Locks;
import com.dortavik.distributed.enums.LockNamespace;
import com.dortavik.raas.billing.dto.OrderTransactionDTO;
import com.dortavik.raas.billing.dto.OrderTransactionRequestDTO;
import com.dortavik.raas.billing.dto.OrderTransactionUserRequestDTO;
import com.dortavik.raas.billing.entity.mysql.OrderBook;
import com.dortavik.raas.billing.entity.mysql.OrderTransaction;
import com.dortavik.raas.billing.exception.RaasBillingException;
import com.dortavik.raas.billing.repository.mysql.OrderBookRepository;
import com.dortavik.raas.billing.repository.mysql.OrderTransactionRepository;
import com.dortavik.raas.billing.service.OrderTransactionService;
import com.dortavik.raas.billing.utils.ExceptionUtils;
import com.dortavik.vyom.payment.client.dto.common.enums.PaymentResponseCodes;
import com.dortavik.vyom.payment.client.dto.common.enums.TransactionTypeEnum;
import com.dortavik.vyom.payment.client.dto.request.PaymentInitiateDto;
import com.dortavik.vyom.payment.client.dto.request.WalletAmountDto;
import com.dortavik.vyom.payment.client.dto.request.WalletRefundDto;
import com.dortavik.vyom.payment.client.dto.response.BalanceDto;
import com.dortavik.vyom.payment.client.dto.response.PaymentInitiateOutputDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.dortavik.vyom.payment.client.service.GetPaymentServiceClient;
import com.dortavik.vyom.payment.client.service.WalletPaymentServiceClient;
import com.vyom.athena.base.exception.TransportException;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

@Service
@AllArgsConstructor(onConstructor = @__(@Autowired))
@Slf4j
public class OrderTransactionServiceImpl implements OrderTransactionService {

  private final OrderTransactionRepository transactionRepository;
  private final OrderBookRepository        orderBookRepository;
  /**
   * Starts the wallet debit; walletPaymentServiceClient below is used only to refund it.
   */
  private final GetPaymentServiceClient    getPaymentServiceClient;
  private final WalletPaymentServiceClient walletPaymentServiceClient;

  /**
   * Runs under a per-user lock and one database transaction, so two requests for the same userId
   * never overlap. Steps: validate, take one wallet payment for the total, then save one row per
   * requested transaction. If the transaction then rolls back, the wallet payment is refunded.
   */
  @Override
  @Transactional
  @Locks(@Lock(ns = LockNamespace.SCHEDULE_TASK, key = "#{#args[0].userId}"))
  public List<OrderTransactionDTO> requestTransaction(
      OrderTransactionUserRequestDTO orderTransactionUserRequestDTO) {

    // Runs before the payment, so a rejected request never touches the wallet.
    validateRequest(orderTransactionUserRequestDTO);

    // Generated once per call and shared by the payment, any refund and every saved row, so they
    // can be matched later.
    String transactionGUID = UUID.randomUUID().toString();
    PaymentInitiateDto paymentRequest =
        getPaymentRequest(orderTransactionUserRequestDTO, transactionGUID);
    try {
      PaymentInitiateOutputDto outputDto = getPaymentServiceClient.initiatePayment(paymentRequest);

      // No refund hook is registered yet on this path, so failing here charges nothing and refunds
      // nothing.
      if (outputDto.getCode() != PaymentResponseCodes.SUCCESS.getCode()) {
        log.error(
            "Failed to initiate payment {}, error {}",
            orderTransactionUserRequestDTO,
            outputDto.getValidationErrors());
        throw new RaasBillingException("Failed to complete wallet payment");
      }
      // Registered only after a successful debit, and it needs the synchronization that
      // @Transactional opens. afterCompletion fires after commit or rollback, for example when
      // saveAll fails or throws.
      TransactionSynchronizationManager.registerSynchronization(
          new TransactionSynchronization() {
            @Override
            public void afterCompletion(int status) {
              // Only a rollback refunds; a commit or an unknown outcome keeps the payment.
              if (status == STATUS_ROLLED_BACK)
                refundPayment(paymentRequest);
            }
          });
    } catch (TransportException | ServiceException e) {
      // Transport and service errors become the same billing exception as a failed response code,
      // and no refund hook exists yet.
      log.error(
          "Failed to initiate payment {}, error {}",
          orderTransactionUserRequestDTO,
          ExceptionUtils.getStackTrace(e));
      throw new RaasBillingException("Failed to complete wallet payment");
    }

    // Lists.newArrayList turns the Iterable from saveAll into a list so it can be streamed. Each
    // saved entity is mapped to a DTO in the order saveAll yields it.
    return Lists.newArrayList(
            transactionRepository.saveAll(
                orderTransactionUserRequestDTO.getTransactions().stream()
                    .map(
                        orderTransactionRequestDTO ->
                            buildTransaction(orderTransactionRequestDTO, transactionGUID))
                    .collect(Collectors.toList())))
        .stream()
        .map(this::convert)
        .collect(Collectors.toList());
  }

  private PaymentInitiateDto getPaymentRequest(
      OrderTransactionUserRequestDTO orderTransactionUserRequestDTO, String transactionGUID) {

    // Sums with int addition starting from 0, so an empty list gives 0 and a total past
    // Integer.MAX_VALUE wraps. For example, amounts 100 and 250 give 350.
    Integer amount =
        orderTransactionUserRequestDTO.getTransactions().stream()
            .map(OrderTransactionRequestDTO::getAmount)
            .reduce(0, Integer::sum);

    // The same total is set on the payment and on its wallet part, with deductFromWallet true. The
    // loadIds, phone and email values are fixed.
    return PaymentInitiateDto.builder()
        .amount(amount)
        .clientTransactionId(transactionGUID)
        .userId(orderTransactionUserRequestDTO.getUserId())
        .deductFromWallet(true)
        .walletAmountDto(
            WalletAmountDto.builder()
                .amount(amount)
                .userId(orderTransactionUserRequestDTO.getUserId())
                .build())
        .loadIds(Collections.singletonList(0L))
        .financePhoneNumber("")
        .emailId("")
        .build();
  }

  /**
   * Builds the refund from the original payment request: the same user, amount and
   * clientTransactionId, so it reverses exactly that debit.
   */
  private void refundPayment(PaymentInitiateDto paymentInitiateDto) {
    WalletRefundDto walletRefundDto = new WalletRefundDto();
    walletRefundDto.setUserId(paymentInitiateDto.getUserId());
    walletRefundDto.setAmount(paymentInitiateDto.getAmount());
    walletRefundDto.setClientTransactionId(paymentInitiateDto.getClientTransactionId());
    walletRefundDto.setEmailId(paymentInitiateDto.getEmailId());
    walletRefundDto.setPhoneNumber(paymentInitiateDto.getFinancePhoneNumber());
    walletRefundDto.setTransactionType(TransactionTypeEnum.REFUND.name());
    walletRefundDto.setAdminEmail("");
    walletRefundDto.setAdminRemarks("Order transactions were not saved");
    // Failures are only logged, not rethrown, because this runs after the transaction has already
    // completed.
    try {
      BalanceDto balanceDto = walletPaymentServiceClient.refund(walletRefundDto);
      // A non-success response code is logged with its validation errors and otherwise ignored.
      if (balanceDto.getCode() != PaymentResponseCodes.SUCCESS.getCode())
        log.error(
            "Failed to refund payment {}, error {}",
            walletRefundDto,
            balanceDto.getValidationErrors());
    } catch (TransportException | ServiceException e) {
      log.error(
          "Failed to refund payment {}, error {}",
          walletRefundDto,
          ExceptionUtils.getStackTrace(e));
    }
  }

  /**
   * Copies amount, order code and transaction reference only; the group reference is not exposed.
   */
  private OrderTransactionDTO convert(OrderTransaction orderTransaction) {
    return OrderTransactionDTO.builder()
        .amount(orderTransaction.getAmount())
        .orderCode(orderTransaction.getOrderCode())
        .transactionReference(orderTransaction.getTransactionReference())
        .build();
  }

  /**
   * Each row gets its own random transactionReference, while transactionGroupReference ties it to
   * the batch and the payment.
   */
  private OrderTransaction buildTransaction(
      OrderTransactionRequestDTO orderTransactionRequestDTO, String transactionGUID) {
    return OrderTransaction.builder()
        .amount(orderTransactionRequestDTO.getAmount())
        .orderCode(orderTransactionRequestDTO.getOrderCode())
        .transactionReference(UUID.randomUUID().toString())
        .transactionGroupReference(transactionGUID)
        .build();
  }

  /**
   * Rejects any missing or negative amount. Rejects any order code without an active order book.
   * Rejects any order whose summed requested amount exceeds its total charge.
   */
  private void validateRequest(OrderTransactionUserRequestDTO orderTransactionUserRequestDTO) {
    orderTransactionUserRequestDTO
        .getTransactions()
        .forEach(
            orderTransactionRequestDTO -> {
              // Checks for null first, because unboxing a null amount in the comparison would
              // throw NullPointerException.
              Integer requestAmount = orderTransactionRequestDTO.getAmount();
              if (requestAmount == null || requestAmount < 0)
                throw new RaasBillingException(
                    "Invalid transaction amount %s for order %s",
                    requestAmount, orderTransactionRequestDTO.getOrderCode());
            });

    // Collectors.toMap has no merge function here, so two active order books with the same code
    // throw IllegalStateException.
    Map<String, BigDecimal> orderBookTotalChargeMap =
        orderBookRepository
            .findByOrderCodeInAndIsActiveIsTrue(
                orderTransactionUserRequestDTO.getTransactions().stream()
                    .map(OrderTransactionRequestDTO::getOrderCode)
                    .collect(Collectors.toList()))
            .stream()
            .collect(Collectors.toMap(OrderBook::getOrderCode, OrderBook::getTotalCharge));

    // Repeated order codes are merged by summing. For example, two entries for order A of 40 and
    // 70 are checked once as 110.
    Map<String, Integer> transactionRequestMap =
        orderTransactionUserRequestDTO.getTransactions().stream()
            .collect(
                Collectors.toMap(
                    OrderTransactionRequestDTO::getOrderCode,
                    OrderTransactionRequestDTO::getAmount,
                    Integer::sum));

    transactionRequestMap.forEach(
        (orderCode, transactionAmount) -> {
          // A code absent from the map has no active order book and fails the request.
          BigDecimal orderAmount =
              Optional.ofNullable(orderBookTotalChargeMap.get(orderCode))
                  .orElseThrow(
                      () -> new RaasBillingException("Invalid order code %s in request", orderCode));

          // Compares as BigDecimal, so an amount equal to the total charge passes. For example,
          // 110 against a charge of 100.00 is rejected.
          if (new BigDecimal(transactionAmount).compareTo(orderAmount) > 0)
            throw new RaasBillingException(
                "transaction amount %s is greater than order amount %s for order %s",
                transactionAmount, orderAmount, orderCode);
        });
  }
}
