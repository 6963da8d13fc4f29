/*
 * A company site is either the head site or a branch.
 */
package com.dortavik.raas.metadata.enums.company;

public enum SiteTypeEnum {
  HEAD_SITE,
  BRANCH_SITE
}
