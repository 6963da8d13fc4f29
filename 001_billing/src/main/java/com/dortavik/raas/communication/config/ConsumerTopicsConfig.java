package com.dortavik.raas.communication.config;

/**
 * The topics the communication module consumes, supplied by the service that uses it.
 */
public interface ConsumerTopicsConfig {

  String[] getSourceTopics();

  /**
   * Where retried failed events are sent, to be consumed again.
   */
  String getReplayTopic();
}
