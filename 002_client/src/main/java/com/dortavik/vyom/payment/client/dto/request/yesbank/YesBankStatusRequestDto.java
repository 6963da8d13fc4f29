/*
 * Holds a status lookup request that names a transaction by its request reference number, with
 * each JSON key set explicitly.
 */
package com.dortavik.vyom.payment.client.dto.request.yesbank;

import com.fasterxml.jackson.annotation.JsonProperty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class YesBankStatusRequestDto {
    @JsonProperty("version")
    private String version;
    /**
     * Without this name, Jackson would derive the key appId from the getter instead of appID.
     */
    @JsonProperty("appID")
    private String appId;
    @JsonProperty("customerID")
    private String customerId;
    @JsonProperty("requestReferenceNo")
    private String requestReferenceNo;
}
