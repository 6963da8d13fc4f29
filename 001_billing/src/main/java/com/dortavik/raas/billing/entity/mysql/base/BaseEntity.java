package com.dortavik.raas.billing.entity.mysql.base;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

/**
 * Id and active flag of every row; a new row is active.
 */
@MappedSuperclass
public abstract class BaseEntity {

  @Id
  @GeneratedValue(strategy = GenerationType.IDENTITY)
  private Long id;

  @Column(name = "is_active", nullable = false)
  private Boolean isActive = Boolean.TRUE;

  public Boolean getActive() {
    return isActive;
  }

  public void setActive(Boolean active) {
    this.isActive = active;
  }
}
