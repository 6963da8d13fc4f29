/*
 * Describes the status of one payment, keyed by client transaction id. It keeps the deprecated
 * status and its replacement transferStatus side by side, and newInstance fills both from the one
 * value it is given.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.dortavik.vyom.payment.client.dto.common.enums.PaymentProviderEnum;
import com.dortavik.vyom.payment.client.dto.common.enums.PaymentStatus;
import com.vyom.athena.base.dto.SubResponseDTO;
import com.vyom.athena.base.enums.PaymentMode;
import com.vyom.athena.base.enums.PaymentStatusEnum;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class PaymentStatusInfo extends SubResponseDTO {
  @NonNull private String clientTransactionId;

  /** {@link #transferStatus } replaces this */
  @Deprecated @NonNull private PaymentStatusEnum status;

  @NonNull private PaymentStatus transferStatus;

  private PaymentMode paymentMode;

  private String externalTransactionId;

  private PaymentProviderEnum bank;

  public static PaymentStatusInfo newInstance(
      String clientTransactionId,
      PaymentStatusEnum status,
      PaymentMode paymentMode,
      String externalTransactionId,
      PaymentProviderEnum bank) {
    var result = new PaymentStatusInfo();
    result.clientTransactionId = clientTransactionId;
    result.status = status;
    // Deriving transferStatus from the legacy status keeps the two fields consistent for callers
    // that read either one.
    result.transferStatus = PaymentStatus.valueOf(status);
    result.paymentMode = paymentMode;
    result.externalTransactionId = externalTransactionId;
    result.bank = bank;
    return result;
  }
}
