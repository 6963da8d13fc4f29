/*
 * Request body for starting a payment: amount, covered load ids, payer identity and contacts,
 * optional wallet split, bank and client origin, with bean validation constraints marking the
 * required fields.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@JsonIgnoreProperties(ignoreUnknown = true) // Ignore any new field added in the API.
@AllArgsConstructor
@NoArgsConstructor
@Builder
@ToString
public class PaymentInitiateDto {

  @NotEmpty
  private String clientTransactionId;

  @NotNull
  private Integer amount;

  /**
   * Primitive int, so a missing value becomes 0 and is never flagged.
   */
  private int type;

  @NotEmpty
  private List<Long> loadIds;

  @NotNull
  private Boolean deductFromWallet;

  private WalletAmountDto walletAmountDto;

  @NotNull
  private Integer userId;

  /**
   * Only null fails here; an empty string passes.
   */
  @NotNull
  private String financePhoneNumber;

  @NotNull
  private String emailId;

  private Long bankId;

  private String clientIp;

  private String clientDevice;
}
