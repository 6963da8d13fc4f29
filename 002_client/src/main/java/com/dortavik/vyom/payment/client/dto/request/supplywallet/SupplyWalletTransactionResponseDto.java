/*
 * Response for a single wallet transaction, adding to the base response fields the transaction
 * detail, the resulting wallet balance and a cashback amount. The three-argument constructor fills
 * the required fields and leaves redirectUrl null, which the NON_NULL setting then drops from the
 * JSON. dummyInstance builds a placeholder that reuses the detail type's own placeholder.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.SupplyWalletTransactionDetailDto;

import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@Getter
@EqualsAndHashCode(callSuper = false)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class SupplyWalletTransactionResponseDto extends BaseResponseDTO {

  @ApiModelProperty(required = true)
  @NotNull
  SupplyWalletTransactionDetailDto supplyWalletTransactionDetailDto;

  /**
   * The balance is held as text, so callers must parse it before doing arithmetic.
   */
  @ApiModelProperty(required = true)
  @NotNull
  String walletBalance;

  @ApiModelProperty(required = true)
  @NotNull
  Integer cashbackAmount;

  String redirectUrl;

  public SupplyWalletTransactionResponseDto(
      SupplyWalletTransactionDetailDto supplyWalletTransactionDetailDto, String walletBalance,
      Integer cashbackAmount) {
    this.supplyWalletTransactionDetailDto = supplyWalletTransactionDetailDto;
    this.walletBalance = walletBalance;
    this.cashbackAmount = cashbackAmount;
  }

  /**
   * The balance is an empty string and the cashback is 0 rather than null, so NON_NULL keeps both
   * in the JSON while redirectUrl stays null and is omitted.
   */
  public static SupplyWalletTransactionResponseDto dummyInstance(){
    SupplyWalletTransactionResponseDto supplyWalletTransactionResponseDto =
        new SupplyWalletTransactionResponseDto();
    supplyWalletTransactionResponseDto.setWalletBalance("");
    supplyWalletTransactionResponseDto.setCashbackAmount(0);
    supplyWalletTransactionResponseDto
        .setSupplyWalletTransactionDetailDto(SupplyWalletTransactionDetailDto.dummyInstance());
    return supplyWalletTransactionResponseDto;
  }
}
