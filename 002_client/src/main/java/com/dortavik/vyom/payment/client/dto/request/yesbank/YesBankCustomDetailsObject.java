/*
 * Carries five string settings for a request's custom details, with accessors and constructors
 * generated by Lombok.
 */
package com.dortavik.vyom.payment.client.dto.request.yesbank;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class YesBankCustomDetailsObject {
    /**
     * NotEmpty rejects a null or zero-length value, but only when the object is validated.
     */
    @NotEmpty
    protected String setting1;
    @NotEmpty
    protected String setting2;
    @NotEmpty
    protected String setting3;
    @NotEmpty
    protected String setting4;
    @NotEmpty
    protected String setting5;
}
