/*
 * Converts between Case entities and the generic Mrc object model, and exposes case reads, saves,
 * searches and per-case lists. A case becomes an MrcObject holding a header property plus one
 * simple property per parameter of its type, ordered by position, with subcase fields added as
 * lists down to a requested depth. toCase goes the other way: it resolves the type from the header
 * and copies property values onto parameter positions. Saves and model changes go through write(),
 * which reserves a system change number from the CASE_SCN sequence and then inserts or updates
 * through the case logic. Several options reach the case logic as additional context properties
 * set just before the call.
 */
package pro.zentarel.mercury.business.data;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import pro.zentarel.mercury.business.data.api.BpmCaseHistoryStream;
import pro.zentarel.mercury.business.data.api.CaseHeader;
import pro.zentarel.mercury.business.data.api.ConnectionStatus;
import pro.zentarel.mercury.business.data.api.ICaseBusiness;
import pro.zentarel.mercury.business.data.api.ICaseHistoryStreamBusiness;
import pro.zentarel.mercury.business.data.api.IMrcCase;
import pro.zentarel.mercury.business.data.api.IMrcCaseHeader;
import pro.zentarel.mercury.business.data.api.IMrcPagedResult.MrcPagedResultField;
import pro.zentarel.mercury.business.data.api.IMrcProperty;
import pro.zentarel.mercury.business.data.api.MrcCaseDocument;
import pro.zentarel.mercury.business.data.api.MrcCaseHistoryStream;
import pro.zentarel.mercury.business.data.api.MrcCaseStatus;
import pro.zentarel.mercury.business.data.api.MrcComment;
import pro.zentarel.mercury.business.data.api.MrcDataUtils;
import pro.zentarel.mercury.business.data.api.MrcList;
import pro.zentarel.mercury.business.data.api.MrcObject;
import pro.zentarel.mercury.business.data.api.MrcObjectMetadata;
import pro.zentarel.mercury.business.data.api.MrcPagedResult;
import pro.zentarel.mercury.business.data.api.MrcQuickTask;
import pro.zentarel.mercury.business.data.api.MrcSimpleProperty;
import pro.zentarel.mercury.business.data.api.MrcSimplePropertyMap;
import pro.zentarel.mercury.business.data.api.MrcSimplePropertyMapEntry;
import pro.zentarel.mercury.business.data.api.MrcSimplePropertyMapGroupedByCaseId;
import pro.zentarel.mercury.business.data.utils.MrcObjectUtils;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.context.DecodeMethod;
import pro.zentarel.mercury.cse.CredentialsMode;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.dao.common.SequenceDAO;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.Case2SubCase;
import pro.zentarel.mercury.entities.data.CaseDocument;
import pro.zentarel.mercury.entities.data.CaseHistoryTrace;
import pro.zentarel.mercury.entities.data.Comment;
import pro.zentarel.mercury.entities.data.QuickTask;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.ParameterPositionOutOfBoundException;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.logic.api.data.CaseRemoveActionStats;
import pro.zentarel.mercury.logic.api.data.GroupCase2ParticipantParticipant2Role;
import pro.zentarel.mercury.logic.api.data.ICase2SubCaseLogic;
import pro.zentarel.mercury.logic.api.attr.ITypeCaseLogic;
import pro.zentarel.mercury.logic.api.data.ICaseLogic;
import pro.zentarel.mercury.logic.attr.utils.TypeCaseUtils;
import pro.zentarel.mercury.logic.data.CaseLogic;
import pro.zentarel.mercury.logic.exceptions.LC023CaseValidationTypeCaseIsRequiredException;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

/**
 * Cases as Mrc objects: the header ({@link MrcDataUtils}) and properties from the
 * parameters of the type (parameter definition name, value stored in the case).
 * Saving goes through the case logic (new version, history); a property that the
 * object does not have keeps the value of the previous version.
 */
@Service
@Transactional(rollbackFor = Exception.class)
public class CaseBusiness implements ICaseBusiness {

    /**
     * Property name under which the case header sits on an MrcObject; header() searches for values
     * under the same name.
     */
    static final String HEADER = "mrcCaseHeader";

    /**
     * Sequence from which write() reserves one system change number per save.
     */
    private static final String SCN_SEQUENCE = "CASE_SCN";

    /**
     * Page size used with page 1, so the history loads get all entries, up to this count, as one
     * page.
     */
    private static final int ALL = Integer.MAX_VALUE / 2;

    @Autowired
    private GenericDAO dao;

    @Autowired
    private SequenceDAO ids;

    @Autowired
    private ICaseLogic cases;

    @Autowired
    private ITypeCaseLogic types;

    @Autowired
    private ICase2SubCaseLogic subCases;

    @Autowired
    private ICaseHistoryStreamBusiness history;

    // <editor-fold defaultstate="collapsed" desc="case <-> Mrc object">

    static MrcObjectMetadata metadata(String className) {
        // Every object and list built here carries this metadata: the class name plus the ALL
        // status.
        MrcObjectMetadata metadata = new MrcObjectMetadata();
        metadata.setClassName(className);
        metadata.setStatus(MrcCaseStatus.ALL);
        return metadata;
    }

