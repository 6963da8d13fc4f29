/*
 * Extends the base request with a remitter address and an attempt number; the Lombok all-args
 * constructor takes only these two fields.
 */
package com.dortavik.vyom.payment.client.dto.request.yesbank;

import com.dortavik.vyom.payment.client.dto.request.BaseYesBankRequestDto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class YesBankValidateRequestDto extends BaseYesBankRequestDto {

  private String rmtr_address;
  private Integer attempt_no;
}
