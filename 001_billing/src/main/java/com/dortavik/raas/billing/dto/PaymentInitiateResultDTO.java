package com.dortavik.raas.billing.dto;

import lombok.Data;

/**
 * Filled from the payment client's PaymentInitiateOutputDto by property name.
 */
@Data
public class PaymentInitiateResultDTO {

  private int code;

  private String transactionNo;

  private String redirectUrl;
}
