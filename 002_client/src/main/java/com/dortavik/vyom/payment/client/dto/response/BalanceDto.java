/*
 * Response body carrying an account balance; Lombok generates the accessors and constructors, and
 * Jackson omits any null field when serializing.
 */
package com.dortavik.vyom.payment.client.dto.response;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.vyom.athena.base.dto.BaseResponseDTO;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(JsonInclude.Include.NON_NULL)
public class BalanceDto extends BaseResponseDTO {
    @NotNull
    private Integer totalAmount;
    /**
     * Optional, so it is dropped from the JSON when null, while totalAmount is marked required for
     * Bean Validation.
     */
    private Integer lastSuccessFulRecharge;
}
