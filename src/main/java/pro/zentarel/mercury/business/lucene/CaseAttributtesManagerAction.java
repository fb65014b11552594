/*
 * Caches the searchable case fields per case type, building them in one read-only transaction and
 * rebuilding them lazily. At startup the bean registers itself for Hibernate post-commit insert,
 * update and delete events; a committed TypeCase, TypeParam or ParamDefinition only sets the
 * refresh flag. The next read goes through fields(), which rebuilds under the object's lock and
 * replaces the whole snapshot. Each getter starts from a copy of the header fields and adds the
 * parameter fields of the chosen types, so a parameter field with the same name as a header field
 * replaces it in the result.
 */
package pro.zentarel.mercury.business.lucene;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.PostConstruct;
import javax.persistence.EntityManagerFactory;

import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.event.service.spi.EventListenerRegistry;
import org.hibernate.event.spi.EventType;
import org.hibernate.event.spi.PostCommitDeleteEventListener;
import org.hibernate.event.spi.PostCommitInsertEventListener;
import org.hibernate.event.spi.PostCommitUpdateEventListener;
import org.hibernate.event.spi.PostDeleteEvent;
import org.hibernate.event.spi.PostInsertEvent;
import org.hibernate.event.spi.PostUpdateEvent;
import org.hibernate.persister.entity.EntityPersister;
import org.springframework.stereotype.Component;
import org.springframework.transaction.PlatformTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

import pro.zentarel.mercury.actions.lucene.ICaseAttributtesManagerAction;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.search.SearchFieldSimple;

/**
 * Cache of the case fields searchable in the index: the header fields
 * ({@link CaseIndexFields#headerFields()}) and the indexed parameters of each
 * case type. A committed save of a type, a type parameter or a parameter
 * definition reports the need for a refresh; the list is rebuilt from scratch on
 * the next read after the report.
 */
