/*
 * Returned when a payment is initiated. It says whether the wallet already covered the payment, or
 * where to redirect and through which gateway. Unknown JSON properties are ignored when reading,
 * and null ones are omitted when writing.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.dortavik.vyom.payment.client.dto.common.enums.PaymentGatewayEnum;
import com.vyom.athena.base.dto.BaseResponseDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@AllArgsConstructor
@NoArgsConstructor
public class PaymentInitiateOutputDto extends BaseResponseDTO {

  private Boolean paymentCompletedFromWallet;

  private String transactionNo;

  private String redirectUrl;

  private Boolean isActive;

  private String orderId;

  private PaymentGatewayEnum paymentGatewayEnum;

  /**
   * Leaves the wallet flag, active flag, order id and gateway null, so all four are dropped from
   * the JSON output.
   */
  public PaymentInitiateOutputDto(String transactionNo, String redirectUrl) {
    this.transactionNo = transactionNo;
    this.redirectUrl = redirectUrl;
  }
}
