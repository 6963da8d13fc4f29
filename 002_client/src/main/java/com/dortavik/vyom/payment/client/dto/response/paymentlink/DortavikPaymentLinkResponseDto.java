/*
 * Maps one payment link's JSON onto Java fields. @JsonProperty ties the snake_case keys to
 * camelCase fields, and unknown keys are ignored. Builder, setters and both constructors allow
 * building the object in code or by Jackson.
 */
package com.dortavik.vyom.payment.client.dto.response.paymentlink;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.vyom.athena.base.dto.BaseResponseDTO;
import com.vyom.athena.base.enums.PaymentStatusEnum;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Builder
@Setter
@Getter
@NoArgsConstructor
@AllArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DortavikPaymentLinkResponseDto extends BaseResponseDTO {
    @NotNull
    @JsonProperty(value = "transaction_id")
    private String clientTransactionId;

    @JsonProperty(value = "status")
    private PaymentStatusEnum status;

    /**
     * This is a boxed Integer, so a missing amount stays null rather than 0.
     */
    @JsonProperty(value = "amount")
    private Integer amount;

    @JsonProperty(value = "payment_link_url")
    private String paymentLinkUrl;

    /**
     * This is a boxed Long, so an absent value stays null.
     */
    @JsonProperty(value = "issued_at")
    private Long issuedAt;

    @NotNull
    @JsonProperty(value = "customer_name")
    private String customerName;

    @JsonProperty(value = "customer_email")
    private String customerEmail;

    @JsonProperty(value = "customer_contact")
    private String customerContact;

    @JsonProperty(value = "external_transaction_id")
    private String externalTransactionId;

    @JsonProperty(value = "expire_by")
    private Long expireBy;

    /**
     * The JSON key says "latest" while the field says "last", so renaming either side breaks the
     * mapping.
     */
    @JsonProperty(value = "latest_payment_attempt_status")
    private PaymentStatusEnum lastPaymentAttemptStatus;
}
