/*
 * Declares a supply wallet client that reads balance and credits and adds money, cashback and
 * coupons. It also covers statements under several filters, transfers to accounts and other
 * wallets, fuel and FASTag operations, refunds, reversals, and manual debits and credits. Most
 * calls name the user by a String userId and the caller by ClientEnum, pass dates as Strings and
 * give ranges as Long fromId and toId. The one default method, a deprecated overload of
 * getSupplyWalletTransactionDetail, forwards to the four-argument version with a null client.
 * Implementations therefore supply only that version.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.AddRealMoneyToWalletRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.AddDortavikMoneyToWalletRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.BulkWalletCreditStatusCheckRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.CreateCouponRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.FastagRechargeRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.FuelTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.ManualCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.ManualDebitRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.RedeemFuelCreditRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.ReverseIncentiveRequest;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.SupplyWalletDetailedStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.SupplyWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.SupplyWalletTransactionRefundDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.SupplyWalletTransactionResponseDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.SupplyWalletTransactionUpdateDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.WalletAccountTransferRequestDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.WalletToWalletTransferRequestDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.WalletToWalletTransferResponseDto;
import com.dortavik.vyom.payment.client.dto.request.supplywallet.WalletTransactionRequestDto;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.BulkWalletCreditStatusResponse;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.FastagCouponResponseDto;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.FilteredWalletStatementResponseDto;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.GetFuelWalletBalanceResponse;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.UserCouponInfoResponseDto;
import com.dortavik.vyom.payment.client.dto.response.supplywallet.WalletCreditResponse;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDetailDto;
import com.vyom.athena.base.dto.response.BooleanResponseDto;
import com.vyom.athena.base.dto.response.IntegerResponseDto;
import com.vyom.athena.base.enums.SupplyWalletFilterTypeEnum;
import com.vyom.athena.base.exception.TransportException;

public interface SupplyWalletClient extends RegisterWebClient {

  /**
   * Shares its parameters and GetFuelWalletBalanceResponse return type with getCredits, so the
   * signature alone does not tell the two apart.
   */
  GetFuelWalletBalanceResponse getBalance(final String userId, final ClientEnum client)
      throws TransportException, ServiceException;

  GetFuelWalletBalanceResponse getCredits(final String userId, final ClientEnum client)
      throws TransportException, ServiceException;

  /**
   * Takes AddRealMoneyToWalletRequest, while addCashback takes AddDortavikMoneyToWalletRequest;
   * both return WalletCreditResponse, as manualCredit does.
   */
  WalletCreditResponse addCredit(final AddRealMoneyToWalletRequest request)
      throws TransportException, ServiceException;

  WalletCreditResponse addCashback(final AddDortavikMoneyToWalletRequest request)
      throws TransportException, ServiceException;

  BulkWalletCreditStatusResponse getBulkStatus(final BulkWalletCreditStatusCheckRequest request)
      throws TransportException, ServiceException;

  /**
   * Dates are plain Strings, so this signature fixes no date format; isWallet is a boxed Boolean.
   */
  SupplyWalletDetailedStatementResponseDto getSupplyWalletStatement(final String userId,
      final String startDate, final String endDate, final ClientEnum client, final Boolean isWallet)
      throws TransportException, ServiceException;

  /**
   * Adds a Long fromId and toId range to the date range and, unlike the nearby statement calls,
   * returns FilteredWalletStatementResponseDto.
   */
  FilteredWalletStatementResponseDto getSupplyWalletFilteredStatement(final String userId,
      final String startDate, final String endDate, final Long fromId, final Long toId, final ClientEnum client)
      throws TransportException, ServiceException;

  /**
   * Takes the same range arguments as getSupplyWalletFilteredStatement plus a
   * SupplyWalletFilterTypeEnum, but returns the detailed statement type.
   */
  SupplyWalletDetailedStatementResponseDto getSupplyWalletStatementForFilter(final String userId,
      final String startDate, final String endDate, final Long fromId, final Long toId,
      final SupplyWalletFilterTypeEnum supplyWalletFilterTypeEnum, final ClientEnum client)
      throws TransportException, ServiceException;

  /**
   * Filters by a transfer type passed as a String rather than an enum, and by a beneficiary phone
   * number that comes last, after client.
   */
  SupplyWalletDetailedStatementResponseDto getSupplyWalletStatementForTransferTypeAndBeneficiaryPhoneNumber(
      final String userId, final String startDate, final String endDate, final Long fromId,
      final Long toId, final String transferType, final ClientEnum client, final String beneficiaryNumber)
      throws TransportException, ServiceException;

  /**
   * Takes all its criteria in one WalletTransactionRequestDto rather than separate arguments.
   */
  SupplyWalletDetailedStatementResponseDto getStatementForTransactionIds(
      final WalletTransactionRequestDto walletTransactionRequestDto)
      throws TransportException, ServiceException;

  /**
   * Serves callers that pass no client, so the four-argument implementation gets a null ClientEnum
   * from every such call; for example, (u, t, type) becomes (u, t, null, type).
   */
  @Deprecated
  default SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(final String userId,
      final String transactionNo, final String transactionType)
      throws TransportException, ServiceException {
    // The argument order differs between the overloads, because client sits third, before
    // transactionType.
    return getSupplyWalletTransactionDetail(userId, transactionNo, null, transactionType);
  }

  /**
   * This is the overload implementations must provide, since the deprecated one only delegates
   * here.
   */
  SupplyWalletTransactionDetailDto getSupplyWalletTransactionDetail(String userId, String transactionNo,
      ClientEnum client,
      String transactionType)
      throws TransportException, ServiceException;

  /**
   * Fuel credit redemption, account transfers, FASTag recharge and manual debits all return
   * SupplyWalletTransactionResponseDto.
   */
  SupplyWalletTransactionResponseDto redeemFuelCredit(RedeemFuelCreditRequest redeemFuelCreditRequest)
      throws TransportException, ServiceException;

  SupplyWalletTransactionResponseDto initiateAccountTransfer(
      final WalletAccountTransferRequestDto walletAccountTransferRequestDto)
      throws TransportException, ServiceException;

  /**
   * Takes amount as a String, together with remarks and category, all as separate arguments rather
   * than a DTO as in initiateAccountTransfer.
   */
  SupplyWalletTransactionResponseDto initiateOperationsAccountTransfer(final String userId,
      final String transactionNo, final String amount, final String remarks, final String category)
      throws TransportException, ServiceException;

  BaseResponseDTO updateWalletTransaction(final SupplyWalletTransactionUpdateDto supplyWalletTransactionUpdateDto)
      throws TransportException, ServiceException;

  SupplyWalletTransactionResponseDto fastagRecharge(final FastagRechargeRequest fastagRechargeRequest)
      throws TransportException, ServiceException;

  /**
   * The parameter order is page, userId, size, fromId, client; page and size are both Integer, so
   * swapping them still compiles.
   */
  SupplyWalletStatementResponseDto fastagTransactions(final Integer page, final String userId,
      final Integer size, final Long fromId, final ClientEnum client)
      throws TransportException, ServiceException;

  BaseResponseDTO refundWalletTransaction(
      final SupplyWalletTransactionRefundDto supplyWalletTransactionRefundDto)
      throws TransportException, ServiceException;

  /**
   * Takes the same five parameters in the same order as fastagTransactions, but returns
   * FuelTransactionResponseDto.
   */
  FuelTransactionResponseDto beneficiaryFuelTransactions(final Integer page, final String userId,
      final Integer size, final Long fromId, final ClientEnum client) throws TransportException, ServiceException;

  /**
   * Amount is an Integer here, unlike the String amount of initiateOperationsAccountTransfer;
   * getCouponsForFastag takes the same arguments.
   */
  UserCouponInfoResponseDto getCouponsForFuel(final String userId, final ClientEnum client,
      final Integer amount) throws TransportException, ServiceException;

  FastagCouponResponseDto getCouponsForFastag(final String userId, final ClientEnum client, final Integer amount)
      throws TransportException, ServiceException;

  /**
   * Both the day count and the returned result are Integer wrappers.
   */
  IntegerResponseDto getNumTransactions(final Integer days, final String userId, final ClientEnum client)
      throws TransportException, ServiceException;

  /**
   * Amount, days and transactions are all Integer, so mixing up their order compiles without
   * complaint.
   */
  BooleanResponseDto validateAmount(
      final Integer amount, final String userId, final Integer days, final Integer transactions, final ClientEnum client)
      throws TransportException, ServiceException;

  /**
   * Identifies the transaction by its number alone, with no userId or client.
   */
  BaseResponseDTO convertCreditToCash(
      final String transactionNumber) throws TransportException, ServiceException;

  BaseResponseDTO reverseIncentive(ReverseIncentiveRequest reverseIncentiveRequest)
      throws TransportException, ServiceException;

  /**
   * Returns the transaction response type, while manualCredit returns WalletCreditResponse, as
   * addCredit does.
   */
  SupplyWalletTransactionResponseDto manualDebit(final ManualDebitRequest manualDebitRequest)
      throws TransportException, ServiceException;

  WalletCreditResponse manualCredit(final ManualCreditRequest manualCreditRequest)
      throws TransportException, ServiceException;

  /**
   * The only call here with its own WalletToWalletTransferResponseDto result.
   */
  WalletToWalletTransferResponseDto walletToWalletTransfer(
      final WalletToWalletTransferRequestDto walletToWalletTransferRequestDto)
      throws TransportException, ServiceException;

  /**
   * Returns only a generic BaseResponseDTO.
   */
  BaseResponseDTO addCoupon(final CreateCouponRequest createCouponRequest)
      throws TransportException, ServiceException;
}
