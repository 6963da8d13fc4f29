/*
 * Converts one pipe-separated NEFT wallet status record to and from a twelve-field object.
 * deserialize splits the line and passes each column to the setters through setAllFields, and
 * serialize joins the fields back in the same column order, so the two orders must stay aligned.
 */
package com.dortavik.vyom.payment.client.dto.common;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Data
public class NeftWalletPaymentStatusDto {

  private String code;
  private String userIdentifier;
  private String remitterRemarks;
  private String remitterName;
  private String transactionDate;
  private String bankReferenceNumber;
  private Double amount;
  private String remitterAccountNo;
  private String beneficiaryAccountNo;
  private String payMode;
  private String remitterIfsc;
  private String externalTransactionNo;

  private void setAllFields(String code, String userIdentifier, String remitterRemarks,
      String remitterName, String date, String bankReferenceNumber, Double amount, String remAcc,
      String beneAcc, String mode, String remIfsc, String externalTransNo) {
    this.setCode(code);
    this.setUserIdentifier(userIdentifier);
    this.setRemitterName(remitterName);
    this.setAmount(amount);
    this.setBeneficiaryAccountNo(beneAcc);
    this.setRemitterRemarks(remitterRemarks);
    this.setTransactionDate(date);
    this.setRemitterAccountNo(remAcc);
    this.setExternalTransactionNo(externalTransNo);
    this.setBankReferenceNumber(bankReferenceNumber);
    this.setPayMode(mode);
    this.setRemitterIfsc(remIfsc);
  }

  /**
   *  deserialization of NEFT Wallet status from file record to internal record. NEFT Wallet status
   *  contains 12 fields separated by pipe.
   */
  public void deserialize(String response) {
    // The -1 limit keeps trailing empty columns, so "a|b|" yields three fields rather than two,
    // and blank last fields still count toward twelve.
    String[] resp = response.split("\\|", -1);
    // A wrong field count only logs, with no exception, and the object keeps whatever values it
    // held before.
    if (resp.length != 12) {
      log.error("Wallet Neft Status file should have 12 fields. Given are : " + resp.length);
    }
    else {
      // Fields map by position 0 to 11. The amount at index 6 is parsed by Double.valueOf, which
      // throws NumberFormatException on an empty or non-numeric column.
      this.setAllFields(resp[0].trim(), resp[1].trim(), resp[2].trim(), resp[3].trim(),
          resp[4].trim(), resp[5].trim(), Double.valueOf(resp[6]), resp[7].trim(),
          resp[8].trim(), resp[9].trim(), resp[10].trim(), resp[11].trim());
    }
  }

  /**
   *  serialization to serialize wrapper object to file record.
   */
  public String serialize() {
    // Null fields are written as the text null, and amount uses Double's text form, so 1500 is
    // written as 1500.0.
    return this.code + "|" + this.userIdentifier + "|" + this.remitterRemarks + "|"
        + this.remitterName + "|" + this.transactionDate + "|" + this.bankReferenceNumber + "|"
        + this.amount + "|" + this.remitterAccountNo + "|" + this.beneficiaryAccountNo + "|"
        + this.payMode + "|" + this.remitterIfsc + "|" + this.externalTransactionNo;
  }
}
