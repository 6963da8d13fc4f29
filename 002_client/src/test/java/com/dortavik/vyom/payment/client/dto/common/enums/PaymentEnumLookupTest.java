/*
 * Checks the static lookups on the payment enums by name, by numeric code and by a counterpart
 * enum, and what each gives for unknown or null input. The lookups follow different conventions
 * that callers must handle: webhook names fall back to UNKNOWN, code lookups return an empty
 * Optional, GetPaymentMode.getValue returns null, and the BankStatement lookups and
 * ClientEnum.getClientAsWallet throw IllegalArgumentException.
 */
package com.dortavik.vyom.payment.client.dto.common.enums;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.vyom.athena.base.dto.ValidationError;
import com.vyom.athena.base.enums.PaymentStatusEnum;

import org.junit.jupiter.api.Test;

class PaymentEnumLookupTest {

  @Test
  void webhookEventsAreClassifiedByTheirExactNames() {
    assertThat(RazorPayWebhookEventType.isPaymentEvent("payment.captured")).isTrue();
    // An invoice event is not a payment event, though invoice.expired below does count as a
    // payment-link event.
    assertThat(RazorPayWebhookEventType.isPaymentEvent("invoice.paid")).isFalse();
    // A null name is reported as not a payment event instead of throwing.
    assertThat(RazorPayWebhookEventType.isPaymentEvent(null)).isFalse();
    assertThat(RazorPayWebhookEventType.isPaymenLinktEvent("invoice.expired")).isTrue();
    assertThat(RazorPayWebhookEventType.isSettlementEvent("settlement.processed")).isTrue();
    assertThat(RazorPayWebhookEventType.getValue("payment.failed"))
        .isEqualTo(RazorPayWebhookEventType.PAYMENT_FAILED);
    // Matching is exact and case-sensitive: Payment.Failed gives UNKNOWN, not PAYMENT_FAILED.
    assertThat(RazorPayWebhookEventType.getValue("Payment.Failed"))
        .isEqualTo(RazorPayWebhookEventType.UNKNOWN);
  }

  @Test
  void codesLookUpTheirConstantsAndUnknownCodesGiveNothing() {
    assertThat(PaymentValidationErrorCodes.valueOf(301))
        .contains(PaymentValidationErrorCodes.INSUFFICIENT_FUNDS);
    // An unmatched code such as 7 gives an empty Optional, not an exception.
    assertThat(PaymentValidationErrorCodes.valueOf(7)).isEmpty();
    // The cast picks the Integer overload over the String one; a null code also gives an empty
    // Optional.
    assertThat(PaymentValidationErrorCodes.valueOf((Integer) null)).isEmpty();
    // The error carries the constant's own code and description, compared by value.
    assertThat(PaymentValidationErrorCodes.INSUFFICIENT_FUNDS.asValidationError())
        .isEqualTo(new ValidationError(301, "Funds are not sufficient"));
    assertThat(PaymentResponseCodes.valueOf(2)).contains(PaymentResponseCodes.FAILURE);
    assertThat(PaymentIFSCPrefixCodeEnum.valueOf(2)).contains(PaymentIFSCPrefixCodeEnum.AXISBANK);
    // Code 100 maps to ANY, while an unmatched code such as 8 gives null, unlike the Optional
    // lookups above.
    assertThat(GetPaymentMode.getValue(100)).isEqualTo(GetPaymentMode.ANY);
    assertThat(GetPaymentMode.getValue(8)).isNull();
  }

  @Test
  void reverseLookupsRejectWhatTheyDoNotHold() {
    // The provider can be found from a numeric id or from a PaymentProviderEnum; an id with no
    // provider, such as 1, throws.
    assertThat(BankStatementProvider.of(165L)).isEqualTo(BankStatementProvider.YES_BANK);
    assertThat(BankStatementProvider.of(PaymentProviderEnum.AXISBANK))
        .isEqualTo(BankStatementProvider.AXIS_BANK);
    assertThatThrownBy(() -> BankStatementProvider.of(1L))
        .isInstanceOf(IllegalArgumentException.class);
    assertThat(BankStatementPaymentGatewayEnum.of(PaymentGatewayEnum.RAZOR_PAY))
        .isEqualTo(BankStatementPaymentGatewayEnum.RAZORPAY);
    // Null is rejected with an exception, not mapped to a default gateway.
    assertThatThrownBy(() -> BankStatementPaymentGatewayEnum.of(null))
        .isInstanceOf(IllegalArgumentException.class);
  }

  @Test
  void statusesAndClientsMapToTheirCounterparts() {
    assertThat(PaymentStatus.valueOf(PaymentStatusEnum.COMPLETED)).isEqualTo(PaymentStatus.COMPLETE);
    assertThat(PaymentStatus.valueOf(PaymentStatusEnum.FAILED)).isEqualTo(PaymentStatus.FAIL);
    // A null status maps to ONGOING, while the two outcome constants map to COMPLETE and FAIL.
    assertThat(PaymentStatus.valueOf((PaymentStatusEnum) null)).isEqualTo(PaymentStatus.ONGOING);
    assertThat(ClientEnum.getClientAsWallet(ClientEnum.SUPPLY)).isEqualTo(ClientEnum.SUPPLY_WALLET);
    // ZOOM has no wallet counterpart, so the conversion throws.
    assertThatThrownBy(() -> ClientEnum.getClientAsWallet(ClientEnum.ZOOM))
        .isInstanceOf(IllegalArgumentException.class);
    assertThat(RemitterBankFor.select(ClientEnum.ZOOM_FUEL)).isEqualTo(RemitterBankFor.ZOOM);
    assertThat(RemitterBankFor.select(ClientEnum.PRIME)).isEqualTo(RemitterBankFor.PRIME);
    // select groups ZOOM_FUEL with ZOOM and falls back to VYOM for null.
    assertThat(RemitterBankFor.select(null)).isEqualTo(RemitterBankFor.VYOM);
  }
}
