/*
 * Holds a bulk payment-link response as a map from String keys to individual payment-link DTOs,
 * which Jackson fills in while skipping any JSON properties the class doesn't declare.
 */
package com.dortavik.vyom.payment.client.dto.response.paymentlink;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Builder
@NoArgsConstructor
@AllArgsConstructor
@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
public class DortavikPaymentLinkBulkResponseDto {
    private Map<String, DortavikPaymentLinkResponseDto> idTorivigoPaymentLinkResponseDtoMap;
}
