/*
 * Holds a client's identity and password for a request. Null fields are left out of Jackson
 * output, and newInstance fills all three fields from one enum value.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.base.dto.BaseRequestDTO;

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
@JsonInclude(JsonInclude.Include.NON_NULL)
@ToString
public class ClientDetailDto extends BaseRequestDTO {

  @NotEmpty
  private String clientId;

  /**
   * Serialized under the name clientEnumId. It has no constraint, so it may be absent when
   * clientId is set directly.
   */
  @JsonProperty("clientEnumId")
  private ClientEnum clientEnumId;

  @NotEmpty
  private String password;

  /**
   * Sets clientId from clientId.getValue(), so instances built here keep the string and enum forms
   * in step. A null argument throws NullPointerException at that call.
   */
  public static ClientDetailDto newInstance(ClientEnum clientId, String password) {
    ClientDetailDto result = new ClientDetailDto();
    result.setClientEnumId(clientId);
    result.setClientId(clientId.getValue());
    result.setPassword(password);
    return result;
  }
}
