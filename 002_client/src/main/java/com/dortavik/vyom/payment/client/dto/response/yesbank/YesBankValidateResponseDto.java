/*
 * Wraps a validation reply as a string map in which the "decision" key holds the outcome next to
 * any extra details.
 */
package com.dortavik.vyom.payment.client.dto.response.yesbank;

import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.HashMap;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class YesBankValidateResponseDto extends BaseResponseDTO {

  public Map<String, String> validateResponse = new HashMap<>();

  public YesBankValidateResponseDto(String decision, Map<String, String> additionalInfo) {
    validateResponse.put("decision", decision);
    // Extra entries are copied after the decision, so an extra entry keyed "decision" replaces it.
    for (Map.Entry<String, String> entry : additionalInfo.entrySet()) {
      validateResponse.put(entry.getKey(), entry.getValue());
    }
  }

}
