/*
 * Holds a balance request whose Jackson names map the fields to the JSON keys appID, customerID
 * and AccountNumber; Lombok generates accessors and constructors.
 */
package com.dortavik.vyom.payment.client.dto.request.yesbank;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class YesBankBalanceRequestDto {
    private String version;
    @JsonProperty("appID")
    private String appId;
    @JsonProperty("customerID")
    private String customerId;
    /**
     * The key starts with a capital letter, unlike the other keys.
     */
    @JsonProperty("AccountNumber")
    private String accountNumber;
}
