/*
 * Top level of a Gson-parsed search response: the took value, the timeout flag and the hits.
 */
package com.dortavik.vyom.payment.client.dto.elasticsearch;

import com.google.gson.annotations.SerializedName;

import lombok.Data;

@Data
public class BaseSearchResponse {

  private Integer took;

  @SerializedName(value = "timed_out")
  private Boolean timedOut;

  private Hits hits;

}
