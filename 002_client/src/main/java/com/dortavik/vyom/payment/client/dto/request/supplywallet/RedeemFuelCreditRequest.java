/*
 * Fuel credit redemption request that adds beneficiary and vendor details to the coupon-bearing
 * debit request.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@Data
@ToString(callSuper = true)
@AllArgsConstructor
@NoArgsConstructor
public class RedeemFuelCreditRequest  extends NonBankTransferRequest{

  /**
   * Bean validation accepts only a non-null value of exactly ten characters; it does not check
   * that they are digits.
   */
  @NotNull
  @Size(min = 10, max = 10)
  private String beneficiaryPhoneNumber;

  @NotNull
  private String vendor;

  private String beneficiaryName;

  /**
   * Replaces the Lombok getter so callers and serializers get "" instead of null, while the field
   * itself still holds null.
   */
  public String getBeneficiaryName() {
    return beneficiaryName == null ? "" : beneficiaryName;
  }

}
