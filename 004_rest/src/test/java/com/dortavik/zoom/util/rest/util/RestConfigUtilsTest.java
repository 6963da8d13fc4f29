/*
 * Checks how the rest settings found under a prefix turn into typed config. App-wide values come
 * from keys without a request name, and per-endpoint values come from keys that start with that
 * request's name. A request marked as not retrying always gets zero retries. The two maps are then
 * merged, with the endpoint's values winning, and single values are parsed into Integer, Long or
 * Boolean.
 */
package com.dortavik.zoom.util.rest.util;

import static com.dortavik.zoom.util.rest.enums.RestConfig.RETRY_ATTEMPTS;
import static com.dortavik.zoom.util.rest.enums.RestConfig.TIMEOUT_MILLIS;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.assertj.core.api.Assertions.entry;

import com.dortavik.zoom.util.rest.enums.HealthCheckRetryRestRequest;
import com.dortavik.zoom.util.rest.enums.RestConfig;
import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RestConfigUtilsTest {

  /**
   * Keys already have the service prefix removed: the unprefixed key is app-wide, and each
   * health_check* key belongs to the request named by its first part.
   */
  private static final Map<String, String> PROPERTIES = Map.of(
      "timeout.millis", "300",
      "health_check.timeout.millis", "100",
      "health_check.retry.attempts", "4",
      "health_check_no_retry.retry.attempts", "4");

  @Test
  void configMapsReadKeysUnderTheRequestNameAndNonRetryEndpointsGetNoRetries() {
    // Only the unprefixed timeout counts for the app map; the health_check keys do not count even
    // though they end in timeout.millis.
    assertThat(RestConfigUtils.createAppConfigMap(PROPERTIES))
        .containsOnly(entry(TIMEOUT_MILLIS, "300"));
    // HEALTH_CHECK reads the health_check.* keys, giving a timeout of 100 and 4 attempts.
    assertThat(RestConfigUtils.createApiConfigMap(PROPERTIES,
        HealthCheckRetryRestRequest.HEALTH_CHECK))
        .containsOnly(entry(TIMEOUT_MILLIS, "100"), entry(RETRY_ATTEMPTS, "4"));
    // The configured value of 4 is overridden to 0 for the non-retry request, and no timeout
    // appears because none is set under its name.
    assertThat(RestConfigUtils.createApiConfigMap(PROPERTIES,
        HealthCheckRetryRestRequest.HEALTH_CHECK_NO_RETRY))
        .containsOnly(entry(RETRY_ATTEMPTS, "0"));
  }

  @Test
  void combiningPrefersApiValuesAndFallsBackToAppValues() {
    Map<RestConfig, String> app = Map.of(TIMEOUT_MILLIS, "300", RETRY_ATTEMPTS, "1");
    Map<RestConfig, String> api = Map.of(TIMEOUT_MILLIS, "100");

    // Worked example: the api timeout of 100 replaces the app's 300, and the 1 retry with no api
    // value is taken from app.
    assertThat(RestConfigUtils.combineConfigMaps(api, app))
        .containsOnly(entry(TIMEOUT_MILLIS, "100"), entry(RETRY_ATTEMPTS, "1"));
    // When one side is empty, the other map object itself comes back instead of a merged copy.
    assertThat(RestConfigUtils.combineConfigMaps(Collections.emptyMap(), app)).isSameAs(app);
    assertThat(RestConfigUtils.combineConfigMaps(api, Collections.emptyMap())).isSameAs(api);
  }

  @Test
  void parsingTrimsNumbersReadsBooleansLenientlyAndRejectsOtherTypes() throws Exception {
    // Surrounding spaces are trimmed before the number is parsed.
    assertThat(RestConfigUtils.parseValue(" 7 ", Integer.class)).isEqualTo(7);
    assertThat(RestConfigUtils.parseValue("TRUE", Boolean.class)).isTrue();
    assertThat(RestConfigUtils.parseValue("1", Boolean.class)).isTrue();
    // Boolean parsing is case-insensitive and also accepts "1"; any other text, such as "yes",
    // gives false instead of failing.
    assertThat(RestConfigUtils.parseValue("yes", Boolean.class)).isFalse();

    // A target type other than the supported ones is rejected with the library's own exception,
    // while a malformed number surfaces the plain NumberFormatException unwrapped.
    assertThatThrownBy(() -> RestConfigUtils.parseValue("1", String.class))
        .isInstanceOf(ZoomRestException.class);
    assertThatThrownBy(() -> RestConfigUtils.parseValue("x", Long.class))
        .isInstanceOf(NumberFormatException.class);
  }
}
