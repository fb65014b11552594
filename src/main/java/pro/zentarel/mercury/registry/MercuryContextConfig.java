/*
 * Declares the beans of the logic registry's Spring context: a MariaDB DataSource configured from
 * MercuryConfig, a Hibernate JPA EntityManagerFactory over the entity packages, and a JPA
 * transaction manager that @EnableTransactionManagement applies to transactional methods. Spring
 * passes the DataSource into the factory method and the built EntityManagerFactory into the
 * transaction manager, which fixes their creation order.
 */
package pro.zentarel.mercury.registry;

import java.util.Properties;

import javax.persistence.EntityManagerFactory;
import javax.sql.DataSource;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.annotation.EnableTransactionManagement;

import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.dao.MercuryMariaDBDialect;

/**
 * The program's Spring context: a MariaDB database through Hibernate (tables from the entity
 * mappings), DAOs, logic beans and web services.
 */
@ComponentScan("pro.zentarel.mercury.business")
@Configuration
@EnableTransactionManagement
@ComponentScan({ "pro.zentarel.mercury.dao", "pro.zentarel.mercury.logic", "pro.zentarel.mercury.ws.server.actions",
        "org.melsaro.ws.server.actions" })
public class MercuryContextConfig {

    // These keys are looked up in MercuryConfig for the connection; no defaults are supplied here.
    public static final String PROP_DB_URL = "mercury.db.url";
    public static final String PROP_DB_USER = "mercury.db.user";
    public static final String PROP_DB_PASSWORD = "mercury.db.password";

    @Bean
    public DataSource dataSource() {
        MercuryConfig config = MercuryConfig.getInstance();
        // DriverManagerDataSource opens a new JDBC connection for each request and does not pool
        // them.
        DriverManagerDataSource dataSource = new DriverManagerDataSource(config.get(PROP_DB_URL),
                config.get(PROP_DB_USER), config.get(PROP_DB_PASSWORD));
        // The MariaDB driver class is named explicitly, so it must be on the classpath.
        dataSource.setDriverClassName("org.mariadb.jdbc.Driver");
        return dataSource;
    }

    // The factory is registered under the name SpringRegistry defines as the default, not under
    // the method name.
    @Bean(name = SpringRegistry.DEFAULT_ENTITY_MANAGER_FACTORY_BEAN_NAME)
    public LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource) {
        LocalContainerEntityManagerFactoryBean factory = new LocalContainerEntityManagerFactoryBean();
        factory.setPersistenceUnitName(MercuryConfigConst.PERSISTENCE_UNIT_NAME);
        factory.setDataSource(dataSource);
        // Entity classes are found by scanning both packages rather than from a listed set.
        factory.setPackagesToScan("pro.zentarel.mercury.entities", "org.melsaro");
        factory.setJpaVendorAdapter(new HibernateJpaVendorAdapter());
        Properties jpa = new Properties();
        jpa.setProperty("hibernate.dialect", MercuryMariaDBDialect.class.getName());
        // With update, Hibernate creates missing tables and columns at startup to match the
        // mappings, without dropping existing ones.
        jpa.setProperty("hibernate.hbm2ddl.auto", "update");
        // Lazy associations may load after the transaction has ended, each through a temporary
        // session, instead of throwing LazyInitializationException.
        jpa.setProperty("hibernate.enable_lazy_load_no_trans", "true");
        // Hibernate query cache (JCache) for queries with the org.hibernate.cacheable hint
        jpa.setProperty("hibernate.cache.use_second_level_cache", "true");
        jpa.setProperty("hibernate.cache.use_query_cache", "true");
        jpa.setProperty("hibernate.cache.region.factory_class", "jcache");
        // Cache regions missing from the JCache configuration are created at runtime instead of
        // failing at startup.
        jpa.setProperty("hibernate.javax.cache.missing_cache_strategy", "create");
        // Hibernate collects statistics on queries and cache use.
        jpa.setProperty("hibernate.generate_statistics", "true");
        factory.setJpaProperties(jpa);
        return factory;
    }

    @Bean
    public PlatformTransactionManager transactionManager(EntityManagerFactory entityManagerFactory) {
        // The manager is bound to the factory built above, so the transactions it runs cover that
        // factory's entity managers.
        JpaTransactionManager manager = new JpaTransactionManager(entityManagerFactory);
        // a failed inner call leaves the rollback to the outermost one, so its own error is answered
        // instead of the commit's "marked as rollback-only"
        manager.setGlobalRollbackOnParticipationFailure(false);
        return manager;
    }
}
