/*
 * Validation error codes of the payment service, grouped by numeric range. The 20s and 50s cover
 * requests and accounts, 120 and 201 onward cover fuel and coupons, 300 onward covers wallets, 400
 * onward covers common transaction checks, and 5000 onward covers third-party failures. Each
 * constant registers its code in a map during construction. valueOf(Integer) uses that map to go
 * from a code back to the constant, and asValidationError turns a constant into the shared
 * ValidationError object.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import com.vyom.athena.base.dto.ValidationError;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import lombok.Getter;

@Getter
public enum PaymentValidationErrorCodes {

  /* User Management */
  DUPLICATE_CLIENT(20, "Duplicate Client"),
  INVALID_CLIENT(21, "Invalid Client"),
  INVALID_IFSC(22, "Invalid IFSC"),
  INVALID_PAYMENT_ID(23, "Invalid Payment Id"),
  INVALID_ACCOUNT_DETAILS(24, "Invalid account details"),
  INVALID_ACCOUNT_NUMBER(25, "Invalid Account Number"),
  INVALID_USER_ID(26, "Invalid User Id"),
  DUPLICATE_TRANSACTION(27, "Duplicate Transaction Id"),
  IMPS_NOT_AVAILABLE(28, "Not Eligible for IMPS"),
  TRANSACTION_NOT_FOUND(29, "Transaction not found"),
  BATCH_LIMIT_EXCEEDED(30, "You exceeded the batch limit of this API"),
  TRANSACTION_NOT_IN_VALID_STATE(31, "Transaction not in valid state"),
  OPERATION_NOT_ALLOWED(32, "Operation Not Allowed"),
  
  /**
   * Codes 50 to 53 cover rejected updates to a user's bank account details.
   */
  USELESS_USER_DETAILS(50, "Useless user details update"),
  VERIFIED_ACCOUNT_MODIFICATION(51, "Cant Edit account details of verified user"),
  PENDING_ACCOUNT_MODIFICATION(52, "Cant Edit account details of pending user"),
  DUPLICATE_ACCOUNT_REGISTRATION(53, "Duplicate account details exist for a different user"),

  /**
   * FUEL Service
   */
  PHONE_NUMBER_INVALID(120, "Please try another phone number."),
  /**
   * The fuel range skips 208. A new constant may take any free number, but reusing a taken one
   * fails class loading.
   */
  FAILED_TO_ENSURE_CARD(121, "Voucher generation failed, try again later."),
  FUEL_VENDOR_INVALID(201, "Invalid Fuel Vendor Name"),
  INVALID_FUEL_COUPON(202, "Invalid Coupon Name"),
  FUEL_COUPON_INAPPLICABLE_FOR_USER(203, "Coupon is not applicable for this user"),
  FUEL_COUPON_INAPPLICABLE_FOR_VENDOR(204, "Coupon is not applicable for this fuel vendor"),
  FUEL_COUPON_USAGE_EXHAUSTED(205, "Number of application of coupons exhausted"),
  FUEL_COUPON_BELOW_MIN_AMOUNT(206, "Min Amount for coupon eligibility not satisfied"),
  FUEL_COUPON_EXPIRED(207, "Coupon is no longer valid"),
  FASTAGID_VEHICLE_PAIR_VALIDATION_FAILED(209, "Verification failed for FastagId and Vehicle no"),

  /**
   * Wallet Service validation errors
   */
  WALLET_DOES_NOT_EXIST(300, "Wallet does not exist for this user"),
  INSUFFICIENT_FUNDS(301, "Funds are not sufficient"),
  TRANSACTION_AMOUNT_LESS_THAN_LIMIT(302, "Transaction amount less than minimum limit"),
  TRANSACTION_AMOUNT_MORE_THAN_LIMIT(303, "Transaction amount more than maximum limit"),
  INCORRECT_TRANSACTION_AMOUNT(304, "Total transaction amount should be equal to sum of wallet and other pay amount"),

  /**
   * Common Transaction validation errors
   */
  INVALID_TRANSACTION_ID(400, "Invalid Transaction Id"),
  INVALID_PAYMENT_MODE(401, "Invalid Payment Mode"),
  INVALID_BANK_ID(402, "Invalid bank id"),
  INVALID_INPUT_WALLET_AMOUNT(403, "Invalid wallet amount in input"),
  INVALID_INPUT_AMOUNT_FOR_CASH(404, "Invalid input amount for cash, should be less than 200000"),
  INVALID_INPUT_FOR_BANK_ADDITION(405, "Invalid min or max count for bank addition"),
  INVALID_TRANSACTION(406, "Invalid Transaction Request"),
  /**
   * 501 and 502 concern files and sit outside the 400s. Uniqueness is checked only within this
   * enum, so they do not clash with the 501 in PaymentServiceExceptionCodes.
   */
  FILE_NOT_FOUND(501, "file not found"),
  FILE_FORMAT_NOT_VALID(502, "file format not valid"),
  INVALID_TRANSACTION_TYPE(900, "Invalid Transaction Type"),
  REMARKS_LENGTH_EXCEEDED(901, "Remarks length exceeded"),
  PAYMENT_ALREADY_COMPLETED(1001, "Payment already completed, can't cancel"),
  LINK_ALREADY_EXPIRED(1002, "Link already expired"),

  /**
   * Codes 1003 to 1006 cover payment link and transfer errors; 1003 wraps Razorpay errors raised
   * while creating a link.
   */
  CREATE_LINK_RAZORPAY_EXCEPTION(1003, "Razorpay exception while creating payment link"),
  DUPLICATE_TRANSACTION_NO_PAYMENT_LINK(1004, "Duplicate transactionNo exception while saving payment link info into DB"),
  PAYMENT_ALREADY_FAILED(1005, "Payment already failed, can't cancel"),
  INVALID_TRANSFER_TYPE(1006, "Incorrect transfer type"),

  /**
   * The 5000 range marks failed or unreadable calls to outside services rather than bad input.
   */
  THIRD_PARTY_EXCEPTION(5000, "Third party call failed"),
  THIRD_PARTY_UNKNOWN_RESPONSE_CODE(5001, "Unknown Response Code"),
  THIRD_PARTY_INVALID_RESPONSE(5002, "Invalid Response"),
  ;

  /**
   * Gives the constructors a static map they are allowed to write to. Holder loads on the first
   * constructor call, so the map exists before DUPLICATE_CLIENT registers.
   */
  private static class Holder {
    static final Map<Integer, PaymentValidationErrorCodes> CODE_MAP = new HashMap<>();
  }

  /**
   * Keeps codes unique: adding a constant with a taken code, such as a second 27, throws
   * AssertionError during enum initialisation. The first use then fails with
   * ExceptionInInitializerError, and every later use fails with NoClassDefFoundError.
   */
  PaymentValidationErrorCodes(Integer errorCode, String description) {
    this.errorCode = errorCode;
    this.description = description;
    if (Holder.CODE_MAP.containsKey(this.errorCode)) {
      throw new AssertionError("Duplicate Key : " + this.errorCode);
    }
    Holder.CODE_MAP.put(this.errorCode, this);
  }

  private final Integer errorCode;
  private final String description;

  /**
   * For example, valueOf(301) gives INSUFFICIENT_FUNDS. Null goes straight to empty, and so does
   * any unregistered code.
   */
  public static Optional<PaymentValidationErrorCodes> valueOf(Integer code) {
    return Optional.ofNullable(code).map(Holder.CODE_MAP::get);
  }

  /**
   * Builds a new ValidationError from the code and description on every call.
   */
  public ValidationError asValidationError() {
    return new ValidationError(getErrorCode(), getDescription());
  }

}
