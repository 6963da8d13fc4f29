/*
 * Wallet statement response that adds the period's transactions, a period label, a transaction
 * count and two deduction totals; null fields are omitted from JSON.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionInfoDto;

import java.math.BigDecimal;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SupplyWalletDetailedStatementResponseDto extends BaseResponseDTO {

  private List<SupplyWalletTransactionInfoDto> walletStatementDtoList;

  private String timePeriodString;

  /**
   * This count is set on its own and is not derived from the list's size.
   */
  private Integer noOfTransactions;

  /**
   * BigDecimal keeps the deduction amounts exact, avoiding floating-point rounding.
   */
  private BigDecimal supplierTdsDeduction;

  private BigDecimal beneficiaryTdsDeduction;

}
