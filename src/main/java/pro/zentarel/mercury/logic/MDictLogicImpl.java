package pro.zentarel.mercury.logic;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;

import pl.slawas.entities.NameValuePair;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityWithChangeRegistration;
import pro.zentarel.mercury.entities.MEntityWithHistory;
import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.beans.NameValuePairBean;
import pro.zentarel.mercury.entities.converters.EntityStrings;
import pro.zentarel.mercury.exceptions.InternalErrorException;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.logic.api.IModifyInfoHelper;
import pro.zentarel.mercury.logic.api.INotyficationLogic;
import pro.zentarel.mercury.logic.api.NotyficationType;

/**
 * The only implementation of {@link MDictLogic}: standard operations on the entity through
 * {@link GenericDAO}, each in a transaction.
 */
@Transactional(rollbackFor = Exception.class)
public abstract class MDictLogicImpl<E extends MEntity & MIdModifier<K>, K> implements MDictLogic<E, K> {

    /**
     * Also the type of the entity that load, find and searchByName work on.
     */
    protected final Class<E> entityClass;

    /**
     * Decides how toKey parses a string key.
     */
    protected final Class<K> keyClass;

    @Autowired
    protected GenericDAO dao;

    @Autowired
    protected IModifyInfoHelper modifyInfoHelper;

    @Autowired
    protected INotyficationLogic notyficationLogic;

    protected MDictLogicImpl(Class<E> entityClass, Class<K> keyClass) {
        this.entityClass = entityClass;
        this.keyClass = keyClass;
    }

    public Class<E> getEntityClass() {
        return entityClass;
    }

