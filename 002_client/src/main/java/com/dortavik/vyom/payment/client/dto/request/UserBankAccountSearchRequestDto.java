/*
 * Request body pairing a required search string with optional payment ids for a user bank-account
 * search.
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
public class UserBankAccountSearchRequestDto extends BaseRequestDTO {
    private static final long serialVersionUID = -1331642164525218310L;
    /**
     * Not validated, so it may be null or empty.
     */
    List<String> paymentIds;
    @NotEmpty
    String searchString;
}
