/*
 * Maps a RazorPay payment link JSON body onto Java fields. Each field is tied by @JsonProperty to
 * its snake_case key, for example "amount_due" to amountDue. Nested objects such as customer
 * details and the status, currency and type fields are bound to their own types. Every field is
 * boxed, so any key absent from the payload stays null.
 */
package com.dortavik.vyom.payment.client.dto.response.paymentlink;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.RazorPayCustomerDetails;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.RazorPayInvoiceCurrencyEnum;
import com.dortavik.vyom.payment.client.dto.request.paymentlink.RazorPayInvoiceTypeEnum;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Lombok supplies getters, setters and both constructors. Unknown JSON properties are skipped, so
 * extra keys in the payload do not stop binding.
 */
@Getter
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class RazorPayPaymentLinkResponseDto {

    @JsonProperty(value = "id")
    private String id;

    @JsonProperty(value = "entity")
    private String entity;

    @JsonProperty(value = "receipt")
    private String receipt;

    @JsonProperty(value = "customer_id")
    private String customerId;

    @JsonProperty(value = "customer_details")
    private RazorPayCustomerDetails customerDetails;

    @JsonProperty(value = "order_id")
    private String orderId;

    @JsonProperty(value = "payment_id")
    private String paymentId;

    /**
     * ignoreUnknown covers only property names. With Jackson's default settings, a status text
     * that matches no constant name fails binding. The same holds for currency and type.
     */
    @JsonProperty(value = "status")
    private RazorPayPaymentLinkStatusEnum status;

    /**
     * The time fields are read as plain Long values with no conversion here.
     */
    @JsonProperty(value = "expire_by")
    private Long expireBy;

    @JsonProperty(value = "issued_at")
    private Long issuedAt;

    @JsonProperty(value = "paid_at")
    private Long paidAt;

    @JsonProperty(value = "cancelled_at")
    private Long cancelledAt;

    @JsonProperty(value = "expired_at")
    private Long expiredAt;

    @JsonProperty(value = "sms_status")
    private String smsStatus;

    @JsonProperty(value = "email_status")
    private String emailStatus;

    @JsonProperty(value = "date")
    private Long date;

    @JsonProperty(value = "terms")
    private String terms;

    @JsonProperty(value = "partial_payment")
    private Boolean partialPayment;

    @JsonProperty(value = "gross_amount")
    private Integer grossAmount;

    @JsonProperty(value = "tax_amount")
    private Integer taxAmount;

    @JsonProperty(value = "amount")
    private Integer amount;

    /**
     * amountPaid and amountDue are taken as sent, and nothing here checks them against amount.
     */
    @JsonProperty(value = "amount_paid")
    private Integer amountPaid;

    @JsonProperty(value = "amount_due")
    private Integer amountDue;

    @JsonProperty(value = "currency")
    private RazorPayInvoiceCurrencyEnum currency;

    @JsonProperty(value = "description")
    private String description;

    @JsonProperty(value = "comment")
    private String comment;

    @JsonProperty(value = "short_url")
    private String shortUrl;

    @JsonProperty(value = "view_less")
    private Boolean viewLess;

    @JsonProperty(value = "billing_start")
    private Long billingStart;

    @JsonProperty(value = "billing_end")
    private Long billingEnd;

    @JsonProperty(value = "type")
    private RazorPayInvoiceTypeEnum type;

    @JsonProperty(value = "group_taxes_discounts")
    private Boolean groupTaxesDiscounts;

    @JsonProperty(value = "user_id")
    private String userId;

    @JsonProperty(value = "created_at")
    private Long createdAt;

}
