/*
 * Hit block of a search response: a total count and the hit array.
 */
package com.dortavik.vyom.payment.client.dto.elasticsearch;

import lombok.Data;

@Data
public class Hits {

  private Integer total;

  private InnerHits[] hits;
}
