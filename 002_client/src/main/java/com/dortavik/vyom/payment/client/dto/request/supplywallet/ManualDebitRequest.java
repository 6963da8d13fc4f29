/*
 * Manual wallet debit request that adds booking, user, department and remarks fields to the
 * inherited debit fields.
 */
package com.dortavik.vyom.payment.client.dto.request.supplywallet;

import javax.validation.constraints.Size;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.NonNull;
import lombok.ToString;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(callSuper = false)
@ToString(callSuper = true)
public class ManualDebitRequest extends WalletDebitRequest {

  @NonNull
  private String bookingId;

  @NonNull
  private String userName;

  @NonNull
  private String department;

  /**
   * A null value passes this length check.
   */
  @Size(max = 1023)
  private String remarks;
}
