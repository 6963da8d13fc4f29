package com.dortavik.zoom.util.rest.enums;

import lombok.NonNull;

public enum ResponseStatus {
  SUCCESS,
  FAILURE;

  /**
   * Returns appropriate {@link ResponseStatus} enum when requested status string was returned from API,
   * or {@link #FAILURE} if the string matches none
   */
  @NonNull
  public static ResponseStatus getRequestStatus(@NonNull String val) {
    // The match ignores case, so "success" and "Success" both give SUCCESS.
    for(ResponseStatus responseStatus : values()) {
      if (responseStatus.name().equalsIgnoreCase(val)) {
        return responseStatus;
      }
    }
    // Any unmatched string, including an empty one, maps to FAILURE rather than throwing. A null
    // argument is rejected by @NonNull.
    return FAILURE;
  }
}