    static MrcSimpleProperty simple(String name, String type, String value) {
        MrcSimpleProperty property = new MrcSimpleProperty();
        property.setName(name);
        property.setType(type);
        property.setValue(value);
        return property;
    }

    /**
     * Paged container: resultSize is stored as a Long property in decimal text and the items as a
     * list under the result field. resultSize is the caller's full count and may be larger than
     * items.size().
     */
    static MrcPagedResult paged(Context context, String className, List<MrcObject> items, long resultSize) {
        MrcPagedResult paged = new MrcPagedResult(metadata(MrcPagedResult.CLASS_NAME));
        paged.setPropertyValue(context, MrcPagedResultField.resultSize.name(), simple("resultSize", "Long", Long.toString(resultSize)));
        paged.setPropertyValue(context, MrcPagedResultField.result.name(), list(className, items, MrcPagedResultField.result.name()));
        return paged;
    }

    static MrcList list(String className, List<MrcObject> items, String name) {
        // The list type is the class name with [] appended, so items of class Case give Case[].
        MrcList list = new MrcList(metadata(className), items);
        list.setName(name);
        list.setType(className + "[]");
        return list;
    }

    /**
     * Loads the type's parameters through the named query by type id and sorts them by position,
     * so properties come out in parameter order.
     */
    private List<TypeParam> params(TypeCase type) {
        Map<String, Object> params = new HashMap<>();
        params.put("typeCaseId", type.getId());
        return TypeCaseUtils.sortParamsByPosition(new ArrayList<>(dao.namedQuery("MTypeParam.getByTypeCaseId", TypeParam.class, params)));
    }

    /**
     * Reads the value at the parameter's position. A position the case cannot hold is rethrown as
     * SQLNoDataFoundException with the same message.
     */
    private static String parameter(Case matter, TypeParam param) throws MercuryException {
        try {
            return matter.getParameter(param.getId().getPosition());
        } catch (ParameterPositionOutOfBoundException e) {
            throw new SQLNoDataFoundException(e.getMessage());
        }
    }

    /**
     * Writes by position; an out-of-range position is converted to SQLNoDataFoundException just as
     * in the reader.
     */
    private static void parameter(Case matter, TypeParam param, String value) throws MercuryException {
        try {
            matter.setParameter(param.getId().getPosition(), value);
        } catch (ParameterPositionOutOfBoundException e) {
            throw new SQLNoDataFoundException(e.getMessage());
        }
    }

    /**
     * Null stays null, so an unset isRequired flag is not rendered as false.
     */
    private static String text(Boolean value) {
        return value != null ? value.toString() : null;
    }

    /**
     * @param depth
     *            how many levels of subcases (field lists {@link Case2SubCase}) to include
     */
    MrcObject toMrcObject(Context context, Case matter, int depth) throws MercuryException {
        // The type name serves as both class name and type, so the case must have its type set.
        String className = matter.getType().getTypeName();
        MrcObject result = new MrcObject(metadata(className));
        result.setName("variable");
        result.setType(className);
        // A case without an id, such as one built by sample(), leaves the object id unset.
        if (matter.getId() != null) {
            result.setId(matter.getId().toString());
        }
        // The header is filled from the case with status ALL and no decoding of values.
        IMrcCaseHeader header = MrcDataUtils.createMrcCaseHeaderInstance(MrcCaseStatus.ALL);
        MrcDataUtils.setMrcCaseHeaderValues(context, matter, null, header, DecodeMethod.NOTHING);
        result.setPropertyValue(context, HEADER, header);
        // One property per type parameter, named after its parameter definition, holding the value
        // at the parameter's position. The parameter type is null when the parameter has no
        // definition, and every property is marked as encoded.
        for (TypeParam param : params(matter.getType())) {
            MrcSimpleProperty property = simple(param.getParamDefinitionName(),
                    param.getParamDefinition() != null ? param.getParamDefinition().getParamType() : null, parameter(matter, param));
            property.setLabel(param.getLabel());
            property.setIsRequired(text(param.getIsRequired()));
            property.setUpdateable(param.getUpdateable());
            property.setIsEncoded("true");
            result.setPropertyValue(context, param.getParamDefinitionName(), property);
        }
        // Subcases are loaded only for a saved case and while depth is above zero. Each level
        // passes depth - 1, so depth 1 adds the direct subcases without their own subcases. Links
        // come ordered by field name and then id, and the LinkedHashMap keeps that order. Links
        // whose subcase is no longer found are skipped.
        if (depth > 0 && matter.getId() != null) {
            Map<String, List<MrcObject>> fields = new LinkedHashMap<>();
            for (Case2SubCase link : dao.getEntityManager()
                    .createQuery("SELECT s FROM Case2SubCase s WHERE s.packageId = :id ORDER BY s.fieldName, s.id", Case2SubCase.class)
                    .setParameter("id", matter.getId()).getResultList()) {
                Case sub = dao.find(Case.class, link.getSubCaseId());
                if (sub != null) {
                    fields.computeIfAbsent(link.getFieldName(), f -> new ArrayList<>()).add(toMrcObject(context, sub, depth - 1));
                }
            }
            for (Map.Entry<String, List<MrcObject>> field : fields.entrySet()) {
                // Each field list uses the parent's class name as its element class, not the
                // subcase type.
                result.setPropertyValue(context, field.getKey(), list(className, field.getValue(), field.getKey()));
            }
        }
        return result;
    }

