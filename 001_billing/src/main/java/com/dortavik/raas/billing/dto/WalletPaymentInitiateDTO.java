package com.dortavik.raas.billing.dto;

import lombok.Data;

/**
 * A top-up of the user's wallet. Carried to the payment client's WalletPaymentInitiateDto by
 * property name.
 */
@Data
public class WalletPaymentInitiateDTO {

  private Integer userId;

  private Integer amount;

  private String phoneNumber;

  private String emailId;
}
