package com.dortavik.zoom.util.rest.dto;

import com.dortavik.zoom.util.rest.enums.ResponseStatus;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Envelope that every endpoint called through ZoomRestExecutorWithTimeoutImpl answers in.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class Response {

  private ResponseStatus status;

  private Object payload;

  private String errorMessage;
}
