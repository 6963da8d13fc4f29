/*
 * Fixed error message texts for API calls. ERROR_WITH_MSG holds a %s placeholder, so it needs
 * String.format with one argument before use.
 */
package com.dortavik.zoom.util.rest.enums;

public enum RestErrors {
  ERROR_IN_API_CALL("Error in API call"),
  ERROR_WITH_MSG("Error: %s"),
  API_TIMEOUT_ERROR("API timed out"),
  API_EXECUTION_ERROR("API execution failed");

  private String errorMessage;

  public String getErrorMessage() {
    return errorMessage;
  }

  RestErrors(String errorMessage) {
    this.errorMessage = errorMessage;
  }
}
