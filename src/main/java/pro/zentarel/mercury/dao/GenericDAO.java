/*
 * Wraps one injected EntityManager with generic CRUD operations, JPQL built from entity simple
 * names, named queries and query-by-example. filter and count share examplePredicates. It reflects
 * over the example's fields, superclasses included, and turns each filled simple field, related
 * entity key and composite key part into an equality condition, all joined by AND. No method here
 * opens a transaction, so writes rely on the caller's.
 */
package pro.zentarel.mercury.dao;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.EntityManager;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.persistence.Parameter;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;
import javax.persistence.TypedQuery;
import javax.persistence.criteria.CriteriaBuilder;
import javax.persistence.criteria.CriteriaQuery;
import javax.persistence.criteria.Path;
import javax.persistence.criteria.Predicate;
import javax.persistence.criteria.Root;

import org.springframework.stereotype.Repository;

import pro.zentarel.mercury.entities.annotations.NameRepresentation;

/**
 * A single JPA DAO for all entities: operations by key, lists and named
 * queries (NamedQuery) with the names given in the entities.
 */
@Repository
public class GenericDAO {

    /**
     * The container-managed EntityManager used by every method.
     */
    @PersistenceContext
    private EntityManager entityManager;

    public EntityManager getEntityManager() {
        return entityManager;
    }

    /**
     * Returns null when no row has the key.
     */
    public <E> E find(Class<E> entityClass, Object id) {
        return entityManager.find(entityClass, id);
    }

    public <E> List<E> findAll(Class<E> entityClass) {
        return entityManager.createQuery("SELECT r FROM " + entityClass.getSimpleName() + " r", entityClass)
                .getResultList();
    }

    /**
     * @return the first entity, or {@code null} when the table is empty
     */
    public <E> E findFirst(Class<E> entityClass) {
        // No ORDER BY is given, so which row counts as first depends on the database.
        List<E> result = entityManager
                .createQuery("SELECT r FROM " + entityClass.getSimpleName() + " r", entityClass).setMaxResults(1)
                .getResultList();
        return result.isEmpty() ? null : result.get(0);
    }

    /**
     * The same instance becomes managed and is returned; a generated id may only be set at flush.
     */
    public <E> E insert(E entity) {
        entityManager.persist(entity);
        return entity;
    }

    /**
     * Returns the managed copy while the passed object stays detached, so callers must go on with
     * the result.
     */
    public <E> E update(E entity) {
        return entityManager.merge(entity);
    }

    public void remove(Object entity) {
        // A detached entity is merged first, because remove accepts only managed instances.
        entityManager.remove(entityManager.contains(entity) ? entity : entityManager.merge(entity));
    }

    /**
     * Search by the entity's name representation ({@link NameRepresentation}).
     *
     * @param pattern
     *            LIKE pattern
     */
    public <E> List<E> searchByName(Class<E> entityClass, String pattern) {
        NameRepresentation nr = entityClass.getAnnotation(NameRepresentation.class);
        // Without the annotation the default name expression is used. The expression goes into the
        // JPQL text as it stands.
        String expr = nr != null ? nr.referencedFieldName() : NameRepresentation.DEFAULT_NAME_REPRESENTATION;
        // Both sides are lowercased, so matching ignores case. Wildcards such as % must already be
        // in the pattern.
        return entityManager.createQuery("SELECT r FROM " + entityClass.getSimpleName() + " r WHERE lower(" + expr
                + ") LIKE :pattern", entityClass).setParameter("pattern", pattern.toLowerCase()).getResultList();
    }

    /**
     * @param params
     *            parameter values; the query gets only those it
     *            declares
     */
    @SuppressWarnings("unchecked")
    public <E> List<E> namedQuery(String queryName, Class<E> resultClass, Map<String, Object> params) {
        // resultClass only fixes the generic type; results are cast unchecked, not checked against
        // it.
        Query query = entityManager.createNamedQuery(queryName);
        if (params != null) {
            // Looping over the query's declared parameters means extra map keys are ignored.
            // Declared parameters missing from the map are left unset.
            for (Parameter<?> parameter : query.getParameters()) {
                if (params.containsKey(parameter.getName())) {
                    query.setParameter(parameter.getName(), params.get(parameter.getName()));
                }
            }
        }
        return query.getResultList();
    }

