/*
 * Manages versioned case and document types. Insert numbers a new version, fills default values
 * and moves the latest-version flag among the versions of the same code, and remove hands that
 * flag to the newest remaining version. Update keeps the flag unchanged. Every insert, update and
 * remove ends by sending a CHANGE_TYPE notification. The named read queries go through one helper
 * that applies the cacheable hint controlled by setQueryCacheEnabled, while the identity searches
 * build JPQL from fixed fragments. CMIS synchronization is handed to the injected synchronizer,
 * which gets this service as an argument.
 */
package pro.zentarel.mercury.logic.attr;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.SessionFactory;
import org.hibernate.jpa.QueryHints;
import org.springframework.stereotype.Service;

import pro.zentarel.mercury.business.data.api.CaseHeader;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.SubType;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.attr.TypeParamPK;
import pro.zentarel.mercury.entities.beans.EntityList;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.NotyficationType;
import pro.zentarel.mercury.logic.api.attr.ITypeCaseLogic;

/**
 * Versioned case and document types. The latest version of a type code is the one with
 * the highest sum {@code version + versionMinor}; only it has
 * {@code isLatestVersion = true}.
 */
@Service
public class TypeCaseLogic extends MDataLogicImpl<TypeCase, Long> implements ITypeCaseLogic, TypeCaseIdentityLogic {

    /** Query cache region of the named type queries (cacheRegion hint in the entity). */
    public static final String QUERY_CACHE_REGION = "MType.NamedQueryCacheName";

    /**
     * Read by every call of query as the cacheable hint and written by setQueryCacheEnabled;
     * volatile, so a switch made on one thread reaches queries running on others; false means
     * named type queries are not cached until enabled.
     */
    private volatile boolean queryCacheEnabled = false;

    /**
     * Receives this service in synchronize and check, so it works through the public methods here.
     */
    private final CmisTypeSynchronizer cmis;

    public TypeCaseLogic(CmisTypeSynchronizer cmis) {
        super(TypeCase.class, Long.class);
        this.cmis = cmis;
    }

    @SuppressWarnings("unchecked")
    private List<TypeCase> query(String name, String param, Object value, String param2, Object value2) {
        javax.persistence.Query query = dao.getEntityManager().createNamedQuery(name)
                .setHint(QueryHints.HINT_CACHEABLE, queryCacheEnabled);
        if (param != null) {
            query.setParameter(param, value);
        }
        if (param2 != null) {
            query.setParameter(param2, value2);
        }
        return query.getResultList();
    }

    /**
     * Null numbers count as zero, so version 3 with minor 0.5 gives 3.5, and a missing version
     * with minor 0.2 gives 0.2; insert and remove compare versions only by this sum.
     */
    private static double versionSum(TypeCase type) {
        return (type.getVersion() != null ? type.getVersion() : 0L)
                + (type.getVersionMinor() != null ? type.getVersionMinor() : 0d);
    }

