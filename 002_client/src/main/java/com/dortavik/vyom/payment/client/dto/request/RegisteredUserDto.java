/*
 * Request identifying a registered user by id, sent with a client detail whose own constraints are
 * checked too.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@EqualsAndHashCode(callSuper = false)
@AllArgsConstructor
@NoArgsConstructor
public class RegisteredUserDto extends BaseRequestDTO {

  @NotNull
  @Valid
  private ClientDetailDto clientDetail;

  @NotEmpty
  private String userId;
}
