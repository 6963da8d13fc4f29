/*
 * Request to credit a user's supply wallet, identified by client, user, phone number, booking and
 * transaction number. It declares no amount field. Lombok generates accessors, both constructors,
 * and equality that ignores base-class fields.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.Map;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
public class WalletCreditRequest extends BaseRequestDTO {

  @NotNull
  private ClientEnum clientId;

  @NotNull
  private Integer userId;

  /**
   * Must be exactly 10 characters when validated. A 9- or 11-character value fails, but the digits
   * themselves are not checked.
   */
  @NotNull
  @Size(min = 10, max = 10)
  private String userPhoneNumber;

  @NotNull
  private String bookingId;

  @NotNull
  private String transactionNumber;

  private String truckNumber;

  @Size(max = 1024)
  private String remarks;

  private Map<String, String> keyValueMap;
}