    /**
     * A new version without a number gets the next number of the code (minor number
     * 0, because the queries order versions by the sum of the numbers); it becomes the latest
     * when its number is not lower than the numbers of the other versions of the code.
     * Parameters given in the type are saved together with it.
     */
    @Override
    public TypeCase insert(Context context, TypeCase entity) throws MercuryException {
        // All stored versions of the code are read before the new row exists, so the entity is
        // never among them; without a code the list is empty, and the entity becomes version 1 and
        // latest.
        List<TypeCase> others = entity.getCode() != null
                ? query("MType.getByCodeAllVersions", "typeCode", entity.getCode().getName(), null, null)
                : new ArrayList<>();
        // Existing versions 1, 2 and 4 give max 4, so the new version is 5; only the major numbers
        // count here.
        if (entity.getVersion() == null) {
            long max = 0;
            for (TypeCase other : others) {
                max = Math.max(max, other.getVersion());
            }
            entity.setVersion(max + 1);
        }
        if (entity.getVersionMinor() == null) {
            entity.setVersionMinor(0d);
        }
        // The start date also closes the previous latest version below, so it must be set before
        // that loop.
        if (entity.getFromDate() == null) {
            entity.setFromDate(Calendar.getInstance());
        }
        if (entity.getIsActive() == null) {
            entity.setIsActive(Boolean.TRUE);
        }
        if (entity.getIsDocumentType() == null) {
            entity.setIsDocumentType(Boolean.FALSE);
        }
        // Ties count as latest: with others at sums 2.0 and 3.0, a new 3.0 is latest, while a new
        // 2.5 is not, and then no other version is touched.
        boolean latest = true;
        for (TypeCase other : others) {
            latest &= versionSum(entity) >= versionSum(other);
        }
        entity.setIsLatestVersion(latest);
        // Versions that lost the flag are changed only on the loaded entities, with no save call
        // here; an open end date is closed at the new version's start, and an end date already set
        // is kept.
        if (latest) {
            for (TypeCase other : others) {
                if (Boolean.TRUE.equals(other.getIsLatestVersion())) {
                    other.setIsLatestVersion(false);
                    if (other.getToDate() == null) {
                        other.setToDate(entity.getFromDate());
                    }
                }
            }
        }
        // Parameters are taken off the entity so the type row is inserted first and has an id;
        // each parameter then gets a key made of the saved type and its old position (null if it
        // had no id).
        List<TypeParam> params = entity.getTypeParams();
        entity.setTypeParams(null);
        TypeCase result = super.insert(context, entity);
        if (params != null) {
            for (TypeParam param : params) {
                param.setId(new TypeParamPK(result, param.getId() != null ? param.getId().getPosition() : null));
                dao.insert(param);
            }
            // Flushing and then refreshing reloads the result, so its parameter list shows the
            // rows just inserted.
            dao.getEntityManager().flush();
            dao.getEntityManager().refresh(result);
        }
        // The notification has no before state; its return value is what the caller gets.
        return notifyChange(context, NotyficationType.CHANGE_TYPE, "inserted", null, result);
    }

    /**
     * Changes the fields of the type version (required fields without a value stay as they were);
     * the latest version flag stays (it is set by inserting and removing
     * versions), and the parameters are saved through
     * {@link pro.zentarel.mercury.logic.api.attr.ITypeParamLogic}.
     */
    @Override
    public TypeCase update(Context context, TypeCase entity) throws MercuryException {
        // The stored row is loaded and snapshotted before the incoming fields are copied onto it,
        // so the snapshot supplies the flag and every required field the caller left null.
        TypeCase stored = load(context, entity.getId());
        TypeCase before = stored.copy();
        stored.copy(entity);
        stored.setIsLatestVersion(before.getIsLatestVersion());
        if (stored.getVersion() == null) {
            stored.setVersion(before.getVersion());
        }
        if (stored.getVersionMinor() == null) {
            // A minor number missing both in the input and in the stored row becomes 0.
            stored.setVersionMinor(before.getVersionMinor() != null ? before.getVersionMinor() : 0d);
        }
        if (stored.getIsActive() == null) {
            stored.setIsActive(before.getIsActive());
        }
        if (stored.getIsDocumentType() == null) {
            stored.setIsDocumentType(before.getIsDocumentType());
        }
        if (stored.getFromDate() == null) {
            stored.setFromDate(before.getFromDate());
        }
        // Flushing writes the changes made to the loaded entity, and the notification carries the
        // old and new state.
        dao.getEntityManager().flush();
        return notifyChange(context, NotyficationType.CHANGE_TYPE, "updated", before, stored);
    }

