/*
 * Extends the detailed wallet statement with filtered transactions and the opening and closing
 * balances. With callSuper, equals, hashCode and toString also cover the parent's fields.
 */
package com.dortavik.vyom.payment.client.dto.response.supplywallet;

import com.dortavik.vyom.payment.client.dto.request.supplywallet.SupplyWalletDetailedStatementResponseDto;

import java.math.BigDecimal;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@NoArgsConstructor()
@EqualsAndHashCode(callSuper = true)
public class FilteredWalletStatementResponseDto extends SupplyWalletDetailedStatementResponseDto {
    private List<TransactionFilterDto> filteredTransactions;

    @NotNull
    private BigDecimal openingBalance;

    @NotNull
    private BigDecimal closingBalance;


}
