/*
 * Bank account details tied to a user id, built from an existing bank account through a static
 * factory that copies its fields; null fields are left out of serialized JSON.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class UserBankAccountDto extends BankAccountDto {

  @NotNull
  private Integer userId;


  /**
   * Copies seven bank account fields onto a new instance, and any other inherited field keeps its
   * default. The primitive userId is boxed, so the result's userId is never null. A null
   * bankAccount throws NullPointerException.
   */
  public static UserBankAccountDto newInstance(BankAccountDto bankAccount, int userId) {
    UserBankAccountDto responseDto = new UserBankAccountDto();
    responseDto.setUserId(userId);
    responseDto.setAccountNumber(bankAccount.getAccountNumber());
    responseDto.setIfscCode(bankAccount.getIfscCode());
    responseDto.setPaymentId(bankAccount.getPaymentId());
    responseDto.setBeneficiaryName(bankAccount.getBeneficiaryName());
    responseDto.setBankAccountVerified(bankAccount.getBankAccountVerified());
    responseDto.setBankName(bankAccount.getBankName());
    responseDto.setBankIconUrl(bankAccount.getBankIconUrl());
    return responseDto;
  }
}
