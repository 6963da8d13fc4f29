/*
 * Response body holding a list of string key-value pairs, built through the Lombok builder or
 * either constructor; unknown JSON properties are ignored when it is read.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.dto.StringKeyValuePair;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@EqualsAndHashCode(callSuper = false)
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Builder
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class StringKeyValueListResponseDto extends BaseResponseDTO {

  /**
   * The field has package-private access, so outside code reaches it only through the generated
   * getter and setter.
   */
  List<StringKeyValuePair> stringKeyValuePairs;

}
