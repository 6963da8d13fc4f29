/*
 * Static helpers for building outgoing requests. They make JSON headers with an optional bearer
 * token and turn single-valued maps into multi-value maps. They assemble URLs from a base URL, an
 * endpoint template, path variables and query parameters, and pull the variable names out of a
 * template. getHttpEntity joins the headers and the body into the entity that RestTemplate
 * exchanges send.
 */
package com.dortavik.zoom.util.rest.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.lang.NonNull;
import org.springframework.lang.Nullable;
import org.springframework.util.CollectionUtils;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.web.util.UriComponentsBuilder;

public final class RestUtils {

  /**
   * Group 1 holds the text between braces, which cannot contain a slash; the lazy match makes
   * "{a}/{b}" give two separate matches.
   */
  private static final Pattern NAMES_PATTERN = Pattern.compile("\\{([^/]+?)}");

  private RestUtils() {
    throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
  }

  @NonNull
  public static HttpHeaders getUnAuthHeaders() {
    HttpHeaders headers = new HttpHeaders();
    headers.setAccept(Collections.singletonList(MediaType.APPLICATION_JSON));
    headers.setContentType(MediaType.APPLICATION_JSON);
    return headers;
  }

  @NonNull
  public static HttpHeaders getHeaders(@NonNull String token) {
    HttpHeaders headers = getUnAuthHeaders();
    headers.setBearerAuth(token);
    return headers;
  }

  @NonNull
  public static MultiValueMap<String, String> convertMapToMultiValueMap(@Nullable Map<String, String> map) {
    MultiValueMap<String, String> multiValueMap = new LinkedMultiValueMap<>();
    // setAll stores each key with a one-element list; a null input still yields an empty map,
    // never null.
    Optional.ofNullable(map).ifPresent(multiValueMap::setAll);
    return multiValueMap;
  }

  @NonNull
  public static String buildUrlWithParams(@NonNull String url,
                                          @Nullable Map<String, String> params) {
    // A null or empty map returns the URL untouched, without parsing it.
    if (CollectionUtils.isEmpty(params)) {
      return url;
    }

    return buildUrlWithParams(url, convertMapToMultiValueMap(params));
  }

  @NonNull
  public static String buildUrlWithParams(@NonNull String url,
                                          @Nullable MultiValueMap<String, String> params) {
    if (CollectionUtils.isEmpty(params)) {
      return url;
    }
    return UriComponentsBuilder
        .fromHttpUrl(url)
        .queryParams(params)
        .toUriString();
  }

  @NonNull
  public static String getUrl(@NonNull String baseUrl,
                              @NonNull String endpoint,
                              @Nullable Map<String, String> pathVariableValueMap,
                              @Nullable MultiValueMap<String, String> paramMap
  ) {
    UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(baseUrl).path(endpoint);

    if (!CollectionUtils.isEmpty(pathVariableValueMap)) {
      // Copying lets the diamond infer HashMap<String, Object>, which uriVariables accepts while a
      // Map<String, String> is not assignable.
      builder.uriVariables(new HashMap<>(pathVariableValueMap));
    }
    if (!CollectionUtils.isEmpty(paramMap)) {
      builder.queryParams(paramMap);
    }

    return builder.toUriString();
  }

  @NonNull
  public static List<String> getPathVariables(@NonNull String url) {
    Matcher matcher = NAMES_PATTERN.matcher(url);
    List<String> pathVariables = new ArrayList<>(4);
    while (matcher.find()) {
      // For "/users/{id:[0-9]+}/orders/{orderId}" this collects ["id", "orderId"].
      pathVariables.add(getVariableName(matcher.group(1)));
    }
    return pathVariables;
  }

  private static String getVariableName(String match) {
    int colonIdx = match.indexOf(':');
    // Keeps the text before the first colon and drops the regex part after it.
    return colonIdx != -1 ? match.substring(0, colonIdx) : match;
  }

  @NonNull
  public static <T> HttpEntity<T> getHttpEntity(@Nullable T body,
                                                @Nullable String token,
                                                @Nullable MultiValueMap<String, String> customHeaders
  ) {
    // With a token, the JSON headers also get a bearer Authorization header; without one, only the
    // JSON headers are set.
    HttpHeaders httpHeaders = Optional.ofNullable(token)
        .map(RestUtils::getHeaders)
        .orElseGet(RestUtils::getUnAuthHeaders);

    // addAll appends to the existing headers rather than replacing them, so a custom Accept adds a
    // second value beside the JSON one.
    Optional.ofNullable(customHeaders).ifPresent(httpHeaders::addAll);

    return new HttpEntity<>(body, httpHeaders);
  }

}
