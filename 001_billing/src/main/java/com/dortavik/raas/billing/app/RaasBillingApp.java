/*
 * Boots the billing service as a Spring Boot application that can run standalone through main or
 * be deployed to a servlet container through SpringBootServletInitializer. Component scanning
 * reaches past the billing package into the communication, payment, util, distributed,
 * base-service, auth and AWS packages, so their beans share one context. Hibernate JPA
 * auto-configuration is excluded, and AspectJ proxies and Feign clients are switched on.
 */
package com.dortavik.raas.billing.app;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.autoconfigure.orm.jpa.HibernateJpaAutoConfiguration;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.web.servlet.support.SpringBootServletInitializer;
import org.springframework.cloud.netflix.feign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

@ComponentScan({"com.dortavik.raas.billing", "com.dortavik.raas.communication", "com.dortavik.vyom.payment",
        "com.dortavik.zoom.util", "com.dortavik.distributed",
        "com.vyom.athena.base.service", "com.dortavik.raas.raas_auth", "com.dortavik.raas.raas_aws"})
@Configuration
@SpringBootApplication(exclude = {HibernateJpaAutoConfiguration.class})
@EnableAspectJAutoProxy
@EnableFeignClients
public class RaasBillingApp extends SpringBootServletInitializer {
    public static void main(String[] args) {
        SpringApplication.run(RaasBillingApp.class, args);
    }

    public RaasBillingApp() {
        // With the error page filter not registered, Spring Boot's ErrorPageFilter is not added
        // when the app runs inside a servlet container.
        this.setRegisterErrorPageFilter(false);
    }

    @Override
    protected SpringApplicationBuilder configure(SpringApplicationBuilder application) {
        // Used only for container deployment: names this class as the configuration source and
        // registers a JVM shutdown hook so the context is closed on exit.
        return application.sources(RaasBillingApp.class).registerShutdownHook(true);
    }
}
