/*
 * One error as a numeric code plus description, compared by value through Lombok @Data.
 */
package com.vyom.athena.base.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ValidationError {

  private Integer code;

  private String description;
}
