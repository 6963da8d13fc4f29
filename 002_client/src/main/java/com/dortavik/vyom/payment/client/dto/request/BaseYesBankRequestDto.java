/*
 * Shared base for Yes Bank transfer requests, with protected snake_case fields that subclasses
 * inherit. Each field is NotEmpty except bene_full_name, rmtr_account_type, rmtr_to_bene_note and
 * custom.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.dortavik.vyom.payment.client.dto.request.yesbank.YesBankCustomDetailsObject;
import com.vyom.athena.base.dto.BaseRequestDTO;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class BaseYesBankRequestDto extends BaseRequestDTO {

    @NotEmpty
    protected String customer_code;

    @NotEmpty
    protected String bene_account_no;

    @NotEmpty
    protected String bene_account_ifsc;

    protected String bene_full_name;

    @NotEmpty
    protected String transfer_type;

    @NotEmpty
    protected String transfer_unique_no;

    /**
     * The timestamp is held as text, and NotEmpty checks no format.
     */
    @NotEmpty
    protected String transfer_timestamp;

    @NotEmpty
    protected String transfer_ccy;

    /**
     * The amount is a String, so NotEmpty rejects only null or "", and a value such as "abc" still
     * passes.
     */
    @NotEmpty
    protected String transfer_amt;

    @NotEmpty
    protected String rmtr_account_no;

    @NotEmpty
    protected String rmtr_account_ifsc;

    protected String rmtr_account_type;

    @NotEmpty
    protected String rmtr_full_name;

    protected String rmtr_to_bene_note;

    /**
     * This field has no Valid, so constraints inside YesBankCustomDetailsObject are not checked
     * when this DTO is validated.
     */
    protected YesBankCustomDetailsObject custom;

}
