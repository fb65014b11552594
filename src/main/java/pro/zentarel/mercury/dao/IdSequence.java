package pro.zentarel.mercury.dao;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.springframework.stereotype.Component;

/**
 * Klucze nowych wierszy encji o kluczu Long, które nie mają generatora: o jeden
 * większy od największego klucza w tabeli i od ostatnio wydanego w tym
 * procesie.
 */
@Component
public class IdSequence {

    @PersistenceContext
    private EntityManager entityManager;

    private final Map<Class<?>, Long> issued = new HashMap<>();

    public synchronized Long next(Class<?> entityClass) {
        Long max = entityManager.createQuery("SELECT MAX(e.id) FROM " + entityClass.getSimpleName() + " e", Long.class)
                .getSingleResult();
        long next = Math.max(max != null ? max : 0L, issued.getOrDefault(entityClass, 0L)) + 1;
        issued.put(entityClass, next);
        return next;
    }
}
