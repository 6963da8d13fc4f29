package com.vyom.athena.base.dto;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A code of 0 means the call succeeded; any other code comes with the validation errors that
 * explain it.
 */
@Getter
@Setter
@ToString
public class BaseResponseDTO {

  private int code;

  private List<ValidationError> validationErrors;
}
