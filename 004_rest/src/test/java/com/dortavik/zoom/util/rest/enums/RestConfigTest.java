/*
 * Checks how RestConfig settings are read from an optional map with defaults and a declared type,
 * and how their property keys are built under an API prefix.
 */
package com.dortavik.zoom.util.rest.enums;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.dortavik.zoom.util.rest.exception.ZoomRestException;

import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RestConfigTest {

  @Test
  void defaultsApplyWhenTheSettingIsAbsentAndTheDeclaredTypeIsChecked() throws Exception {
    assertThat(RestConfig.TIMEOUT_MILLIS.fetchValue(null, Long.class)).isEqualTo(1000L);
    assertThat(RestConfig.LOG_BODY_AND_RESPONSE.fetchValue(Collections.emptyMap(), Boolean.class))
        .isTrue();
    // Only the requested key counts: a map holding just TIMEOUT_MILLIS still yields the retry
    // default of 2.
    assertThat(RestConfig.RETRY_ATTEMPTS.fetchValue(Map.of(RestConfig.TIMEOUT_MILLIS, "5"),
        Integer.class)).isEqualTo(2);
    assertThat(RestConfig.MAX_RETRY_ATTEMPTS.fetchValue(null, Integer.class)).isEqualTo(5);
    // Values are trimmed before parsing, so " 250 " reads as 250.
    assertThat(RestConfig.TIMEOUT_MILLIS.fetchValue(Map.of(RestConfig.TIMEOUT_MILLIS, " 250 "),
        Long.class)).isEqualTo(250L);

    // Asking for a type other than the declared Long fails, even though the default 1000 would fit
    // an Integer.
    assertThatThrownBy(() -> RestConfig.TIMEOUT_MILLIS.fetchValue(null, Integer.class))
        .isInstanceOf(ZoomRestException.class);
  }

  @Test
  void propertyKeysArePrefixedOnlyByANonBlankPrefix() {
    assertThat(RestConfig.TIMEOUT_MILLIS.getApiPropertyKey("svc.get-x"))
        .isEqualTo("svc.get-x.timeout.millis");
    // A blank or null prefix gives the bare key with no leading dot.
    assertThat(RestConfig.RETRY_ATTEMPTS.getApiPropertyKey("  ")).isEqualTo("retry.attempts");
    assertThat(RestConfig.RETRY_ATTEMPTS.getApiPropertyKey(null)).isEqualTo("retry.attempts");
  }
}