    /**
     * Items are built at depth 0, so they carry no subcases.
     */
    private MrcList toMrcList(Context context, Collection<Case> matters) throws MercuryException {
        List<MrcObject> items = new ArrayList<>();
        for (Case matter : matters) {
            items.add(toMrcObject(context, matter, 0));
        }
        return list(Case.class.getSimpleName(), items, "result");
    }

    /**
     * Converts one page from the case logic at depth 0 and keeps the logic's total result size.
     */
    private MrcPagedResult toPaged(Context context, IPagedResult<Case, IPage> cases) throws MercuryException {
        List<MrcObject> items = new ArrayList<>();
        for (Case matter : cases.getResult()) {
            items.add(toMrcObject(context, matter, 0));
        }
        return paged(context, Case.class.getSimpleName(), items, cases.getResultSize());
    }

    /**
     * Returns the first value under the header name that is an IMrcCaseHeader, or null when there
     * is none; toCase turns null into a missing-type error.
     */
    private static IMrcCaseHeader header(MrcObject object) {
        for (Object value : object.getBasePropertyValues(HEADER)) {
            if (value instanceof IMrcCaseHeader) {
                return (IMrcCaseHeader) value;
            }
        }
        return null;
    }

    /**
     * A non-blank code wins over the name, and with neither one the type-is-required error is
     * thrown. For a name, the first of the returned latest versions is taken, and an empty result
     * raises SQLNoDataFoundException with the name.
     */
    private TypeCase latest(Context context, String typeCode, String typeName) throws MercuryException {
        if (StringUtils.isNotBlank(typeCode)) {
            return types.findLastVersionByTypeCode(context, typeCode);
        }
        if (StringUtils.isBlank(typeName)) {
            throw new LC023CaseValidationTypeCaseIsRequiredException();
        }
        List<TypeCase> found = types.findLastVersionByTypeName(context, typeName);
        if (found.isEmpty()) {
            throw new SQLNoDataFoundException(typeName);
        }
        return found.get(0);
    }

    /**
     * Type from the header: its key, and without it the latest version of the type with the code
     * (or name) from the header; {@code newest} - always the latest version.
     */
    private TypeCase type(Context context, IMrcCaseHeader header, boolean newest) throws MercuryException {
        // When typeId resolves and newest is false, that exact version is returned. Otherwise the
        // code is taken from the found type's code, falling back to the header's type code, and
        // the name from the found type or else the header's class name; latest() then prefers the
        // code. Example: header typeId 5 with newest true, where type 5 has code X, gives the
        // latest version of X.
        TypeCase type = header.getTypeId() != null ? dao.find(TypeCase.class, header.getTypeId()) : null;
        if (type != null && !newest) {
            return type;
        }
        String code = type != null && type.getCode() != null ? type.getCode().getName() : header.getTypeCode();
        return latest(context, code, type != null ? type.getTypeName() : header.getClassName());
    }

    /**
     * Case from the object: the header ({@link MrcObjectUtils#extractCaseFromHeader})
     * and the values of the properties named after the parameter definitions of the type; when
     * changing an existing case, properties absent from the object keep their values.
     * Without {@code withValues}: a new, empty case with the header fields.
     */
    private Case toCase(Context context, MrcObject object, boolean newestType, boolean withValues) throws MercuryException {
        IMrcCaseHeader header = header(object);
        if (header == null) {
            throw new LC023CaseValidationTypeCaseIsRequiredException();
        }
        Case matter = MrcObjectUtils.extractCaseFromHeader(context, header);
        // Creator and modifier sent in the header are discarded, so they cannot be set through the
        // object.
        matter.setCreatedBy(null);
        matter.setLastModifiedBy(null);
        matter.setType(type(context, header, newestType));
        if (!withValues) {
            // Used by initModel: the id is cleared so write() always inserts, even when the header
            // carried an id.
            matter.setId(null);
            return matter;
        }
        // For an existing case, every parameter of the stored version is first copied by position,
        // so properties absent from the object keep their old values. The new type's parameters
        // are applied afterwards, so after a type change a shared position is overwritten only
        // where the object supplies a value.
        if (matter.getId() != null) {
            Case old = load(context, matter.getId());
            for (TypeParam param : params(old.getType())) {
                parameter(matter, param, parameter(old, param));
            }
        }
        for (TypeParam param : params(matter.getType())) {
            // Every matching property value is applied in turn, so with several values under one
            // name the last one wins. An empty string is stored as null.
            for (Object value : object.getBasePropertyValues(param.getParamDefinitionName())) {
                if (value instanceof IMrcProperty) {
                    parameter(matter, param, StringUtils.defaultIfEmpty(((IMrcProperty) value).getValue(), null));
                }
            }
        }
        return matter;
    }

