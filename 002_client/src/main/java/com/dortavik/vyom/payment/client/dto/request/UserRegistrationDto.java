/*
 * Adds two required fields to the inherited bank-account registration request.
 */
package com.dortavik.vyom.payment.client.dto.request;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class UserRegistrationDto extends BankAccountRegistrationDto {
    /**
     * Boxed, so an absent value is null and fails validation.
     */
    @NotNull
    private Boolean accountVerificationRequired;
    @NotNull
    private String userId;
}
