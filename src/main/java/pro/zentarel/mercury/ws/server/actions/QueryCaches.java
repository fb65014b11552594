/*
 * Evicts every cached instance of one entity class from the JPA shared cache and reports success
 * or the caught exception as a status.
 */
package pro.zentarel.mercury.ws.server.actions;

import javax.persistence.EntityManagerFactory;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/**
 * Clearing of entity caches (clearQueryCache of the services).
 */
@Component
public class QueryCaches {

    private final EntityManagerFactory entityManagerFactory;

    public QueryCaches(EntityManagerFactory entityManagerFactory) {
        this.entityManagerFactory = entityManagerFactory;
    }

    public WsStatus clear(Class<?> entityClass) {
        try {
            // Under JPA, Cache.evict(Class) removes the data for that class and its subclasses.
            entityManagerFactory.getCache().evict(entityClass);
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }
}
