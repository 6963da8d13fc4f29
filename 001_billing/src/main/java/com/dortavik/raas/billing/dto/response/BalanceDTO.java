/*
 * Response body holding a single Integer balance.
 */
package com.dortavik.raas.billing.dto.response;

import lombok.Data;

@Data
public class BalanceDTO {

  private Integer balance;
}
