/*
 * Request naming a booking, coupon title, user and the transactions to reverse, with each field
 * required under bean validation.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import com.vyom.athena.base.dto.BaseRequestDTO;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ReverseIncentiveRequest extends BaseRequestDTO {

  @NotNull
  private String bookingId;

  @NotNull
  private String couponTitle;

  @NotNull
  private Integer userId;

  @NotNull
  private List<String> transactionIds;

}
