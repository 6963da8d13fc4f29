/*
 * Declares calls that register users and their bank accounts, and that delete a registered user.
 * It also looks up account data by internal id, by payment id singly or in a batch, or by account
 * number and IFSC. Both registration calls return a UserPaymentGatewayIdDto, and every method
 * declares TransportException and ServiceException.
 */
package com.dortavik.vyom.payment.client.service;

import com.dortavik.vyom.payment.client.dto.request.BankAccountRegistrationDto;
import com.dortavik.vyom.payment.client.dto.request.RegisteredUserDto;
import com.dortavik.vyom.payment.client.dto.request.UserBankAccountBatchRequestDto;
import com.dortavik.vyom.payment.client.dto.request.UserRegistrationDto;
import com.dortavik.vyom.payment.client.dto.response.BankAccountBatchResponseDto;
import com.dortavik.vyom.payment.client.dto.response.BankAccountDto;
import com.dortavik.vyom.payment.client.dto.response.UserBankAccountDto;
import com.dortavik.vyom.payment.client.dto.response.UserPaymentGatewayIdDto;
import com.dortavik.vyom.payment.client.exceptions.ServiceException;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.exception.TransportException;

public interface UserRegistrationServiceClient extends RegisterWebClient {

  UserPaymentGatewayIdDto registerUser(final UserRegistrationDto userRegistrationDto)
      throws TransportException, ServiceException;

  /**
   * Returns only a generic BaseResponseDTO, with no data about the deleted user.
   */
  BaseResponseDTO deleteUser(final RegisteredUserDto registeredUserDto)
      throws TransportException, ServiceException;

  /**
   * Looks up by an Integer id, while the other lookups use String ids or account details.
   */
  UserBankAccountDto getDetails(Integer id) throws TransportException, ServiceException;

  UserPaymentGatewayIdDto registerBankAccount(final BankAccountRegistrationDto bankAccountRegistrationDto)
      throws TransportException, ServiceException;

  /**
   * Batch form of getPaymenIdDetail: the ids go in one UserBankAccountBatchRequestDto and come
   * back in one BankAccountBatchResponseDto.
   */
  BankAccountBatchResponseDto getPaymenIdDetails(
      final UserBankAccountBatchRequestDto userBankAccountBatchRequestDto)
      throws TransportException, ServiceException;

  BankAccountDto getPaymenIdDetail(final String paymentId)
      throws TransportException, ServiceException;

  /**
   * Takes the same arguments as getBeneficiaryFromAccountDetails; this one returns
   * UserBankAccountDto and the other returns BankAccountDto.
   */
  UserBankAccountDto getUserFromAccountDetails(final String accountNumber, final String ifsc)
      throws TransportException, ServiceException;

  BankAccountDto getBeneficiaryFromAccountDetails(final String accountNumber, final String ifsc)
      throws TransportException, ServiceException;
}
