/*
 * Request body holding the payment ids for a batch user bank-account request.
 */
package com.dortavik.vyom.payment.client.dto.request;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import org.hibernate.validator.constraints.NotEmpty;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class UserBankAccountBatchRequestDto extends BaseRequestDTO {
    private static final long serialVersionUID = -1331642164525218310L;
    /**
     * Bean validation rejects both a null and an empty list here.
     */
    @NotEmpty
    List<String> paymentIds;

}
