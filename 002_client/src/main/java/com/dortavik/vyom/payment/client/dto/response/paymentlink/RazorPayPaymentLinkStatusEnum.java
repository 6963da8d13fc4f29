/*
 * Lists the payment link states, each holding a string equal to its constant name, and finds a
 * constant by that string.
 */
package com.dortavik.vyom.payment.client.dto.response.paymentlink;

import java.util.Arrays;
import java.util.Optional;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public enum RazorPayPaymentLinkStatusEnum {

    issued("issued"),
    cancelled("cancelled"),
    expired("expired"),
    paid("paid");

    private String status;

    /**
     * Scans constants in declaration order and returns the first exact, case-sensitive match. For
     * "Paid" or null, nothing matches and the Optional is empty.
     */
    public static Optional<RazorPayPaymentLinkStatusEnum> findEnumForString(String rpStatus) {
        return Arrays.asList(RazorPayPaymentLinkStatusEnum.values()).stream()
                     .filter(r -> r.getStatus().equals(rpStatus))
                     .findFirst();
    }
}
