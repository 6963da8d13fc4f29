/*
 * Carries a cash challan request: the amount as an integer and again as text, the client and
 * challan codes, and the email address it goes to. Equality compares only these fields, not
 * inherited ones.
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
@EqualsAndHashCode(callSuper = false)
@ToString
public class CashChallanInputDto extends BaseRequestDTO {

  /**
   * Validation rejects only a null amount, so zero or negative values pass, and no constraint ties
   * it to amountInText.
   */
  @NotNull
  private Integer amount;

  @NotEmpty
  private String amountInText;

  @NotEmpty
  private String clientCode;

  @NotEmpty
  private String challanCode;

  @NotEmpty
  private String toEmailId;
}