    /**
     * Removes a type version together with its parameters. Removing the latest version
     * makes the version with the highest number among the remaining ones the latest.
     */
    @Override
    public Long remove(Context context, TypeCase entity) throws MercuryException {
        TypeCase stored = load(context, entity.getId());
        // Parameters are deleted by a bulk statement before the type row, because each parameter's
        // key refers to the type.
        dao.getEntityManager().createQuery("DELETE FROM TypeParam tp WHERE tp.id.type.id = :typeId")
                .setParameter("typeId", stored.getId()).executeUpdate();
        Long result = super.remove(context, stored);
        // Only removing the latest version moves the flag: with remaining sums 1.0, 2.5 and 2.0,
        // the 2.5 version becomes latest and its end date is cleared; strict greater-than keeps
        // the first of equal sums, and with no versions left nothing changes.
        if (Boolean.TRUE.equals(stored.getIsLatestVersion())) {
            TypeCase newest = null;
            for (TypeCase other : query("MType.getByCodeAllVersions", "typeCode", stored.getCode().getName(), null, null)) {
                if (newest == null || versionSum(other) > versionSum(newest)) {
                    newest = other;
                }
            }
            if (newest != null) {
                newest.setIsLatestVersion(true);
                newest.setToDate(null);
            }
        }
        // The removed entity is passed as both the before and the after state.
        notifyChange(context, NotyficationType.CHANGE_TYPE, "removed", stored, stored);
        return result;
    }

    @Override
    public EntityList<TypeCase, Long> insertList(Context context, List<TypeCase> list) throws MercuryException {
        // Wraps the plain list from the base class in an EntityList.
        return new EntityList<>(super.insertList(context, list));
    }

    @Override
    public EntityList<TypeCase, Long> updateList(Context context, List<TypeCase> list) throws MercuryException {
        return new EntityList<>(super.updateList(context, list));
    }

    /**
     * @param overrideId
     *            when {@code true}, a type without a row with its id is inserted
     *            instead of reporting missing data
     */
    @Override
    public TypeCase update(Context context, TypeCase typeCase, boolean overrideId) throws MercuryException {
        // Only with overrideId does a missing row lead to an insert, which then numbers and flags
        // the version; otherwise update loads the row as usual.
        if (overrideId && find(context, typeCase.getId()) == null) {
            return insert(context, typeCase);
        }
        return update(context, typeCase);
    }

    @Override
    public List<TypeCase> updateList(Context context, List<TypeCase> typeCaseList, boolean overrideId) throws MercuryException {
        // Items are handled in order; an exception stops the loop, and items already processed are
        // not undone here.
        List<TypeCase> result = new ArrayList<>();
        for (TypeCase typeCase : typeCaseList) {
            result.add(update(context, typeCase, overrideId));
        }
        return result;
    }

    @Override
    public List<TypeCase> findLastVersionByTypeName(Context context, String name) throws MercuryException {
        return query("MType.getByNameLastVersion", "typeName", name, null, null);
    }

    @Override
    public List<TypeCase> findAllVersionByTypeName(Context context, String name) throws MercuryException {
        return query("MType.getByNameAllVersion", "typeName", name, null, null);
    }

    @Override
    public TypeCase findLastVersionByTypeCode(Context context, String code) throws MercuryException {
        // No version throws SQLNoDataFoundException with the code; if the query returns several
        // rows, the first is used.
        List<TypeCase> result = query("MType.getByCodeLastVersion", "typeCode", code, null, null);
        if (result.isEmpty()) {
            throw new SQLNoDataFoundException(code);
        }
        return result.get(0);
    }

    @Override
    public List<TypeCase> findAllVersionByTypeCode(Context context, String code) throws MercuryException {
        return query("MType.getByCodeAllVersions", "typeCode", code, null, null);
    }

    @Override
    public List<TypeCase> getAllDocumentTypes(Context context) throws MercuryException {
        return query("MType.getDocumentTypesOnly", null, null, null, null);
    }

    @Override
    public List<TypeCase> getAllCaseTypes(Context context) throws MercuryException {
        return query("MType.getCaseTypesOnly", null, null, null, null);
    }

