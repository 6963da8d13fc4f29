/*
 * Gives the communication module a single source topic, read from communication.sink, and a replay
 * topic, read from replay.topic.
 */
package com.dortavik.raas.billing.config;

import com.dortavik.raas.communication.config.ConsumerTopicsConfig;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Supplies the topics consumed by the communication module.
 */
@Component
public class ConsumerTopicsConfigImpl implements ConsumerTopicsConfig {

  @Value("${communication.sink}")
  private String communicationSink;

  @Value("${replay.topic}")
  private String replayTopic;


  @Override
  public String[] getSourceTopics() {
    // A fresh one-element array is built on every call, so changing the returned array does not
    // affect the stored topic.
    return new String[]{communicationSink};
  }

  @Override
  public String getReplayTopic() {
    return this.replayTopic;
  }

}
