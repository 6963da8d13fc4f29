package com.dortavik.zoom.util.rest.enums;

/**
 * Contract for {@link RestRequest}s that can be retried before executing
 */
public interface RetryRestRequest extends RestRequest {

  /**
   * If true, the action for this endpoint can be executed with retry.
   */
  boolean isRetryEndpoint();

}