    /**
     * Search by example: equality conditions on the fields of the example that have
     * a value (simple fields and keys of related entities); empty fields do not
     * restrict the result.
     *
     * @param first
     *            first row (from 0) or {@code null}
     * @param max
     *            number of rows or {@code null}
     */
    @SuppressWarnings("unchecked")
    public <E> List<E> filter(E example, Integer first, Integer max) {
        // The example's runtime class is the query root, so an example of a subclass queries that
        // subclass.
        Class<E> entityClass = (Class<E>) example.getClass();
        CriteriaBuilder cb = entityManager.getCriteriaBuilder();
        CriteriaQuery<E> query = cb.createQuery(entityClass);
        Root<E> root = query.from(entityClass);
        query.select(root).where(examplePredicates(cb, root, example));
        TypedQuery<E> typedQuery = entityManager.createQuery(query);
        // Null leaves paging off; first 20 with max 10 gives rows 21 to 30.
        if (first != null) {
            typedQuery.setFirstResult(first);
        }
        if (max != null) {
            typedQuery.setMaxResults(max);
        }
        return typedQuery.getResultList();
    }

    /**
     * @return number of rows matching the conditions of the example
     */
    @SuppressWarnings("unchecked")
    public <E> long count(E example) {
        Class<E> entityClass = (Class<E>) example.getClass();
        CriteriaBuilder cb = entityManager.getCriteriaBuilder();
        CriteriaQuery<Long> query = cb.createQuery(Long.class);
        Root<E> root = query.from(entityClass);
        // Uses the same predicates as filter, counting instead of selecting, so the count equals
        // the size of an unpaged filter.
        query.select(cb.count(root)).where(examplePredicates(cb, root, example));
        return entityManager.createQuery(query).getSingleResult();
    }

    public static Predicate[] examplePredicates(CriteriaBuilder cb, Root<?> root, Object example) {
        List<Predicate> predicates = new ArrayList<>();
        addExamplePredicates(cb, root, example, predicates);
        return predicates.toArray(new Predicate[0]);
    }

    /**
     * Conditions for the example's fields under {@code path}; a composite key
     * ({@link EmbeddedId}) compares only the parts that are filled.
     */
    private static void addExamplePredicates(CriteriaBuilder cb, Path<?> path, Object example, List<Predicate> predicates) {
        // Walks from the example's class up to, but not including, Object, so inherited mapped
        // fields count too.
        for (Class<?> c = example.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Primitive fields are skipped because they always hold a value and so could never
                // mean empty. Collections have no single value to compare.
                if (Modifier.isStatic(field.getModifiers()) || field.getType().isPrimitive()
                        || Collection.class.isAssignableFrom(field.getType())) {
                    continue;
                }
                Object value = fieldValue(field, example);
                if (value == null) {
                    continue;
                }
                // A related entity is compared by its key only: an example whose store has id 7
                // gives store.id = 7. A related object without a filled key adds nothing.
                if (field.isAnnotationPresent(ManyToOne.class) || field.isAnnotationPresent(OneToOne.class)) {
                    Field idField = idField(value.getClass());
                    Object id = idField != null ? fieldValue(idField, value) : null;
                    if (id != null) {
                        predicates.add(cb.equal(path.get(field.getName()).get(idField.getName()), id));
                    }
                } else if (field.isAnnotationPresent(EmbeddedId.class)) {
                    // Recurses along the key's path, so only the filled parts of a composite key
                    // are compared.
                    addExamplePredicates(cb, path.get(field.getName()), value, predicates);
                } else if (field.isAnnotationPresent(Column.class) || field.isAnnotationPresent(Id.class)
                        || field.isAnnotationPresent(JoinColumn.class)) {
                    // Fields without @Column, @Id or @JoinColumn are ignored even when set.
                    predicates.add(cb.equal(path.get(field.getName()), value));
                }
            }
        }
    }

    private static Field idField(Class<?> entityClass) {
        for (Class<?> c = entityClass; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Id.class) || field.isAnnotationPresent(EmbeddedId.class)) {
                    return field;
                }
            }
        }
        return null;
    }

    private static Object fieldValue(Field field, Object object) {
        try {
            // Needed to read private fields.
            field.setAccessible(true);
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
