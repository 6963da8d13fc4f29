/*
 * Adds a status and two credit fields to the shared base request; equality and hashing also
 * compare the inherited fields.
 */
package com.dortavik.vyom.payment.client.dto.request.yesbank;

import com.dortavik.vyom.payment.client.dto.request.BaseYesBankRequestDto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@AllArgsConstructor
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class YesBankNotifyRequestDto extends BaseYesBankRequestDto{
    @NotEmpty
    public String status;
    /**
     * These fields have no constraints and may stay null; their JSON keys follow the names as
     * written.
     */
    public String credit_acct_no;
    public String credited_at;
}
