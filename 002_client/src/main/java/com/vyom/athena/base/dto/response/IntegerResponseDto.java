/*
 * Response type adding nothing to BaseResponseDTO's code and validation errors.
 */
package com.vyom.athena.base.dto.response;

import com.vyom.athena.base.dto.BaseResponseDTO;

public class IntegerResponseDto extends BaseResponseDTO {
}
