package pro.zentarel.mercury.dao;

import java.util.List;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.springframework.stereotype.Repository;

import pro.zentarel.mercury.entities.annotations.NameRepresentation;

/**
 * Jedno DAO JPA dla wszystkich encji: operacje na kluczu, listy i zapytania
 * nazwane (NamedQuery) o nazwach nadanych w encjach.
 */
@Repository
public class GenericDAO {

    @PersistenceContext
    private EntityManager entityManager;

    public EntityManager getEntityManager() {
        return entityManager;
    }

    public <E> E find(Class<E> entityClass, Object id) {
        return entityManager.find(entityClass, id);
    }

    public <E> List<E> findAll(Class<E> entityClass) {
        return entityManager.createQuery("SELECT r FROM " + entityClass.getSimpleName() + " r", entityClass)
                .getResultList();
    }

    /**
     * @return pierwsza encja albo {@code null}, gdy tabela jest pusta
     */
    public <E> E findFirst(Class<E> entityClass) {
        List<E> result = entityManager
                .createQuery("SELECT r FROM " + entityClass.getSimpleName() + " r", entityClass).setMaxResults(1)
                .getResultList();
        return result.isEmpty() ? null : result.get(0);
    }

    public <E> E insert(E entity) {
        entityManager.persist(entity);
        return entity;
    }

    public <E> E update(E entity) {
        return entityManager.merge(entity);
    }

    public void remove(Object entity) {
        entityManager.remove(entityManager.contains(entity) ? entity : entityManager.merge(entity));
    }

    /**
     * Wyszukiwanie po reprezentacji nazwy encji ({@link NameRepresentation}).
     *
     * @param pattern
     *            wzorzec LIKE
     */
    public <E> List<E> searchByName(Class<E> entityClass, String pattern) {
        NameRepresentation nr = entityClass.getAnnotation(NameRepresentation.class);
        String expr = nr != null ? nr.referencedFieldName() : NameRepresentation.DEFAULT_NAME_REPRESENTATION;
        return entityManager.createQuery("SELECT r FROM " + entityClass.getSimpleName() + " r WHERE lower(" + expr
                + ") LIKE :pattern", entityClass).setParameter("pattern", pattern.toLowerCase()).getResultList();
    }

    public <E> List<E> namedQuery(String queryName, Class<E> resultClass, Map<String, Object> params) {
        TypedQuery<E> query = entityManager.createNamedQuery(queryName, resultClass);
        if (params != null) {
            params.forEach(query::setParameter);
        }
        return query.getResultList();
    }
}