@Component
public class CaseAttributtesManagerAction implements ICaseAttributtesManagerAction<Map<String, SearchFieldSimple>>,
        PostCommitInsertEventListener, PostCommitUpdateEventListener, PostCommitDeleteEventListener {

    private static final long serialVersionUID = 1L;

    /** Parameter fields by case type. */
    private static final class Fields {
        /**
         * Type id to that type's parameter fields keyed by field name, in the order of the type's
         * parameters.
         */
        final Map<Long, Map<String, SearchFieldSimple>> byTypeId = new HashMap<>();
        /**
         * Code name to the ids of the types with that code; a set, because load adds every type
         * with the same code name.
         */
        final Map<String, Set<Long>> typeIdsByCode = new HashMap<>();
    }

    private final transient GenericDAO dao;

    /**
     * Read-only, since the load only reads types and their parameters.
     */
    private final transient TransactionTemplate transactions;

    private final transient EntityManagerFactory entityManagerFactory;

    /**
     * A built snapshot is never changed afterwards; readers keep the one they got even if a
     * rebuild replaces it.
     */
    private transient volatile Fields fields;

    /**
     * Null until the first build.
     */
    private volatile Long lastSetsAttrsListTime;

    /**
     * Starts true so that the first read builds the fields.
     */
    private volatile boolean need2Refresh = true;

    public CaseAttributtesManagerAction(GenericDAO dao, PlatformTransactionManager transactionManager,
            EntityManagerFactory entityManagerFactory) {
        this.dao = dao;
        this.transactions = new TransactionTemplate(transactionManager);
        this.transactions.setReadOnly(true);
        this.entityManagerFactory = entityManagerFactory;
    }

    @PostConstruct
    void listen() {
        // The listener registry is reached through the Hibernate session factory behind the JPA
        // factory; registration happens once after construction.
        EventListenerRegistry registry = entityManagerFactory.unwrap(SessionFactoryImplementor.class).getServiceRegistry()
                .getService(EventListenerRegistry.class);
        registry.appendListeners(EventType.POST_COMMIT_INSERT, this);
        registry.appendListeners(EventType.POST_COMMIT_UPDATE, this);
        registry.appendListeners(EventType.POST_COMMIT_DELETE, this);
    }

    @Override
    public Map<String, SearchFieldSimple> getCaseAttributes(Context context) {
        Map<String, SearchFieldSimple> result = new LinkedHashMap<>(CaseIndexFields.headerFields());
        // Types are visited in HashMap order, so when two types define a field with the same name,
        // which one ends up in the result follows that order.
        fields().byTypeId.values().forEach(result::putAll);
        return result;
    }

    @Override
    public Map<String, SearchFieldSimple> getCaseAttributesByTypeCodes(Context context, Set<String> typeDefinitions) {
        // The snapshot is taken once so that all codes are looked up in the same build, even if a
        // refresh happens meanwhile.
        Fields current = fields();
        Map<String, SearchFieldSimple> result = new LinkedHashMap<>(CaseIndexFields.headerFields());
        if (typeDefinitions != null) {
            for (String code : typeDefinitions) {
                // An unknown code adds nothing.
                for (Long typeId : current.typeIdsByCode.getOrDefault(code, Set.of())) {
                    // Never null here, because load puts every id it adds to typeIdsByCode into
                    // byTypeId as well.
                    result.putAll(current.byTypeId.get(typeId));
                }
            }
        }
        return result;
    }

    @Override
    public Map<String, SearchFieldSimple> getCaseAttributesByTypeIds(Context context, Set<Long> typeIds) {
        Fields current = fields();
        Map<String, SearchFieldSimple> result = new LinkedHashMap<>(CaseIndexFields.headerFields());
        if (typeIds != null) {
            for (Long typeId : typeIds) {
                // An unknown id adds nothing.
                result.putAll(current.byTypeId.getOrDefault(typeId, Map.of()));
            }
        }
        return result;
    }

    /**
     * @return time (ms) when the current field list was built or {@code null} when
     *         it has not been built yet
     */
    @Override
    public Long getLastSetsAttrsListTime() {
        return lastSetsAttrsListTime;
    }

    @Override
    public boolean isNeed2RefreshLuceneFields() {
        return need2Refresh;
    }

    @Override
    public void request4RefreshLuceneFields() {
        need2Refresh = true;
    }

    /**
     * A report made during the building stays, so the next read builds the list
     * once more.
     */
    private synchronized Fields fields() {
        // If load throws, the exception reaches the caller and the previous snapshot stays; the
        // flag is already cleared, so only a new report or a null snapshot starts another build.
        if (need2Refresh || fields == null) {
            need2Refresh = false;
            fields = transactions.execute(status -> load());
            // The time is taken after the build, so it marks when the current list became
            // available.
            lastSetsAttrsListTime = System.currentTimeMillis();
        }
        return fields;
    }

    private Fields load() {
        Fields loaded = new Fields();
        for (TypeCase type : dao.findAll(TypeCase.class)) {
            Map<String, SearchFieldSimple> params = new LinkedHashMap<>();
            // A type without parameters still gets an empty map, so lookups by its id find it.
            if (type.getTypeParams() != null) {
                for (TypeParam typeParam : type.getTypeParams()) {
                    // Parameters for which paramField returns null are not searchable and are left
                    // out.
                    SearchFieldSimple field = CaseIndexFields.paramField(typeParam);
                    if (field != null) {
                        // Within one type, a later parameter with the same field name replaces an
                        // earlier one.
                        params.put(field.getName(), field);
                    }
                }
            }
            loaded.byTypeId.put(type.getId(), params);
            // A type without a code can only be found by id.
            if (type.getCode() != null) {
                loaded.typeIdsByCode.computeIfAbsent(type.getCode().getName(), code -> new HashSet<>())
                        .add(type.getId());
            }
        }
        return loaded;
    }

    private void changed(Object entity) {
        // Only these three entity classes affect the fields; every other committed entity is
        // ignored.
        if (entity instanceof TypeCase || entity instanceof TypeParam || entity instanceof ParamDefinition) {
            request4RefreshLuceneFields();
        }
    }

    @Override
    public void onPostInsert(PostInsertEvent event) {
        changed(event.getEntity());
    }

    @Override
    public void onPostUpdate(PostUpdateEvent event) {
        changed(event.getEntity());
    }

    @Override
    public void onPostDelete(PostDeleteEvent event) {
        changed(event.getEntity());
    }

    /**
     * A failed commit changed nothing in the database, so no refresh is requested.
     */
    @Override
    public void onPostInsertCommitFailed(PostInsertEvent event) {
    }

    @Override
    public void onPostUpdateCommitFailed(PostUpdateEvent event) {
    }

    @Override
    public void onPostDeleteCommitFailed(PostDeleteEvent event) {
    }

    @Override
    public boolean requiresPostCommitHanding(EntityPersister persister) {
        // Asked for every persister, so all committed entities reach changed(), which does the
        // filtering.
        return true;
    }
}