    /**
     * Null from the case logic becomes SQLNoDataFoundException with the id, so callers of load()
     * never get a null case.
     */
    private Case load(Context context, Long id) throws MercuryException {
        Case result = cases.find(context, id);
        if (result == null) {
            throw new SQLNoDataFoundException(id);
        }
        return result;
    }

    private Case write(Context context, Case matter, boolean forceAddStore2Type) throws MercuryException {
        // The flag reaches the case logic through the context and stays set on it after the call.
        context.setAdditionalPropertyValue(CaseLogic.CONTEXT_FORCE_ADD_STORE2TYPE, forceAddStore2Type);
        // One number is reserved before each insert or update, so each saved version carries the
        // number reserved for it.
        matter.setSystemChangeNumber(ids.reserve(SCN_SEQUENCE, 1, 1));
        // The presence of an id is what chooses update over insert.
        return matter.getId() == null ? cases.insert(context, matter) : cases.update(context, matter);
    }

    // </editor-fold>

    @Override
    public ConnectionStatus echoStatus(Context context, String text) {
        // Reports the configured Lucene model version, trimmed, or the default when it is blank;
        // the third status field is left null.
        String model = MercuryConfig.getInstance().get(MercuryConfigConst.PROP_LUCENE_MODEL_VERSION);
        return new ConnectionStatus(text, StringUtils.isNotBlank(model) ? model.trim()
                : MercuryConfigConst.DEFAULT_LUCENE_MODEL_VERSION.toString(), null);
    }

    @Override
    public MrcObject persistentClassNewInstance(Context context) {
        return new MrcObject(metadata(Case.class.getSimpleName()));
    }

    @Override
    public MrcPagedResult pagedResultNewInstance(Context context) {
        return new MrcPagedResult(metadata(MrcPagedResult.CLASS_NAME));
    }

    @Override
    @Transactional(readOnly = true)
    public MrcObject find(Context context, Long id) throws MercuryException {
        return toMrcObject(context, load(context, id), 0);
    }

    @Override
    @Transactional(readOnly = true)
    public MrcObject findFirst(Context context) throws MercuryException {
        // An empty table raises SQLNoDataFoundException instead of returning null.
        Case first = dao.findFirst(Case.class);
        if (first == null) {
            throw new SQLNoDataFoundException(Case.class.getSimpleName());
        }
        return toMrcObject(context, first, 0);
    }

    /**
     * Removes the whole series of versions of a case; counters in the context under
     * {@link CaseRemoveActionStats#ADDITIONAL_PARAM_REMOVE_ALL_STATS}.
     */
    @Override
    public Long remove(Context context, Long id) throws MercuryException {
        // The case is loaded first, so an unknown id fails with SQLNoDataFoundException before any
        // removal.
        return cases.remove(context, load(context, id));
    }

    /**
     * All or none (one transaction); the sum of the counters in the context.
     */
    @Override
    public List<Long> removeList(Context context, List<Long> idList) throws MercuryException {
        // Each remove replaces the stats in the context, so after every call they are added to a
        // running total, and the total replaces them at the end. Example: if two removes report
        // counters of 3 and 2, the context ends with 5. Any failure aborts the loop, and the
        // transaction rolls back the earlier removes.
        CaseRemoveActionStats total = new CaseRemoveActionStats();
        List<Long> result = new ArrayList<>();
        for (Long id : idList) {
            result.add(remove(context, id));
            CaseLogic.addStats(total, (CaseRemoveActionStats) context
                    .getAdditionalPropertyValue(CaseRemoveActionStats.ADDITIONAL_PARAM_REMOVE_ALL_STATS));
        }
        context.setAdditionalPropertyValue(CaseRemoveActionStats.ADDITIONAL_PARAM_REMOVE_ALL_STATS, total);
        return result;
    }

    @Override
    @Transactional(readOnly = true)
    public MrcList findByIdList(Context context, List<Long> idList) throws MercuryException {
        List<Case> found = new ArrayList<>();
        // Result order follows the id list, and any unknown id fails the whole call.
        for (Long id : idList) {
            found.add(load(context, id));
        }
        return toMrcList(context, found);
    }

    @Override
    public MrcObject save(Context context, MrcObject object, boolean forceAddStore2Type) throws MercuryException {
        // Existing values are merged by toCase, and the case returned by write() is rendered at
        // depth 0.
        return toMrcObject(context, write(context, toCase(context, object, false, true), forceAddStore2Type), 0);
    }

    /**
     * Empty case of the latest version of the type from the header (store, group and other
     * header fields from the object).
     */
    @Override
    public Long initModel(Context context, MrcObject object, boolean forceAddStore2Type) throws MercuryException {
        // The type is resolved to its latest version and property values are ignored; only the id
        // of the inserted case is returned.
        return write(context, toCase(context, object, true, false), forceAddStore2Type).getId();
    }

