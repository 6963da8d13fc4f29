/*
 * Checks how properties are read from a Spring environment under a prefix: keys outside the prefix
 * are dropped, the prefix and its dot are cut from the names kept, and under a non-empty prefix
 * only the rest settings are returned.
 */
package com.dortavik.zoom.util.rest.util;

import static org.assertj.core.api.Assertions.assertThat;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.core.env.MapPropertySource;
import org.springframework.core.env.StandardEnvironment;

class EnvironmentPropertyUtilsTest {

  @Test
  void onlyRestSettingsUnderThePrefixAreReadAndThePrefixIsStripped() {
    StandardEnvironment environment = new StandardEnvironment();
    // addFirst puts this source ahead of the system properties and environment variables that
    // StandardEnvironment already holds, so these values win on any clash.
    environment.getPropertySources().addFirst(new MapPropertySource("test", Map.of(
        "payment.timeout.millis", "300",
        "payment.get_x.retry.attempts", "1",
        "payment.url", "http://x",
        "other.timeout.millis", "9")));

    // payment.url is under the prefix yet missing from the result, so only the timeout and retry
    // settings are kept, and other.timeout.millis fails the prefix.
    assertThat(EnvironmentPropertyUtils.readProperties(environment, "payment"))
        .containsOnly(Map.entry("timeout.millis", "300"), Map.entry("get_x.retry.attempts", "1"));
  }

  @Test
  void anEmptyPrefixKeepsEveryNameWhole() {
    StandardEnvironment environment = new StandardEnvironment();
    environment.getPropertySources().addFirst(new MapPropertySource("test", Map.of(
        "timeout.millis", "300")));

    // containsEntry rather than containsOnly, because with no prefix to filter on, the system
    // properties and environment variables of the running JVM come back as well.
    assertThat(EnvironmentPropertyUtils.readProperties(environment, ""))
        .containsEntry("timeout.millis", "300");
  }
}
