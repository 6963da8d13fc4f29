/*
 * Types the answer of COMPLETE_S2S_PAYMENT, adding no fields beyond BaseResponseDTO.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

public class PaymentVerifyS2SCompleteResponseDto extends BaseResponseDTO {
}