    /**
     * Changes the model of a case: {@code caseId} is the case (version before the change),
     * {@code toTypeId} is the version of the model after the change; values move between
     * parameters with the same definition name.
     *
     * @return key of the new version of the case
     */
    @Override
    public Long changeModel(Context context, Long caseId, Long toTypeId, boolean forceAddStore2Type) throws MercuryException {
        // Both the case and the target type must exist, or SQLNoDataFoundException names the
        // missing key.
        Case old = load(context, caseId);
        TypeCase target = dao.find(TypeCase.class, toTypeId);
        if (target == null) {
            throw new SQLNoDataFoundException(toTypeId);
        }
        // Values are copied into the target type using the position mapping that
        // CaseMigratorSecretaryManager computes from the old type.
        Case changed = old.copyAs(target, CaseMigratorSecretaryManager.positions(old.getType()));
        // Keeping the old id makes write() update the existing case instead of inserting a new
        // one; store and group are carried over explicitly.
        changed.setId(old.getId());
        changed.setStore(old.getStore());
        changed.setGroup(old.getGroup());
        return write(context, changed, forceAddStore2Type).getId();
    }

    @Override
    public MrcList saveList(Context context, MrcList list, boolean forceAddStore2Type) throws MercuryException {
        List<MrcObject> saved = new ArrayList<>();
        // Items are saved one by one inside the same transaction, so a failure rolls back the
        // saves made earlier in the list.
        for (int i = 0; i < list.getArraySize(); i++) {
            saved.add(save(context, (MrcObject) list.getArrayData(i), forceAddStore2Type));
        }
        return list(Case.class.getSimpleName(), saved, "result");
    }

    @Override
    @Transactional(readOnly = true)
    public MrcObject findLastByBpmId(Context context, Long processId) throws MercuryException {
        // A process with no case raises SQLNoDataFoundException with the process id.
        Case found = cases.findLastByBpmId(context, processId);
        if (found == null) {
            throw new SQLNoDataFoundException(processId);
        }
        return toMrcObject(context, found, 0);
    }

    @Override
    @Transactional(readOnly = true)
    public MrcList findByGroupCaseIds(Context context, List<Long> groupCaseIds) throws MercuryException {
        return toMrcList(context, cases.findByGroupCaseIds(context, groupCaseIds));
    }

    /**
     * First subcase of the field together with its subcases down to the depth.
     */
    @Override
    @Transactional(readOnly = true)
    public IMrcCase loadSubCase(Context context, Long caseId, String fieldName, int maxDepth) throws MercuryException {
        // The given depth applies below the loaded subcase: maxDepth 0 returns it without its own
        // subcases.
        Case2SubCase link = subCases.findFirstReferenceByParentCaseIdAndFieldName(context, caseId, fieldName);
        return toMrcObject(context, load(context, link.getSubCaseId()), maxDepth);
    }

    @Override
    @Transactional(readOnly = true)
    public MrcPagedResult loadSubCaseList(Context context, Long caseId, String fieldName, int maxDepth, IPage page)
            throws MercuryException {
        // Paging is done by the subcase logic. Each link on the page is loaded, and a link whose
        // case is missing fails the call.
        IPagedResult<Case2SubCase, IPage> links = subCases.findReferencesByParentCaseIdAndFieldName(context, caseId, fieldName, page);
        List<MrcObject> items = new ArrayList<>();
        for (Case2SubCase link : links.getResult()) {
            items.add(toMrcObject(context, load(context, link.getSubCaseId()), maxDepth));
        }
        return paged(context, Case.class.getSimpleName(), items, links.getResultSize());
    }

    @Override
    @Transactional(readOnly = true)
    public MrcPagedResult loadLastUpdated(Context context, IPage page) throws MercuryException {
        return toPaged(context, cases.loadLastUpdated(context, page));
    }

    @Override
    @Transactional(readOnly = true)
    public MrcPagedResult loadLastUpdatedByTypeCodes(Context context, Set<String> typeCodes, IPage page) throws MercuryException {
        return toPaged(context, cases.loadLastUpdatedByTypeCodes(context, typeCodes, page));
    }

    @Override
    @Transactional(readOnly = true)
    public Long getSystemChangeNumber(Context context, Long caseId) throws MercuryException {
        // Returns the change number of the newest version of the series, which may differ from the
        // version given by caseId.
        return cases.loadNewestVersion(context, caseId).getSystemChangeNumber();
    }

    /**
     * Fields with the given parameter definition names (all when no names are given).
     */
    @Override
    @Transactional(readOnly = true)
    public MrcSimplePropertyMapGroupedByCaseId getCaseParamsByParamNames(Context context, Long caseId, Set<String> fields)
            throws MercuryException {
        Case matter = load(context, caseId);
        MrcSimplePropertyMap map = new MrcSimplePropertyMap();
        for (TypeParam param : params(matter.getType())) {
            // Null or empty names select every parameter; requested names that the type lacks are
            // simply absent from the map.
            if (fields == null || fields.isEmpty() || fields.contains(param.getParamDefinitionName())) {
                map.put(param.getParamDefinitionName(), simple(param.getParamDefinitionName(),
                        param.getParamDefinition() != null ? param.getParamDefinition().getParamType() : null, parameter(matter, param)));
            }
        }
        MrcSimplePropertyMapGroupedByCaseId result = new MrcSimplePropertyMapGroupedByCaseId();
        result.setCaseId(matter.getId());
        result.setFields(map);
        return result;
    }

