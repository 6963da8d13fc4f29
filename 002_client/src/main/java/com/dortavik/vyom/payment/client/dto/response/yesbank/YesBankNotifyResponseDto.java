/*
 * Builds a notify reply whose one-argument constructor puts a single "result" entry holding the
 * given string into the map.
 */
package com.dortavik.vyom.payment.client.dto.response.yesbank;

import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class YesBankNotifyResponseDto extends BaseResponseDTO {
  /**
   * Initialized inline so the other constructors start with an empty map; the all-args constructor
   * then replaces it with the map it is given.
   */
  public Map<String, String> notifyResult = new HashMap<>();
  public YesBankNotifyResponseDto(String result) {
    notifyResult.put("result", result);
  }
}