    /**
     * Turns the Hibernate query cache on or off (the region
     * {@link #QUERY_CACHE_REGION} of the named type queries); turning it off clears the
     * region. Works when Hibernate has the query cache enabled.
     */
    @Override
    public void setQueryCacheEnabled(Context context, boolean queryCacheEnabled) {
        this.queryCacheEnabled = queryCacheEnabled;
        // Only switching off clears the region, so results cached while caching was on are
        // dropped; switching on just lets later queries fill the cache.
        if (!queryCacheEnabled) {
            dao.getEntityManager().getEntityManagerFactory().unwrap(SessionFactory.class).getCache().evictQueryRegion(QUERY_CACHE_REGION);
        }
    }

    @Override
    public List<TypeCase> findAllBySumControl(Context context, String sumControl) throws MercuryException {
        return query("MType.findAllBySumControl", "sumControl", sumControl, null, null);
    }

    @Override
    public List<TypeCase> findLatestVersionBySumControl(Context context, String sumControl) throws MercuryException {
        return query("MType.findLatestVersionBySumControl", "sumControl", sumControl, null, null);
    }

    @Override
    public List<TypeCase> findByNameAndSumControl(Context context, String name, String sumControl) throws MercuryException {
        return query("MType.getByNameAndSumControl", "typeName", name, "sumControl", sumControl);
    }

    @Override
    public List<TypeCase> findByCodeAndSumControl(Context context, String code, String sumControl) throws MercuryException {
        return query("MType.getByCodeAndSumControl", "typeCode", code, "sumControl", sumControl);
    }

    /**
     * The latest versions of the types of the given kind.
     */
    @Override
    public List<TypeCase> findByKindCode(Context context, String kindCode) throws MercuryException {
        // Runs its own JPQL instead of the query helper, so the cache hint does not apply.
        return dao.getEntityManager()
                .createQuery("SELECT tc FROM TypeCase tc WHERE tc.kind.name = :kindCode AND tc.isLatestVersion = true", TypeCase.class)
                .setParameter("kindCode", kindCode).getResultList();
    }

    /**
     * Subquery over the links between types and external object ids; the identity searches join it
     * with AND to the other conditions.
     */
    private static final String BY_OBJECT_ID = "tc.id IN (SELECT e.id.typeCaseId FROM TypeCase2ExternalObjectID e WHERE e.id.externalObjectID = :objectID)";

    private static final String BY_ROOT_VERSION_CONTEXT_ID = "tc.id IN (SELECT r.id.typeCaseId FROM TypeCase2RootVersionContextID r WHERE r.id.rootVersionContextID = :rootVersionContextID)";

    /**
     * The WHERE text is built only from the fixed fragments and literals here, values are bound as
     * parameters, and ordering by id keeps the results in a stable order.
     */
    private List<TypeCase> findWhere(String where, Map<String, Object> params) {
        javax.persistence.TypedQuery<TypeCase> query = dao.getEntityManager()
                .createQuery("SELECT tc FROM TypeCase tc WHERE " + where + " ORDER BY tc.id", TypeCase.class);
        params.forEach(query::setParameter);
        return query.getResultList();
    }

    @Override
    public List<TypeCase> findByObjectIdAndRootVersionContextID(Context context, String objectID, String rootVersionContextID) {
        // Map.of rejects null values, so a null object id or root version context id throws
        // NullPointerException instead of matching nothing.
        return findWhere(BY_OBJECT_ID + " AND " + BY_ROOT_VERSION_CONTEXT_ID,
                Map.of("objectID", objectID, "rootVersionContextID", rootVersionContextID));
    }

    @Override
    public List<TypeCase> findByIdentity(Context context, String typeCode, String objectID, String rootVersionContextID) {
        return findWhere("tc.code.name = :typeCode AND " + BY_OBJECT_ID + " AND " + BY_ROOT_VERSION_CONTEXT_ID,
                Map.of("typeCode", typeCode, "objectID", objectID, "rootVersionContextID", rootVersionContextID));
    }

