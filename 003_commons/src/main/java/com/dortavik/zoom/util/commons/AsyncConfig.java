/*
 * Builds a named thread pool bean whose pool sizes, queue size and idle timeout come from
 * properties, with defaults when unset.
 */
package com.dortavik.zoom.util.commons;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class AsyncConfig {

  @Value("${executor.service.core.pool.size:10}")
  private Integer corePoolSize;

  @Value("${executor.service.max.pool.size:20}")
  private Integer maxPoolSize;

  @Value("${executor.service.queue.size:100}")
  private Integer queueSize;

  @Value("${executor.service.keep.alive.time:5000}")
  private Integer keepAliveTime;

  @Bean("zoomUtilsExecutorService")
  public ExecutorService getExecutorService() {
    // With defaults, ten core threads run tasks first, then up to 100 tasks wait in a fair queue,
    // then up to ten extra threads start; once all 20 are busy and the queue is full, the
    // submitting thread runs the task itself. Extra threads stop after 5000 ms idle.
    return new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, TimeUnit.MILLISECONDS,
        new ArrayBlockingQueue<>(queueSize, true), new ThreadPoolExecutor.CallerRunsPolicy());
  }

}
