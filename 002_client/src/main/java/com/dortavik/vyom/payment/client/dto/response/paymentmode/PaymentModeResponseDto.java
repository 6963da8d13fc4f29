/*
 * Wraps the list of payment-mode items on top of the shared base response fields, for Jackson to
 * read.
 */
package com.dortavik.vyom.payment.client.dto.response.paymentmode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vyom.athena.base.dto.BaseResponseDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

@Data
@EqualsAndHashCode(callSuper = true)
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentModeResponseDto extends BaseResponseDTO {
    @JsonProperty(value = "paymentModeItemDtoList")
    private List<PaymentModeItemDto> paymentModeItemDtoList;
}
