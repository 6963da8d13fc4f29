/*
 * Checks how URLs and requests are built. Path variables are expanded and encoded, and query
 * parameters are appended. Pattern parts are stripped from template variable names. Entities get
 * JSON headers, a bearer token and any extra headers.
 */
package com.dortavik.zoom.util.rest.util;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.util.LinkedMultiValueMap;

class RestUtilsTest {

  @Test
  void urlsExpandAndEncodePathVariablesAndAppendParams() {
    LinkedMultiValueMap<String, String> params = new LinkedMultiValueMap<>();
    params.put("q", List.of("1", "2"));

    // The base path /base stays ahead of the endpoint path, the space in "a b" is encoded as %20,
    // and each value of a multi-valued parameter is repeated in order, as q=1&q=2.
    assertThat(RestUtils.getUrl("http://host:1/base", "/orders/{id}/items/{code}",
        Map.of("id", "a b", "code", "x"), params))
        .isEqualTo("http://host:1/base/orders/a%20b/items/x?q=1&q=2");
    assertThat(RestUtils.buildUrlWithParams("http://host/p", Map.of("k", "v")))
        .isEqualTo("http://host/p?k=v");
    // Input that is not a URL, with no params, comes back unchanged.
    assertThat(RestUtils.buildUrlWithParams("not a url", Collections.<String, String>emptyMap()))
        .isEqualTo("not a url");
  }

  @Test
  void pathVariableNamesDropTheirPattern() {
    // The regex after the colon is dropped, and names come back in the order they appear.
    assertThat(RestUtils.getPathVariables("/a/{id}/{code:[a-z]+}")).containsExactly("id", "code");
  }

  @Test
  void entityCarriesJsonHeadersTheBearerTokenAndCustomHeaders() {
    HttpEntity<String> entity = RestUtils.getHttpEntity("body", "tok",
        RestUtils.convertMapToMultiValueMap(Map.of(HttpHeaders.ACCEPT, "text/plain")));

    // The token is sent with a "Bearer " prefix in the Authorization header.
    assertThat(entity.getHeaders().getFirst(HttpHeaders.AUTHORIZATION)).isEqualTo("Bearer tok");
    // A custom Accept value is added after the default application/json instead of replacing it.
    assertThat(entity.getHeaders().get(HttpHeaders.ACCEPT))
        .containsExactly("application/json", "text/plain");
  }
}
