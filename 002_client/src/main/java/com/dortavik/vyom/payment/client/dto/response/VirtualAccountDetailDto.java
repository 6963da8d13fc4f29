/*
 * Response body giving a virtual account number and its IFSC code; Lombok supplies accessors and
 * constructors, and null fields are omitted when serialized.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@JsonInclude(JsonInclude.Include.NON_NULL)
@Data
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class VirtualAccountDetailDto extends BaseResponseDTO {

  /**
   * NotNull still accepts an empty string.
   */
  @NotNull
  private String virtualAccountNumber;

  @NotNull
  private String ifscCode;
}