    /**
     * New version of the case in which only the fields from the map change (parameter
     * definition names); the result is those fields of the new version.
     */
    @Override
    public MrcSimplePropertyMapGroupedByCaseId updateCaseParamsByParams(Context context, MrcSimplePropertyMapGroupedByCaseId values)
            throws MercuryException {
        Case old = load(context, values.getCaseId());
        // Works on a copy of the stored version, with type, store and group set on it again
        // explicitly.
        Case changed = old.copy();
        changed.setType(old.getType());
        changed.setStore(old.getStore());
        changed.setGroup(old.getGroup());
        Set<String> names = new HashSet<>();
        // A missing map or missing entries count as no changes, so the case is saved with the same
        // values.
        Collection<MrcSimplePropertyMapEntry> entries = values.getFields() != null && values.getFields().getEntries() != null
                ? values.getFields().getEntries() : List.of();
        for (TypeParam param : params(old.getType())) {
            for (MrcSimplePropertyMapEntry entry : entries) {
                // Keys are decoded, and only the first decoded part is compared with the
                // definition name.
                if (param.getParamDefinitionName().equals(MrcDataUtils.decodePropertyName(entry.getKey())[0])) {
                    parameter(changed, param, entry.getValue() != null ? entry.getValue().getValue() : null);
                    names.add(param.getParamDefinitionName());
                }
            }
        }
        // Each matched name counts once, so unknown keys, or two keys that decode to the same
        // name, leave fewer names than entries and stop the call before anything is written.
        // Example: 3 entries with 1 unknown key give the message "1 field(s) not in the case
        // type".
        if (names.size() < entries.size()) {
            throw new SQLNoDataFoundException(entries.size() - names.size() + " field(s) not in the case type");
        }
        Case saved = write(context, changed, false);
        // Reads back only the changed fields, taken from the saved version.
        return getCaseParamsByParamNames(context, saved.getId(), names);
    }

    @Override
    public List<MrcSimplePropertyMapGroupedByCaseId> updateCasesParamsByParams(Context context,
            List<MrcSimplePropertyMapGroupedByCaseId> values) throws MercuryException {
        List<MrcSimplePropertyMapGroupedByCaseId> result = new ArrayList<>();
        // Each entry makes its own new version; all of them share one transaction, so any failure
        // rolls back the whole list.
        for (MrcSimplePropertyMapGroupedByCaseId one : values) {
            result.add(updateCaseParamsByParams(context, one));
        }
        return result;
    }

    @Override
    @Transactional(readOnly = true)
    public Long checkCaseStatus(Context context, Long caseId) throws MercuryException {
        // The case is loaded first, so an unknown id fails before the status check.
        return cases.checkStatus(context, load(context, caseId));
    }

    /**
     * @return field -> error: case type and required type parameters without a value;
     *         empty map - the case is valid
     */
    @Override
    @Transactional(readOnly = true)
    public Map<String, String> validateMrcObject(Context context, Case matter) throws MercuryException {
        Map<String, String> errors = new LinkedHashMap<>();
        // The type is re-read by id, so a case without a type, a type without an id, or an unknown
        // id produces the single "type" error and no parameter checks.
        TypeCase type = matter != null && matter.getType() != null && matter.getType().getId() != null
                ? dao.find(TypeCase.class, matter.getType().getId()) : null;
        if (type == null) {
            errors.put("type", new LC023CaseValidationTypeCaseIsRequiredException().getMessage());
            return errors;
        }
        for (TypeParam param : params(type)) {
            // A blank value counts as missing, and the error keys follow parameter order.
            if (Boolean.TRUE.equals(param.getIsRequired()) && StringUtils.isBlank(parameter(matter, param))) {
                errors.put(param.getParamDefinitionName(), "field " + param.getLabel() + " is required");
            }
        }
        return errors;
    }

    @Override
    @Transactional(readOnly = true)
    public List<MrcCaseHistoryStream> loadCaseHistoryStream(Context context, Long caseId, Boolean isAsc) throws MercuryException {
        // Fetches the whole stream as page 1 of size ALL.
        return new ArrayList<>(history.loadCaseHistoryStream(context, caseId, isAsc, new PageTransportable(ALL, 1)).getResult());
    }

    @Override
    @Transactional(readOnly = true)
    public List<BpmCaseHistoryStream> loadBpmCaseHistoryStream(Context context, Long caseId, Set<String> bpmTaskStatuses,
            Boolean isAsc) throws MercuryException {
        return new ArrayList<>(history.loadBpmCaseHistoryStream(context, caseId, bpmTaskStatuses, isAsc, new PageTransportable(ALL, 1)).getResult());
    }

