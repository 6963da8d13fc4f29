/*
 * Holds one payment's release result: the client transaction reference and its transfer status.
 * Lombok generates getters and both constructors.
 */
package com.dortavik.vyom.payment.client.dto.response.release;

import com.dortavik.vyom.payment.client.dto.common.enums.PaymentStatus;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.enums.PaymentStatusEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
@AllArgsConstructor
public class PaymentReleaseResponse extends BaseResponseDTO {


  private String clientTransactionRefNo;

  /**
   * Field order fixes the all-args constructor's parameter order, so this field comes between the
   * reference and transferStatus.
   */
  @Deprecated
  private PaymentStatusEnum status;
  private PaymentStatus transferStatus;

}
