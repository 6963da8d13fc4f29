/*
 * Request body for finalising a cash deposit. It carries client, user, amount, transaction and
 * payment-mode details as strings that Jackson maps to and from the JSON keys named in each
 * annotation.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.vyom.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Getter
@Setter
public class FinaliseCashDepositRequestDto extends BaseRequestDTO {

  /**
   * The JSON keys mix casing styles, so each key must match the sender's spelling exactly for
   * Jackson to bind it.
   */
  @JsonProperty("Client_Code")
  @NotEmpty
  private String clientCode;

  @JsonProperty("ClientValidateNo")
  @NotEmpty
  private String clientValidateNo;

  @JsonProperty("UserId")
  @NotEmpty
  private String userId;

  /**
   * Amount is held as text, so no numeric parsing or range check happens here.
   */
  @JsonProperty("Amount")
  @NotEmpty
  private String amount;

  @JsonProperty("Transaction_Date")
  @NotEmpty
  private String transactionDate;

  @JsonProperty("IBANK_Transaction_Id")
  @NotEmpty
  private String ibankTransactionId;

  @JsonProperty("Pay_Mode")
  @NotEmpty
  private String payMode;

  @JsonProperty("ISure_Id")
  @NotEmpty
  private String isureId;

  @JsonProperty("MICR_CODE")
  private String micrCODE;

  @JsonProperty("Bank_Name")
  private String bankName;

  @JsonProperty("Branch_Name")
  private String branchName;

  @JsonProperty("Instrument_Number")
  private String instrumentNumber;

  @JsonProperty("Instrument_date")
  private String instrumentDate;
}
