/*
 * Status query by client transaction numbers, deserialized leniently so unknown JSON fields are
 * dropped instead of failing.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
@Builder
@EqualsAndHashCode(callSuper = true)
public class PaymentStatusRequestDto extends BaseRequestDTO{

  /**
   * A null or empty list fails validation, but a list of blank strings still passes.
   */
  @NotEmpty
  private List<String> clientTransactionNos;
}
