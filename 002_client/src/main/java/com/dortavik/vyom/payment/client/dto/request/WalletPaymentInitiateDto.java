/*
 * Wallet payment initiation payload; JSON fields it does not declare are skipped on read instead
 * of failing.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class WalletPaymentInitiateDto {
  private Integer userId;
  private Integer amount;
  private Integer type;
  private String phoneNumber;
  private String emailId;
  private Long bankId;
  private String clientIp;
  private String clientDevice;
  private String clientTransactionId = "";
  private Integer totalAmount;
  private ClientEnum clientId = ClientEnum.DEMAND;
}
