/*
 * Request to change a wallet transaction's status, naming the transaction by number and optionally
 * carrying a beneficiary name, remarks and extra data, on top of the base request fields.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.vyom.athena.base.dto.BaseRequestDTO;
import com.vyom.athena.base.enums.SupplyWalletTransactionStatus;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = false)
public class SupplyWalletTransactionUpdateDto extends BaseRequestDTO {

  private SupplyWalletTransactionStatus transactionStatus;
  private String transactionNo;
  private String beneficiaryName;
  private String remarks;
  /**
   * Extra attributes as string pairs; no set of keys is enforced here.
   */
  private Map<String, String> keyValueMap;
}