    @Override
    @Transactional(readOnly = true)
    public MrcList loadCaseHistoryTraces(Context context, Long caseId, Boolean isAsc) throws MercuryException {
        // Loaded only so that an unknown case fails with SQLNoDataFoundException.
        load(context, caseId);
        List<MrcObject> items = new ArrayList<>();
        // The sort direction applies to both the trace date and the id tiebreaker.
        for (CaseHistoryTrace trace : dao.getEntityManager()
                .createQuery("SELECT t FROM CaseHistoryTrace t WHERE t.matter.id = :id ORDER BY t.traceDate"
                        + dir(isAsc) + ", t.id" + dir(isAsc), CaseHistoryTrace.class)
                .setParameter("id", caseId).getResultList()) {
            // Each trace is rebuilt as a detached case snapshot that uses the trace's type when it
            // recorded one, otherwise the case's current type, along with the case's current
            // status and the values recorded in the trace.
            Case snapshot = new Case();
            snapshot.setId(trace.getMatter().getId());
            snapshot.setType(trace.getType() != null ? trace.getType() : trace.getMatter().getType());
            snapshot.setStatus(trace.getMatter().getStatus());
            for (TypeParam param : params(snapshot.getType())) {
                try {
                    parameter(snapshot, param, trace.getParameter(param.getId().getPosition()));
                } catch (ParameterPositionOutOfBoundException e) {
                    throw new SQLNoDataFoundException(e.getMessage());
                }
            }
            MrcObject item = toMrcObject(context, snapshot, 0);
            // The snapshot renders like a case, but its id is then replaced by the trace id.
            item.setId(trace.getId().toString());
            items.add(item);
        }
        return list("CaseHistoryTrace", items, "result");
    }

    /**
     * Only an explicit FALSE sorts descending; null and TRUE both sort ascending.
     */
    private static String dir(Boolean isAsc) {
        return Boolean.FALSE.equals(isAsc) ? " DESC" : " ASC";
    }

    @Override
    @Transactional(readOnly = true)
    public List<MrcComment> loadCaseComments(Context context, Long caseId, Boolean isAsc) throws MercuryException {
        List<MrcComment> result = new ArrayList<>();
        for (Comment c : dao.getEntityManager()
                .createQuery("SELECT c FROM Comment c WHERE c.caseObj.id = :id ORDER BY c.createDate" + dir(isAsc) + ", c.id" + dir(isAsc),
                        Comment.class)
                .setParameter("id", caseId).getResultList()) {
            result.add(new MrcComment(c.getId(), caseId, c.getCreateDate(), c.getUsername(), c.getContent()));
        }
        return result;
    }

    @Override
    @Transactional(readOnly = true)
    public List<MrcQuickTask> loadCaseQuickTasks(Context context, Long caseId, Boolean isAsc) throws MercuryException {
        List<MrcQuickTask> result = new ArrayList<>();
        for (QuickTask q : dao.getEntityManager()
                .createQuery("SELECT q FROM QuickTask q WHERE q.caseObj.id = :id ORDER BY q.sendDate" + dir(isAsc) + ", q.id" + dir(isAsc),
                        QuickTask.class)
                .setParameter("id", caseId).getResultList()) {
            result.add(new MrcQuickTask(q.getId(), caseId, q.getDescription(), q.getReplyText(), q.getPriority(), q.getSendDate(),
                    q.getReplyDate(), q.getFrom(), q.getTo()));
        }
        return result;
    }

    @Override
    @Transactional(readOnly = true)
    public List<MrcCaseDocument> loadCaseDocuments(Context context, Long caseId, Boolean isAsc) throws MercuryException {
        List<MrcCaseDocument> result = new ArrayList<>();
        // Documents are ordered by creation date only, with no id tiebreaker.
        for (CaseDocument d : dao.getEntityManager()
                .createQuery("SELECT d FROM CaseDocument d WHERE d.id.caseObj.id = :id ORDER BY d.createDate" + dir(isAsc),
                        CaseDocument.class)
                .setParameter("id", caseId).getResultList()) {
            // Creator and modifier are flattened to user name and full name, or null when the user
            // is missing.
            result.add(new MrcCaseDocument(caseId, d.getId().getObjectId(), d.getId().getVersionSeriesId(), d.getContentStreamId(),
                    d.getGroupingCode(), d.getInitStatus(), d.getIsInput(), d.getIsRoot(), d.getType(), d.getSource(), d.getIsActive(),
                    d.getIsValid(), d.getIsReadable(), d.getGroupSize(), d.getVersionLabel(), d.getIsLatestVersion(), d.getAuthor(),
                    d.getReceivedDate(), d.getReceiver(), d.getReceiverDW(), d.getSubject(), d.getCreateDate(),
                    d.getCreatedBy() != null ? d.getCreatedBy().getUserName() : null,
                    d.getCreatedBy() != null ? d.getCreatedBy().getFullname() : null, d.getLastModifyDate(),
                    d.getLastModifiedBy() != null ? d.getLastModifiedBy().getUserName() : null,
                    d.getLastModifiedBy() != null ? d.getLastModifiedBy().getFullname() : null, d.getModifyComment()));
        }
        return result;
    }

