/*
 * Holds one terms section: a heading and its lines of content.
 */
package com.dortavik.vyom.payment.client.dto.response.supplywallet;

import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Builder
@AllArgsConstructor
@NoArgsConstructor
@Data
public class TermsDto {

  /**
   * The constraint is checked only when a validator runs, and termsContent has none, so it may be
   * null.
   */
  @NotNull private String termsHeading;

  private List<String> termsContent;
}
