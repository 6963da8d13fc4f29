/*
 * A RestTemplate interceptor that puts a fixed service name in the X-User-Agent header of each
 * request before passing it on down the chain.
 */
package com.dortavik.zoom.util.rest.interceptors;

import java.io.IOException;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

/**
 * Stamps the calling service's name on every outgoing request.
 */
public class XUserAgentInterceptor implements ClientHttpRequestInterceptor {

  public static final String X_USER_AGENT_HEADER = "X-User-Agent";

  private final String serviceName;

  public XUserAgentInterceptor(String serviceName) {
    this.serviceName = serviceName;
  }

  @Override
  public ClientHttpResponse intercept(HttpRequest request, byte[] body,
      ClientHttpRequestExecution execution) throws IOException {
    // set replaces any value already present, so the header carries only this service's name.
    request.getHeaders().set(X_USER_AGENT_HEADER, serviceName);
    return execution.execute(request, body);
  }
}
