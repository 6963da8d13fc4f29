/*
 * Describes one payment mode: its enum value, a numeric code, bank lists and an icon URL. Jackson
 * fills it through the no-args constructor and setters.
 */
package com.dortavik.vyom.payment.client.dto.response.paymentmode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavik.vyom.payment.client.dto.common.enums.GetPaymentMode;
import com.dortavik.vyom.payment.client.dto.response.BankDetailDto;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@AllArgsConstructor
@ToString
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class PaymentModeItemDto {
    @JsonProperty(value = "value")
    GetPaymentMode value;

    /**
     * Because this is a primitive int, a missing or null "code" becomes 0.
     */
    @JsonProperty(value = "code")
    int code;

    @JsonProperty(value = "banks")
    List<BankDetailDto> banks;

    @JsonProperty(value = "preferredBanks")
    List<BankDetailDto> preferredBanks;

    @JsonProperty(value = "iconUrl")
    String iconUrl;
}
