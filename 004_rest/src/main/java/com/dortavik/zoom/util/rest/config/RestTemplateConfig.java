/*
 * Registers a Spring RestTemplate bean under the qualifier name zoomUtilsRestTemplate, with an
 * interceptor built from the service.name property. Every call made through this template passes
 * through that interceptor.
 */
package com.dortavik.zoom.util.rest.config;

import com.dortavik.zoom.util.rest.interceptors.XUserAgentInterceptor;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;

@Configuration
public class RestTemplateConfig {

  @Value("${service.name}")
  private String serviceName;

  @Bean("zoomUtilsRestTemplate")
  public RestTemplate getRestTemplate() {
    RestTemplate restTemplate =  new RestTemplate();
    // setInterceptors replaces the template's interceptor list, so this one interceptor is the
    // only one. The injected serviceName field is already set here, because the configuration
    // instance is populated before its bean methods run.
    restTemplate.setInterceptors(Collections.singletonList(new XUserAgentInterceptor(serviceName)));
    return restTemplate;
  }
}
