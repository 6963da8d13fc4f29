/*
 * Request carrying a list of wallet transaction ids. The list has no constraints, so it may be
 * null or empty, and equality ignores base-class fields.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class WalletTransactionRequestDto extends BaseRequestDTO {

  private List<Long> walletTransactionIds;

}
