/*
 * Builds the JPA stack for the billing repositories: a Hibernate entity manager factory over the
 * application DataSource that scans the entity package, and a JPA transaction manager bound to
 * that factory.
 */
package com.dortavik.raas.billing.config;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.hibernate.boot.model.naming.CamelCaseToUnderscoresNamingStrategy;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;

/**
 * JPA over the MySQL datasource for the billing entities and repositories; Boot's own Hibernate
 * set-up is excluded by the app.
 */
@Configuration
@EnableJpaRepositories(basePackages = "com.dortavik.raas.billing.repository.mysql")
public class JpaConfig {

  @Bean
  public LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource) {
    LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
    factory.setDataSource(dataSource);
    // Only entities under this package are mapped.
    factory.setPackagesToScan("com.dortavik.raas.billing.entity.mysql");
    factory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
    // Maps camel-case fields to snake-case columns, e.g. totalCharge to total_charge, the column
    // names the tests query.
    factory.getJpaPropertyMap().put("hibernate.physical_naming_strategy",
        CamelCaseToUnderscoresNamingStrategy.class.getName());
    return factory;
  }

  /**
   * Named transactionManager, the name the repositories look up by default.
   */
  @Bean
  public PlatformTransactionManager transactionManager(EntityManagerFactory entityManagerFactory) {
    return new JpaTransactionManager(entityManagerFactory);
  }
}
