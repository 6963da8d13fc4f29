/*
 * Carries one fuel-wallet transaction as a Lombok data object with a builder, pairing raw values
 * such as amount and time with ready-made display strings.
 */
package com.dortavik.vyom.payment.client.dto.response.supplywallet;

import java.math.BigDecimal;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@Builder
public class FuelWalletTransactionDto {

  private BigDecimal amount;
  private Date transactionTime;
  private String transactionNumber;
  private String transactionType;
  private String bookingId;
  private String beneficiaryPhoneNumber;
  private String vendor;
  /**
   * The display fields are independent strings, so nothing here keeps them in step with amount.
   */
  private String displayHeader;
  private String displayAmount;
  private String displayDetails;
}
