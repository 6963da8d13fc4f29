/*
 * Queue message describing a payment of an amount for a user and client, identified by a
 * transaction number; every field has a setter and a getter.
 */
package com.dortavik.vyom.payment.client.dto.queue;

import com.dortavik.vyom.payment.client.dto.common.enums.ClientEnum;
import com.vyom.athena.queue.dto.BasePubSubDto;

import java.io.Serializable;
import java.math.BigDecimal;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString(callSuper = true)
public class PaymentsFastagDto extends BasePubSubDto implements Serializable {

  @Getter
  @NotNull
  @Min(value = 1)
  private BigDecimal amount;

  @Getter
  @NotNull
  private ClientEnum clientId;

  @Getter
  @NotNull
  private Integer userId;

  @Getter
  @NotNull
  private String transactionNumber;

}
