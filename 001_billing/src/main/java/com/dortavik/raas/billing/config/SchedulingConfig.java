package com.dortavik.raas.billing.config;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;
import org.springframework.scheduling.annotation.EnableScheduling;
import org.springframework.scheduling.annotation.SchedulingConfigurer;
import org.springframework.scheduling.config.ScheduledTaskRegistrar;

/**
 * Configurations for Schedulers and triggers to be executed.
 */
@Configuration
@EnableScheduling
@Profile("schedule")
public class SchedulingConfig implements SchedulingConfigurer {

  @Override
  public void configureTasks(ScheduledTaskRegistrar taskRegistrar) {
    taskRegistrar.setScheduler(taskScheduler());
  }

  /**
   * Creates a scheduled executor with a pool of 10 threads used for scheduled jobs.
   *
   * @return executor used for scheduled jobs.
   */
  @Bean(destroyMethod = "shutdown")
  public ExecutorService taskScheduler() {
    return Executors.newScheduledThreadPool(10);
  }
}