    /**
     * Needs a no-argument constructor. A reflection failure surfaces as IllegalStateException.
     */
    @Override
    public E persistentClassNewInstance(Context context) {
        try {
            return entityClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * @return the entity with the key, or {@code null} when it does not exist
     */
    @Override
    public E find(Context context, K id) throws MercuryException {
        // A null key returns null without querying.
        return id != null ? dao.find(entityClass, id) : null;
    }

    /**
     * @throws SQLNoDataFoundException
     *             when the entity with the key does not exist
     */
    protected E load(Context context, K id) throws MercuryException {
        E result = find(context, id);
        if (result == null) {
            throw new SQLNoDataFoundException(id);
        }
        return result;
    }

    @Override
    public List<E> findAll(Context context) throws MercuryException {
        return dao.findAll(entityClass);
    }

    @Override
    public E findFirst(Context context) throws MercuryException {
        E result = dao.findFirst(entityClass);
        // An empty table is reported with the entity's simple class name.
        if (result == null) {
            throw new SQLNoDataFoundException(entityClass.getSimpleName());
        }
        return result;
    }

    @Override
    public E insert(Context context, E entity) throws MercuryException {
        // Runs before the insert so the audit fields are part of the inserted row. It also creates
        // a missing caller for entities without change registration.
        registerChange(context, entity, null);
        try {
            E result = dao.insert(entity);
            // Flushed inside the try so a database refusal surfaces here as InternalErrorException
            // rather than at commit.
            dao.getEntityManager().flush();
            return result;
        } catch (RuntimeException e) {
            throw new InternalErrorException(e);
        }
    }

    @Override
    public List<E> insertList(Context context, List<E> entities) throws MercuryException {
        // Each element is inserted and flushed on its own. The first failure ends the loop, and
        // rollbackFor = Exception rolls back the whole list.
        List<E> result = new ArrayList<>();
        for (E entity : entities) {
            result.add(insert(context, entity));
        }
        return result;
    }

    @Override
    public E update(Context context, E entity) throws MercuryException {
        // The stored state must be read before the update so registerChange can restore the
        // creator and create date.
        registerChange(context, entity, load(context, entity.getId()));
        try {
            E result = dao.update(entity);
            dao.getEntityManager().flush();
            return result;
        } catch (RuntimeException e) {
            throw new InternalErrorException(e);
        }
    }

    /**
     * Creates the caller from the context as a user (with their roles) when they
     * do not exist yet. An entity that records changes
     * ({@link MEntityWithChangeRegistration}) gets the caller as its last
     * modifier, and on insert
     * also as its creator when no creator is given. On update, a
     * creator the caller did not send is kept from the stored entity.
     * The create and modify dates of an entity with history
     * ({@link MEntityWithHistory}) are set the same way.
     *
     * @param stored
     *            the stored entity on update, {@code null} on insert
     */
    @SuppressWarnings("unchecked")
    protected void registerChange(Context context, E entity, E stored) throws MercuryException {
        // Runs before the type check, so every insert or update creates a missing caller.
        SystemUser caller = modifyInfoHelper.getOrCreateUser(context).getUser();
        if (!(entity instanceof MEntityWithChangeRegistration)) {
            return;
        }
        MEntityWithChangeRegistration<Object> registered = (MEntityWithChangeRegistration<Object>) entity;
        // A reference is enough for the foreign key. The user may have been committed in a
        // separate transaction.
        SystemUser user = dao.getEntityManager().getReference(SystemUser.class, caller.getId());
        if (registered.getCreatedBy() == null) {
            registered.setCreatedBy(stored != null ? ((MEntityWithChangeRegistration<Object>) stored).getCreatedBy() : user);
        }
        // On update the caller always overwrites the last modifier. On insert a value sent by the
        // caller is kept.
        if (stored != null || registered.getLastModifiedBy() == null) {
            registered.setLastModifiedBy(user);
        }
        if (entity instanceof MEntityWithHistory) {
            MEntityWithHistory<?, ?, ?, ?> dated = (MEntityWithHistory<?, ?, ?, ?>) entity;
            // One instant serves both dates, so a new row has equal create and modify dates.
            Calendar now = Calendar.getInstance();
            if (dated.getCreateDate() == null) {
                dated.setCreateDate(stored != null ? ((MEntityWithHistory<?, ?, ?, ?>) stored).getCreateDate() : now);
            }
            if (stored != null || dated.getLastModifyDate() == null) {
                dated.setLastModifyDate(now);
            }
        }
    }

    /**
     * Sends the notification {@code type} of a change of an entity, with what
     * changed ({@link EntityStrings#changes}), once the change is flushed (a
     * change the database refuses sends none).
     *
     * @return {@code after}
     */
    protected E notifyChange(Context context, NotyficationType type, String action, E before, E after) throws MercuryException {
        // The flush comes first, so a refused change throws before anything is sent.
        dao.getEntityManager().flush();
        notyficationLogic.sendNotyfication(context, type, EntityStrings.changes(action, before, after));
        return after;
    }

    @Override
    public List<E> updateList(Context context, List<E> entities) throws MercuryException {
        List<E> result = new ArrayList<>();
        for (E entity : entities) {
            result.add(update(context, entity));
        }
        return result;
    }

    @Override
    public K remove(Context context, E entity) throws MercuryException {
        // Removes the stored instance, not the argument. Throws when the key is unknown.
        dao.remove(load(context, entity.getId()));
        return entity.getId();
    }

    @Override
    public List<K> removeList(Context context, List<E> entities) throws MercuryException {
        List<K> result = new ArrayList<>();
        for (E entity : entities) {
            result.add(remove(context, entity));
        }
        return result;
    }

    @Override
    public NameValuePair loadNameValuePair(Context context, String id) throws MercuryException {
        // The entity must implement NameValuePair. The string id is parsed with toKey.
        NameValuePair entity = (NameValuePair) load(context, toKey(id));
        return new NameValuePairBean(entity.getName(), entity.getValue());
    }

    /**
     * Search by the name representation; '*' in the pattern stands for any string,
     * a pattern without '*' is searched for as a fragment.
     */
    @Override
    public List<NameValuePair> searchNameValuePairByName(Context context, String name) throws MercuryException {
        // "ab*" becomes "ab%", "ab" becomes "%ab%", and null becomes "%". A '%' typed by the
        // caller also counts as a wildcard and suppresses the wrapping.
        String pattern = name == null ? "%" : name.replace('*', '%');
        if (pattern.indexOf('%') < 0) {
            pattern = '%' + pattern + '%';
        }
        List<NameValuePair> result = new ArrayList<>();
        for (E entity : dao.searchByName(entityClass, pattern)) {
            NameValuePair nvp = (NameValuePair) entity;
            result.add(new NameValuePairBean(nvp.getName(), nvp.getValue()));
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    protected K toKey(String id) {
        // Any key class other than String or Long is parsed as Integer. A non-numeric id throws
        // NumberFormatException.
        if (keyClass == String.class) {
            return (K) id;
        }
        if (keyClass == Long.class) {
            return (K) Long.valueOf(id);
        }
        return (K) Integer.valueOf(id);
    }
}
