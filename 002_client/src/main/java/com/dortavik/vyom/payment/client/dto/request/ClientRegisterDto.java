/*
 * Carries a client registration request: the client identifier, an optional enum form of it, and
 * separate passwords for user registration and transactions.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.dto.BaseRequestDTO;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

@NoArgsConstructor
@Data
@EqualsAndHashCode(callSuper = false)
@JsonInclude(JsonInclude.Include.NON_NULL)
@ToString
public class ClientRegisterDto extends BaseRequestDTO {

  @NotEmpty
  String clientId;

  /**
   * Not validated, and omitted from JSON when null, unlike the three non-empty strings.
   */
  private ClientEnum clientEnumId;

  @NotEmpty
  private String userRegistrationPassword;

  @NotEmpty
  private String transactionPassword;
}
