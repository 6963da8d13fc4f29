/*
 * Carries the details for adding a user's beneficiary bank account: the account number, IFSC code
 * and name, an optional email and a phone number.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@NoArgsConstructor
@AllArgsConstructor
@ToString
@EqualsAndHashCode(callSuper = false)
public class CreateUserBankAccountDto extends BaseRequestDTO {
  /**
   * A fixed value keeps the serialized form's version unchanged when fields are edited.
   */
  private static final long serialVersionUID = -1331642164525218310L;

  @NotEmpty
  private String beneficiaryAccountNumber;

  @NotEmpty
  private String beneficiaryIfscCode;

  @NotEmpty
  private String beneficiaryName;

  private String emailId;

  /**
   * Stored as a Long, so any leading zeros are lost. Only null is rejected.
   */
  @NotNull
  private Long phoneNumber;

}