    @Override
    @Transactional(readOnly = true)
    public MrcObject findByPKProperty(Context context, String typeCode, String value) throws MercuryException {
        return toMrcObject(context, cases.findByPKProperty(context, typeCode, value), 0);
    }

    /**
     * An unsaved case with only its type set renders every type parameter with the values a new
     * case holds, and no id.
     */
    private MrcObject sample(Context context, TypeCase type) throws MercuryException {
        Case matter = new Case();
        matter.setType(type);
        return toMrcObject(context, matter, 0);
    }

    @Override
    @Transactional(readOnly = true)
    public MrcObject loadSampleByTypeCode(Context context, String typeCode) throws MercuryException {
        return sample(context, latest(context, typeCode, null));
    }

    @Override
    @Transactional(readOnly = true)
    public MrcObject loadSampleByTypeName(Context context, String typeName) throws MercuryException {
        return sample(context, latest(context, null, typeName));
    }

    @Override
    public void clearQueryCache(Context context) throws MercuryException {
        // Evicts Case entities from the JPA second-level cache; no other entity type is cleared.
        dao.getEntityManager().getEntityManagerFactory().getCache().evict(Case.class);
    }

    /**
     * @param header
     *            header fields as a case template (type, store, group, status
     *            ...)
     */
    @Override
    @Transactional(readOnly = true)
    public MrcPagedResult searchInDB(Context context, Map<String, String> params, CredentialsMode mode, String objectId,
            String versionSeriesId, List<GroupCase2ParticipantParticipant2Role> roles, CaseHeader header, Calendar dateFrom,
            Calendar dateTo, Boolean onlyLast, IPage page) throws MercuryException {
        // The header fields become an example case for the search. Creator, modifier and change
        // number are cleared from it, so they are not part of the example.
        Case example = header != null ? MrcObjectUtils.extractCaseFromHeader(context, header) : null;
        if (example != null) {
            example.setCreatedBy(null);
            example.setLastModifiedBy(null);
            example.setSystemChangeNumber(null);
            // A type without an id is replaced by the latest version for the header's type code or
            // class name, or dropped when both are blank.
            if (example.getType() != null && example.getType().getId() == null) {
                example.setType(StringUtils.isNotBlank(header.getTypeCode()) || StringUtils.isNotBlank(header.getClassName())
                        ? latest(context, header.getTypeCode(), header.getClassName()) : null);
            }
        }
        // Object id and version series id reach the search through the context, not as arguments.
        context.setAdditionalPropertyValue(CaseLogic.CONTEXT_SEARCH_OBJECT_ID, objectId);
        context.setAdditionalPropertyValue(CaseLogic.CONTEXT_SEARCH_VERSION_SERIES_ID, versionSeriesId);
        // onlyLast is inverted for the logic call: null or TRUE passes FALSE, and only an explicit
        // FALSE passes TRUE.
        return toPaged(context, cases.search(context, params, mode, null, null, roles, example, dateFrom, dateTo,
                !Boolean.FALSE.equals(onlyLast) ? Boolean.FALSE : Boolean.TRUE, page));
    }

    /** Context property key: order of the index search result (e.g. {@code "typeCode DESC"}). */
    public static final String CONTEXT_SEARCH_SORT_CLAUSE = "context.case.search.sortClause";

    @Override
    @Transactional(readOnly = true)
    public MrcObject searchByLuceneId(Context context, String luceneId) throws MercuryException {
        Case found = cases.searchByLuceneId(context, luceneId);
        // A hit without a type counts as not found, because rendering it needs the type.
        if (found == null || found.getType() == null) {
            throw new SQLNoDataFoundException(luceneId);
        }
        return toMrcObject(context, found, 0);
    }

    @Override
    @Transactional(readOnly = true)
    public MrcPagedResult searchByInventoryCode(Context context, String text, IPage page) throws MercuryException {
        // Paging and the total count come from the case logic; this layer only converts the page.
        return toPaged(context, cases.searchByInventoryCode(context, text, page));
    }

    @Override
    @Transactional(readOnly = true)
    public MrcPagedResult searchByParams(Context context, Map<String, String> params, CredentialsMode mode, IPage page,
            String entityAlias, String password) throws MercuryException {
        return toPaged(context, cases.searchByParams(context, params, mode, page, entityAlias, password));
    }

    @Override
    @Transactional(readOnly = true)
    public MrcPagedResult searchByQuery(Context context, String query, IPage page, String luceneId, String password)
            throws MercuryException {
        return toPaged(context, cases.searchByQuery(context, query, page, luceneId, password));
    }

    @Override
    @Deprecated
    @Transactional(readOnly = true)
    public MrcPagedResult searchByQueries(Context context, Map<String, String> queries, IPage page, String entityAlias,
            String password) throws MercuryException {
        return toPaged(context, cases.searchByQueries(context, queries, page, entityAlias, password));
    }
}