    @Override
    public List<TypeCase> findByIdentityPart(Context context, String typeCode, String objectID) {
        return findWhere("tc.code.name = :typeCode AND " + BY_OBJECT_ID, Map.of("typeCode", typeCode, "objectID", objectID));
    }

    @Override
    public void synchronizationWithCMIS(Context context) throws MercuryException {
        cmis.synchronize(context, this);
    }

    @Override
    public void checkSynchronizationWithCMIS(Context context) throws MercuryException {
        cmis.check(context, this);
    }

    /**
     * @return the position of the type parameter that is the unique key of the type code
     *         ({@link TypeCode#getUniqueConstraintParamName()}), or
     *         {@code null}
     */
    @Override
    public Integer findUniqueConstraintParamPosition(Context context, Long typeCaseId) throws MercuryException {
        // Returns null when the type has no code, the code names no key parameter, or no parameter
        // has that definition name.
        TypeCase type = load(context, typeCaseId);
        String paramName = type.getCode() != null ? type.getCode().getUniqueConstraintParamName() : null;
        return paramName != null ? positionOf(type, paramName, null) : null;
    }

    /**
     * @return the position of the required type parameter with the given CMIS field name
     *         or {@code null}
     */
    @Override
    public Integer findRequiredConstraintParamPosition(Context context, Long typeCaseId, String cmisObjectCode) throws MercuryException {
        return positionOf(load(context, typeCaseId), null, cmisObjectCode);
    }

    private static Integer positionOf(TypeCase type, String paramName, String cmisFieldName) {
        // Two modes: with a name, a parameter matches by its definition name; without one, it must
        // be required and have the given CMIS field name; the first match in list order wins.
        if (type.getTypeParams() != null) {
            for (TypeParam param : type.getTypeParams()) {
                boolean match = paramName != null ? paramName.equals(param.getParamDefinition().getId().getDefinitionName())
                        : Boolean.TRUE.equals(param.getIsRequired()) && cmisFieldName != null
                                && cmisFieldName.equals(param.getCmisFieldName());
                if (match) {
                    return param.getId().getPosition();
                }
            }
        }
        return null;
    }

    @Override
    public SubType findSubTypeByTypeAndFieldName(Context context, Long typeId, String tableCodeName) throws MercuryException {
        // A HashMap accepts a null field name, which Map.of would reject.
        Map<String, Object> params = new HashMap<>();
        params.put("typeId", typeId);
        params.put("fieldName", tableCodeName);
        List<SubType> result = dao.namedQuery("MSubType.findByTypeAndFieldName", SubType.class, params);
        // Several matches return the first; none returns null.
        return result.isEmpty() ? null : result.get(0);
    }

    @Override
    public CaseHeader getSampleCaseHeaderByTypeId(Context context, Long typeId) throws MercuryException {
        return sampleHeader(load(context, typeId));
    }

    @Override
    public CaseHeader getSampleCaseHeaderByTypeCode(Context context, String typeCode) throws MercuryException {
        // Uses the latest version of the code and throws when the code has none.
        return sampleHeader(findLastVersionByTypeCode(context, typeCode));
    }

    /**
     * Template header of a new case of the type: type, class (type code), type version and
     * the name of the key parameter of the type code.
     */
    private static CaseHeader sampleHeader(TypeCase type) {
        // The type must have a code, because it is dereferenced three times; the header starts in
        // state A with a store count of 1 and is not dirty.
        CaseHeader header = new CaseHeader();
        header.setTypeId(type.getId());
        header.setTypeCode(type.getCode().getName());
        header.setClassName(type.getCode().getName());
        header.setVersion(type.getVersionSignature());
        header.setPkPropertyName(type.getCode().getUniqueConstraintParamName());
        header.setStatus(Case.State.A);
        header.setStoreCount(1);
        header.setDirty(Boolean.FALSE);
        return header;
    }
}
