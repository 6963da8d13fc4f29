/*
 * Builds the nested request body for a bank fund transfer. Three chained setters fill the
 * top-level fields, and each returns this instance so calls can be chained. setBeneficiaryDetails
 * wraps the beneficiary inputs in a Beneficiary, whose constructor builds a BeneficiaryDetail that
 * in turn creates the name, contact and address objects. The nesting mirrors the JSON shape
 * Jackson produces from the getters.
 */
package com.dortavik.vyom.payment.client.dto.request.yesbank;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class YesBankTransferDto {

  private String version;
  private String uniqueRequestNo;
  private String appID;
  private String customerID;
  private String debitAccountNo;
  private Beneficiary beneficiary;
  private String transferType;
  private String transferCurrencyCode;
  private String transferAmount;
  private String remitterToBeneficiaryInfo;

  /**
   * Sets the account identity fields; the accountNo argument is stored as debitAccountNo.
   */
  public YesBankTransferDto setTransferDefaults(String version, String appID, String customerID,
      String accountNo) {
    this.version = version;
    this.appID = appID;
    this.customerID = customerID;
    this.debitAccountNo = accountNo;
    return this;
  }

  /**
   * Stores transactionNo as uniqueRequestNo and remitterInfo as remitterToBeneficiaryInfo. The
   * currency is set to INR on every call, whatever was there before.
   */
  public YesBankTransferDto setTransactionDetails(String transactionNo, String transferAmount,
      String remitterInfo) {
    this.uniqueRequestNo = transactionNo;
    this.transferAmount = transferAmount;
    this.remitterToBeneficiaryInfo = remitterInfo;
    this.transferCurrencyCode = "INR";
    return this;
  }

  /**
   * Replaces any earlier beneficiary with a new one built from these values. Callers pass the
   * values as plain strings rather than building the nested objects themselves.
   */
  public YesBankTransferDto setBeneficiaryDetails(String beneName, String beneAccNo,
      String beneIfsc, String email, String phoneNo) {
    this.beneficiary = new Beneficiary(beneName, beneAccNo, beneIfsc, email, phoneNo);
    return this;
  }

  @Data
  @NoArgsConstructor
  public class Beneficiary {

    private BeneficiaryDetail beneficiaryDetail;

    public Beneficiary(String beneName, String beneAccNo, String beneIfsc, String email,
        String phoneNo) {
      this.beneficiaryDetail = new BeneficiaryDetail(beneName, beneAccNo, beneIfsc, email, phoneNo);
    }

    @Data
    @NoArgsConstructor
    public class BeneficiaryDetail {

      private BeneficiaryName beneficiaryName;
      private BeneficiaryAddress beneficiaryAddress;
      private BeneficiaryContact beneficiaryContact;
      private String beneficiaryAccountNo;
      private String beneficiaryIFSC;

      /**
       * A null email becomes a fixed placeholder address, while a null phoneNo is stored as null.
       * The first address line is a fixed literal and the country is always "IN".
       */
      public BeneficiaryDetail(String beneName, String beneAccNo, String beneIfsc, String email,
          String phoneNo) {
        this.beneficiaryName = new BeneficiaryName();
        this.beneficiaryName.setFullName(beneName);
        this.beneficiaryAccountNo = beneAccNo;
        this.beneficiaryIFSC = beneIfsc;
        this.beneficiaryContact = new BeneficiaryContact();
        this.beneficiaryContact.setEmailId(email == null ? "placeholder@payments.example" : email);
        this.beneficiaryContact.setMobileNo(phoneNo);
        this.beneficiaryAddress = new BeneficiaryAddress();
        this.beneficiaryAddress.setAddress1("dummy");
        this.beneficiaryAddress.setCountry("IN");
      }

      @Data
      @NoArgsConstructor
      public class BeneficiaryName {

        private String fullName;
      }

      @Data
      @NoArgsConstructor
      public class BeneficiaryAddress {

        private String address1;
        private String country;
      }

      @Data
      @NoArgsConstructor
      public class BeneficiaryContact {

        private String mobileNo;
        /**
         * Serialized under the JSON key emailID instead of the field name.
         */
        @JsonProperty("emailID")
        private String emailId;
      }
    }
  }
}
