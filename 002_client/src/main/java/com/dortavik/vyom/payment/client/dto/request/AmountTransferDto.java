/*
 * Holds a request to move an integer amount against a user payment id and a client transaction
 * reference, with Bean Validation rules on the required fields. Jackson leaves out null fields
 * when writing and skips unknown properties when reading, and the payment mode falls back to ANY.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.dortavik.vyom.payment.client.dto.common.enums.PaymentProviderEnum;
import com.vyom.athena.base.dto.SubRequestDTO;
import com.vyom.athena.base.enums.PaymentMode;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotEmpty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.NonNull;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonInclude(value = JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AmountTransferDto extends SubRequestDTO {

    @NotEmpty
    private String userPaymentId;

    /**
     * Lombok's NonNull makes the setter and all-args constructor throw NullPointerException on
     * null, while Min(1) applies only when a validator runs, so 0 fails validation alone.
     */
    @NonNull
    @Min(1)
    private Integer amount;

    @NotEmpty
    private String clientTransactionRefNo;

    private PaymentMode preferredPaymentMode = PaymentMode.ANY;

    private PaymentProviderEnum preferredBank;


    /**
     * Replaces Lombok's getter and writes ANY back when the field was set to null, so callers
     * never read null.
     */
    public PaymentMode getPreferredPaymentMode() {
        if (preferredPaymentMode == null) {
            preferredPaymentMode = PaymentMode.ANY;
        }
        return preferredPaymentMode;
    }

  /**
   * Passes ANY and no preferred bank, and the int parameter keeps amount from being null.
   */
  public AmountTransferDto(String userPaymentId, int amount, String clientTransactionRefNo) {
    this(userPaymentId, amount, clientTransactionRefNo, PaymentMode.ANY, null);
  }
}
