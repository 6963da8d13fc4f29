/*
 * Adds a required client detail and a non-empty createdBy to CreateUserBankAccountDto.
 */
package com.dortavik.vyom.payment.client.dto.request;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BankAccountRegistrationDto extends CreateUserBankAccountDto {

  /**
   * Valid makes the validator check ClientDetailDto's own constraints too, where NotNull only
   * rejects a missing object.
   */
  @NotNull
  @Valid
  private ClientDetailDto clientDetail;

  @NotEmpty
  private String createdBy;

}
