/*
 * Request to debit a user's supply wallet by a whole-number amount. It uses explicit getters and
 * setters instead of @Data, and its equality ignores base-class fields.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.dto.BaseRequestDTO;
import com.vyom.athena.base.enums.SupplyWalletTransferType;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class WalletDebitRequest extends BaseRequestDTO {

  @NotNull
  private Integer userId;

  /**
   * Optional here, unlike the required client on the credit request.
   */
  private ClientEnum clientId;

  @NotNull
  @Size(min = 10, max = 10)
  private String userPhoneNumber;

  /**
   * Zero and negative amounts fail validation, so the smallest debit is 1.
   */
  @NotNull
  @Min(value = 1)
  private Integer amount;

  @NotNull
  private String transactionNumber;

  private SupplyWalletTransferType transferType;

}
