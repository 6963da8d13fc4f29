/*
 * Builds the placeholder configurer that resolves ${...} values. One nested class exists per
 * profile, and each exposes a static bean that passes its profile name to a shared builder. The
 * builder gathers every .properties file from an external directory, named by a JVM system
 * property, and then every classpath file in a folder named after the profile. Declaring the beans
 * static lets Spring create the configurer before any bean whose placeholders it must resolve.
 */
package com.dortavik.raas.billing.config;

import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.lang.management.RuntimeMXBean;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;
import org.springframework.context.support.PropertySourcesPlaceholderConfigurer;
import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.io.support.ResourcePatternResolver;

@Configuration
public class PropertySourceConfig {

  /**
   * This is the key of the JVM system property, set with -D, that holds the external directory.
   */
  private static final String externalPropResource = "external.property.resource";

  /**
   * Internal Property configuration class.
   */
  private abstract static class AbstractConfig {

    /**
     * Builds a placeholder configurer from the external directory and the profile's classpath
     * property files.
     */
    static PropertySourcesPlaceholderConfigurer propertySourcesPlaceholderConfigurer(final String
        profile) {
      // The directory is read from the JVM's system properties. If the property is unset, the
      // value is null and the pattern built from it becomes "file:null*.properties".
      final RuntimeMXBean runtimeMxBean = ManagementFactory.getRuntimeMXBean();
      final String externalPropResourceDir = runtimeMxBean
          .getSystemProperties().get(externalPropResource);

      final String extPropResourcePath = getExternalPropResourceFilePath(
          externalPropResourceDir);

      final PropertySourcesPlaceholderConfigurer configurer
          = new PropertySourcesPlaceholderConfigurer();
      final ResourcePatternResolver patternResolver = new PathMatchingResourcePatternResolver();

      // External files are added first and classpath files second. The configurer loads its
      // locations in order and later files override earlier ones for the same key, so profile
      // files on the classpath win over external ones.
      final List<Resource> resources = new ArrayList<>();
      // An IOException from either lookup is discarded and the resources collected so far are
      // kept. For example, a failure in the classpath lookup still leaves the external files in
      // place.
      try {
        resources.addAll(Arrays.asList(patternResolver.getResources(extPropResourcePath)));
        resources.addAll(Arrays.asList(patternResolver.getResources(String.format(
            getInternalPropResourceFilePath(), profile))));
      } catch (IOException ignored) {
      }
      configurer.setLocations(resources.toArray(new Resource[resources.size()]));
      // Any listed resource that cannot be opened is skipped rather than stopping startup.
      configurer.setIgnoreResourceNotFound(true);

      return configurer;
    }

    /**
     * Expects an absolute path of the external configuration file.
     *
     * @param dir Path to the directory containing property files
     */
    private static String getExternalPropResourceFilePath(String dir) {
      return "file:" + dir + "*.properties";
    }

    private static String getInternalPropResourceFilePath() {
      return "classpath*:%s/*.properties";
    }
  }

  /**
   * Each profile class differs only in the folder name it passes. Its bean exists only while the
   * matching profile is active.
   */
  @Profile("test")
  private static class TestConfig extends AbstractConfig {

    @Bean
    public static PropertySourcesPlaceholderConfigurer propertySourcesPlaceholderConfigurer()
        throws IOException {
      return propertySourcesPlaceholderConfigurer("test");
    }
  }

  @Profile("local")
  private static class LocalConfig extends AbstractConfig {

    @Bean
    public static PropertySourcesPlaceholderConfigurer propertySourcesPlaceholderConfigurer()
        throws IOException {
      return propertySourcesPlaceholderConfigurer("local");
    }
  }

  @Profile("dev")
  private static class DevConfig extends AbstractConfig {

    @Bean
    public static PropertySourcesPlaceholderConfigurer propertySourcesPlaceholderConfigurer()
        throws IOException {
      return propertySourcesPlaceholderConfigurer("dev");
    }
  }

  @Profile("dockerdev")
  private static class DockerdevConfig extends AbstractConfig {

    @Bean
    public static PropertySourcesPlaceholderConfigurer propertySourcesPlaceholderConfigurer()
        throws IOException {
      return propertySourcesPlaceholderConfigurer("dockerdev");
    }
  }

  @Profile("dockerstaging")
  private static class DockerstagingConfig extends AbstractConfig {

    @Bean
    public static PropertySourcesPlaceholderConfigurer propertySourcesPlaceholderConfigurer()
        throws IOException {
      return propertySourcesPlaceholderConfigurer("dockerstaging");
    }
  }

  @Profile("staging")
  private static class StagingConfig extends AbstractConfig {

    @Bean
    public static PropertySourcesPlaceholderConfigurer propertySourcesPlaceholderConfigurer()
        throws IOException {
      return propertySourcesPlaceholderConfigurer("staging");
    }
  }

  /**
   * If none of the seven profiles here is active, this class creates no configurer at all.
   */
  @Profile("production")
  private static class ProductionConfig extends AbstractConfig {

    @Bean
    public static PropertySourcesPlaceholderConfigurer propertySourcesPlaceholderConfigurer()
        throws IOException {
      return propertySourcesPlaceholderConfigurer("production");
    }
  }

}
