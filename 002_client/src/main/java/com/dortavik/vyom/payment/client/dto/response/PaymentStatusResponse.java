/*
 * Holds a list of payment status entries and a list of missing transaction ids. It has getters
 * only, so values are set through the all-args constructor.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Getter
public class PaymentStatusResponse extends BaseResponseDTO {

  private List<PaymentStatusInfo> paymentStatusInfos;

  @NotNull private List<String> missingTransactionIds;
}
