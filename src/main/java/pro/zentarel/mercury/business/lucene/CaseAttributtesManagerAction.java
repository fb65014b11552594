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
 * Pamięć podręczna pól spraw przeszukiwalnych w indeksie: pola nagłówka
 * ({@link CaseIndexFields#headerFields()}) i indeksowane parametry każdego
 * typu sprawy. Zatwierdzony zapis typu, parametru typu albo definicji
 * parametru zgłasza potrzebę odświeżenia; lista jest budowana od nowa przy
 * najbliższym odczycie po zgłoszeniu.
 */
@Component
public class CaseAttributtesManagerAction implements ICaseAttributtesManagerAction<Map<String, SearchFieldSimple>>,
        PostCommitInsertEventListener, PostCommitUpdateEventListener, PostCommitDeleteEventListener {

    private static final long serialVersionUID = 1L;

    /** Pola parametrów wg typów sprawy. */
    private static final class Fields {
        final Map<Long, Map<String, SearchFieldSimple>> byTypeId = new HashMap<>();
        final Map<String, Set<Long>> typeIdsByCode = new HashMap<>();
    }

    private final transient GenericDAO dao;

    private final transient TransactionTemplate transactions;

    private final transient EntityManagerFactory entityManagerFactory;

    private transient volatile Fields fields;

    private volatile Long lastSetsAttrsListTime;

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
        EventListenerRegistry registry = entityManagerFactory.unwrap(SessionFactoryImplementor.class).getServiceRegistry()
                .getService(EventListenerRegistry.class);
        registry.appendListeners(EventType.POST_COMMIT_INSERT, this);
        registry.appendListeners(EventType.POST_COMMIT_UPDATE, this);
        registry.appendListeners(EventType.POST_COMMIT_DELETE, this);
    }

    @Override
    public Map<String, SearchFieldSimple> getCaseAttributes(Context context) {
        Map<String, SearchFieldSimple> result = new LinkedHashMap<>(CaseIndexFields.headerFields());
        fields().byTypeId.values().forEach(result::putAll);
        return result;
    }

    @Override
    public Map<String, SearchFieldSimple> getCaseAttributesByTypeCodes(Context context, Set<String> typeDefinitions) {
        Fields current = fields();
        Map<String, SearchFieldSimple> result = new LinkedHashMap<>(CaseIndexFields.headerFields());
        if (typeDefinitions != null) {
            for (String code : typeDefinitions) {
                for (Long typeId : current.typeIdsByCode.getOrDefault(code, Set.of())) {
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
                result.putAll(current.byTypeId.getOrDefault(typeId, Map.of()));
            }
        }
        return result;
    }

    /**
     * @return czas (ms) zbudowania bieżącej listy pól albo {@code null}, gdy
     *         jeszcze jej nie zbudowano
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
     * Zgłoszenie w trakcie budowania zostaje, więc kolejny odczyt buduje listę
     * jeszcze raz.
     */
    private synchronized Fields fields() {
        if (need2Refresh || fields == null) {
            need2Refresh = false;
            fields = transactions.execute(status -> load());
            lastSetsAttrsListTime = System.currentTimeMillis();
        }
        return fields;
    }

    private Fields load() {
        Fields loaded = new Fields();
        for (TypeCase type : dao.findAll(TypeCase.class)) {
            Map<String, SearchFieldSimple> params = new LinkedHashMap<>();
            if (type.getTypeParams() != null) {
                for (TypeParam typeParam : type.getTypeParams()) {
                    SearchFieldSimple field = CaseIndexFields.paramField(typeParam);
                    if (field != null) {
                        params.put(field.getName(), field);
                    }
                }
            }
            loaded.byTypeId.put(type.getId(), params);
            if (type.getCode() != null) {
                loaded.typeIdsByCode.computeIfAbsent(type.getCode().getName(), code -> new HashSet<>())
                        .add(type.getId());
            }
        }
        return loaded;
    }

    private void changed(Object entity) {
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
        return true;
    }
}
