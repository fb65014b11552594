/*
 * Converts case data between the persisted Case entity and the case header (IMrcCaseHeader)
 * exchanged through the data API, and packs compound identifiers into caret-separated strings and
 * reads them back. createCaseBaseInfo reads a header into a new Case plus a CaseBaseInfo that
 * holds the values a Case cannot store directly, and its three-argument form then resolves user
 * names into SystemUser objects. setMrcCaseHeaderValues goes the other way and fills a header from
 * an entity. Both directions walk every MrcCaseHeaderField constant and switch on it, so a header
 * field is handled in two places. No state is shared between calls; the only static is the logger.
 */
package pro.zentarel.mercury.business.data.api;

import java.io.StringWriter;
import java.util.Set;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang.StringUtils;
import org.melsaro.data.javax.api.MercuryHeader;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;

import pro.zentarel.mercury.attrs.AttributeType;
import pro.zentarel.mercury.attrs.CaseDateUtils;
import pro.zentarel.mercury.attrs.javax.DateInString;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.context.DecodeMethod;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeCase2ExternalObjectID;
import pro.zentarel.mercury.entities.attr.TypeCase2RootVersionContextID;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.GroupCase;
import pro.zentarel.mercury.entities.data.Store;
import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.api.IModifyInfoHelper;

/**
 * Holds only static helpers and cannot be instantiated, so every method depends only on its
 * arguments and the Context it is given.
 */
public class MrcDataUtils {


    private static final Logger logger = LoggerFactory.getLogger(MrcDataUtils.class);

    // Secure processing feature set on the transformer factory
    public static final String FEATURE_SECURE_PROCESSING ="http://javax.xml.XMLConstants/feature/secure-processing";


    /**
     * Private constructor to prevent instantiation
     */
    private MrcDataUtils() {
    }

    /**
     * Encode IMrcPropertyAttrs name and id to one
     *
     * @param propertyAttrs
     * @return encoded
     */
    public static final String encodePropertyName(IMrcPropertyAttrs propertyAttrs) {
        // Delegates to the string overload, so an attribute set with a blank id encodes to its
        // bare name.
        String propertyName = propertyAttrs.getName();
        String propertyId = propertyAttrs.getId();
        return encodePropertyName(propertyName, propertyId);
    }

    /**
     * Encode IMrcPropertyAttrs name and id to one
     *
     * @param propertyName
     * @param propertyId
     * @return encoded
     */
    public static final String encodePropertyName(String propertyName, String propertyId) {
        // Uses the caret as the separator. For example, name "amount" with id "42" gives
        // "amount^42", while a null, empty or whitespace id gives just "amount". A name that
        // already contains a caret is not escaped.
        if (StringUtils.isNotBlank(propertyId)) {
            return propertyName + "^" + propertyId;
        } else {
            return propertyName;
        }
    }

    /**
     * Decode encoded property name
     *
     * @param encodedPropertyName
     * @return name,id
     */
    public static final String[] decodePropertyName(String encodedPropertyName) {

        // A null or blank input returns null rather than an array, so callers must check for null
        // before indexing.
        if (StringUtils.isNotBlank(encodedPropertyName)) {
            // This split drops trailing empty segments, so "amount^" yields only ["amount"] and
            // the id comes back null. Segments after the second are ignored, so "a^b^c" decodes to
            // name "a" and id "b".
            String[] elements = encodedPropertyName.split("\\^");
            String propertyName = elements[0];
            // The second slot is null whenever there was no caret, so the result always has length
            // two.
            String propertyId = elements.length > 1 ? elements[1] : null;
            return new String[]{propertyName, propertyId};
        }
        return null;
    }

    /**
    * Encode SubCase reference id
     * @return encoded SubCaseReferenceId
    */
    public static final String encodeSubCaseReferenceId(Long parentCaseId, String fieldName, Long subCaseId, Long refId) {
        // The leading part comes from AttributeType. decodeSubCaseReferenceId reads it back as
        // exactly two caret-separated segments: a numeric parent id, then the field name.
        String subCasePropertyValue = AttributeType.encodeSubCasePropertyValue(parentCaseId, fieldName);
        // A null id is written as an empty segment rather than omitted, so the string always ends
        // with two more segments. For example, subCaseId 5 with a null refId appends "^5^", and
        // both ids null append "^^".
        subCasePropertyValue = subCasePropertyValue + "^" + (subCaseId != null ? Long.toString(subCaseId) : "") + "^" + (refId != null ? Long.toString(refId) : "");
        return subCasePropertyValue;
    }

    /**
     * Set default attributes for {@link pro.zentarel.mercury.business.data.api.IMrcPropertyAttrs} corresponding to given header field
     *
     * @param prop
     * @param result
     */
    public static void setDefaultAttrs(MrcCaseHeaderField prop, IMrcPropertyAttrs result) {
        // The flags are written as the strings "true" and "false" because the attribute setters
        // take strings. Every header field is marked encoded and not required.
        result.setIsEncoded(Boolean.TRUE.toString());
        result.setLabel(prop.getLabel());
        result.setIsRequired(Boolean.FALSE.toString());
        // The attribute name is the enum constant's own name, which is also the name the case
        // header switch statements in this class work from.
        result.setName(prop.name());
        result.setType(prop.getType());
    }

    /**
     * Transform node to string
     *
     * @param node
     * @return String representation of Node
     */
    public static String nodeToString(Node node) {
        // The writer collects the serialized output and is only read after transform completes
        // without an exception.
        StringWriter sw = new StringWriter();
        try {
            // A new factory is created on every call, so the secure processing feature is applied
            // to each transformer that is built.
            TransformerFactory factory = TransformerFactory.newInstance();
            // setFeature can throw TransformerConfigurationException, which is a subclass of
            // TransformerException, so a factory that rejects the feature is handled by the same
            // catch block below.
            factory.setFeature(FEATURE_SECURE_PROCESSING, true);
            Transformer t = factory.newTransformer();
            // With the declaration omitted and indentation on, a single element serializes to just
            // its indented markup, with no leading <?xml ...?> line.
            t.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            t.setOutputProperty(OutputKeys.INDENT, "yes");
            t.transform(new DOMSource(node), new StreamResult(sw));
        } catch (TransformerException te) {
            logger.error("[TransformerException] --> nodeToString", te);
            // Every transformer failure, including configuration failures, is logged first and
            // then rethrown as an unchecked Error carrying only the original message. Callers
            // therefore never see a checked exception from this method.
            throw new IllegalAccessError(te.getMessage());
        }
        return sw.toString();
    }

    /**
     * Decode encoded SubCase reference id
     *
     * @param encodedSubCaseReferenceId
     * @return result of decode
     */
    public static final Object[] decodeSubCaseReferenceId(String encodedSubCaseReferenceId) {
        // A blank or null input returns null. Callers receive an Object array whose elements are,
        // in order, a Long parent id, a String field name, a Long or null sub-case id, and a Long
        // or null ref id.
        if (StringUtils.isNotBlank(encodedSubCaseReferenceId)) {
            // The limit -1 keeps trailing empty segments, so an empty refId written by
            // encodeSubCaseReferenceId still gives four elements.
            String[] elements = encodedSubCaseReferenceId.split("\\^", -1);
            // Fewer than four segments cannot hold the parent id, field name and both ids, so such
            // input is rejected with IllegalArgumentException before any parsing. More than four
            // segments passes this check, and the extra segments are ignored.
            if (elements.length < 4) {
                throw new IllegalArgumentException("Nieprawidłowa wartość.");
            }
            // Unlike the two trailing ids, the parent id is never allowed to be blank: an empty or
            // non-numeric first segment makes Long.parseLong throw NumberFormatException.
            Long parentCaseId = Long.parseLong(elements[0]);
            String fieldName = elements[1];
            // The empty segments written for null ids come back as null. For example,
            // "12^items^^7" decodes to 12, "items", null, 7.
            Long subCaseId = StringUtils.isNotBlank(elements[2]) ? Long.parseLong(elements[2]) : null;
            Long refId = StringUtils.isNotBlank(elements[3]) ? Long.parseLong(elements[3]) : null;
            return new Object[]{parentCaseId, fieldName, subCaseId, refId};
        }
        return null;
    }

    /**
     * Create {@link pro.zentarel.mercury.business.data.api.MrcDataUtils.CaseBaseInfo} from given {@link pro.zentarel.mercury.business.data.api.IMrcCaseHeader}.
     *
     * @param context
     * @param header
     * @return created {@link pro.zentarel.mercury.business.data.api.MrcDataUtils.CaseBaseInfo}
     */
    public static CaseBaseInfo createCaseBaseInfo(final Context context, final IMrcCaseHeader header) {
        // The Case is always created here, even before any header values are read, so getRoot on
        // the result is never null.
        final CaseBaseInfo result = new CaseBaseInfo();
        result.root = new Case();
        // Each header value lands in one of two places. Plain scalars and parsed dates go onto the
        // Case. Identifiers that need a lookup (group, store, type, users) or that a Case has no
        // field for are kept on CaseBaseInfo so that callers can resolve them.
        for (MrcCaseHeaderField field : MrcCaseHeaderField.values()) {
            switch (field) {
                case caseId:
                    result.root.setId(header.getCaseId());
                    break;
                case bpmProcessId:
                    result.root.setBpmProcessId(header.getBpmProcessId());
                    break;
                case inventoryCode:
                    result.root.setInventoryCode(header.getInventoryCode());
                    break;
                case groupId:
                    result.groupId = header.getGroupId();
                    break;
                case typeId:
                    result.typeId = header.getTypeId();
                    break;
                case typeCode:
                    result.typeCode = header.getTypeCode();
                    break;
                case endDate:
                    // Header dates are strings. They are parsed with the Context's rules by
                    // CaseDateUtils, and the same call is made for every date field below.
                    result.root.setEndDate(CaseDateUtils.parseDate(context, header.getEndDate()));
                    break;
                case dueDate:
                    result.root.setDueDate(CaseDateUtils.parseDate(context, header.getDueDate()));
                    break;
                case status:
                    // The Case stores its status as the enum constant name, for example "A", and a
                    // null header status stays null. setMrcCaseHeaderValues reverses this with
                    // Case.State.valueOf.
                    result.root.setStatus(header.getStatus() != null ? header.getStatus().name() : null);
                    break;
                case previousVersionId:
                    result.root.setPreviousVersionId(header.getPreviousVersionId());
                    break;
                case priceValue:
                    result.root.setPriceValue(header.getPriceValue());
                    break;
                case priceValueCode:
                    result.root.setPriceValueCode(header.getPriceValueCode());
                    break;
                case priceExchangeDate:
                    result.root.setPriceExchangeDate(CaseDateUtils.parseDate(context, header.getPriceExchangeDate()));
                    break;
                case storeCount:
                    result.root.setStoreCount(header.getStoreCount());
                    break;
                case storeId:
                    result.storeId = header.getStoreId();
                    break;
                case createDate:
                    result.root.setCreateDate(CaseDateUtils.parseDate(context, header.getCreateDate()));
                    break;
                case createdBy:
                    result.createdBy = header.getCreatedBy();
                    break;
                case lastModifyDate:
                    result.root.setLastModifyDate(CaseDateUtils.parseDate(context, header.getLastModifyDate()));
                    break;
                case lastModifiedBy:
                    result.lastModifiedBy = header.getLastModifiedBy();
                    break;
                case modifyComment:
                    result.root.setModifyComment(header.getModifyComment());
                    break;
                case createdByRoleName:
                    result.root.setCreatedByRoleName(header.getCreatedByRoleName());
                    break;
                case lastModifiedByRoleName:
                    result.root.setLastModifiedByRoleName(header.getLastModifiedByRoleName());
                    break;
                case subCaseReferenceId:
                    result.subCaseReferenceId = header.getSubCaseReferenceId();
                    break;
                case className:
                    result.className = header.getClassName();
                    break;
                case objectID:
                    result.objectID = header.getObjectID();
                    break;
                case rootVersionContextID:
                    result.rootVersionContextID = header.getRootVersionContextID();
                    break;
                case version:
                    result.version = header.getVersion();
                    // A blank version leaves the system change number unset. A non-numeric version
                    // makes parseLong throw NumberFormatException out of this method.
                    if (StringUtils.isNotBlank(result.version)) {
                        result.root.setSystemChangeNumber(Long.parseLong(result.version));
                    }
                    break;
                case dirty:
                    // Only a non-null header value replaces the field's default of FALSE, so
                    // getDirty on the result never returns null.
                    if (header.getDirty() != null) {
                        result.dirty = header.getDirty();
                    }
                    break;
                case pkPropertyName:
                    result.pkPropertyName = header.getPkPropertyName();
                    break;
            }
        }
        return result;
    }

    /**
     * Create {@link pro.zentarel.mercury.business.data.api.MrcDataUtils.CaseBaseInfo} from given {@link pro.zentarel.mercury.business.data.api.IMrcCaseHeader}.
     *
     * @param context
     * @param modifyInfoHelper
     * @param header
     * @return created {@link pro.zentarel.mercury.business.data.api.MrcDataUtils.CaseBaseInfo}
     * @throws MercuryException
     */
    public static CaseBaseInfo createCaseBaseInfo(final Context context, final IModifyInfoHelper modifyInfoHelper, final IMrcCaseHeader header) throws MercuryException {
        // The single-header overload runs first because it fills createdBy and lastModifiedBy,
        // which the user lookups below depend on.
        final CaseBaseInfo caseBaseInfo = createCaseBaseInfo(context, header);
        final Case root = caseBaseInfo.root;
        SystemUser cu;
        // A user name in the header must name an existing user and is loaded through
        // loadExistingUser. What happens when no such user exists is left to the helper.
        if (StringUtils.isNotBlank(caseBaseInfo.createdBy)) {
            cu = modifyInfoHelper.loadExistingUser(context, caseBaseInfo.createdBy);
            root.setCreatedBy(cu);
        } else {
            // When the header has no creator, the user for the current context is obtained or
            // created and recorded as creator. The same fallback applies to the last modifier
            // below.
            cu = modifyInfoHelper.getOrCreateUser(context).getUser();
            root.setCreatedBy(cu);
        }
        if (StringUtils.isNotBlank(caseBaseInfo.lastModifiedBy)) {
            cu = modifyInfoHelper.loadExistingUser(context, caseBaseInfo.lastModifiedBy);
            root.setLastModifiedBy(cu);
        } else {
            cu = modifyInfoHelper.getOrCreateUser(context).getUser();
            root.setLastModifiedBy(cu);
        }

        // A non-blank root version context ID on the Context takes precedence over the value
        // copied from the header. A blank one leaves the header's value in place.
        if (StringUtils.isNotBlank(context.getRootVersionContextID())) {
            caseBaseInfo.rootVersionContextID = context.getRootVersionContextID();
        }

        return caseBaseInfo;
    }

    /**
     * Base case information read from an {@link pro.zentarel.mercury.business.data.api.IMrcCaseHeader}.
     *
     */
    public static class CaseBaseInfo {
        /**
         * Case built from the header values
         */
        private Case root;
        /**
         * {@link pro.zentarel.mercury.business.data.api.IMrcCaseHeader.MrcCaseHeaderField#className}
         */
        private String className = null;
        /**
         * {@link pro.zentarel.mercury.business.data.api.IMrcCaseHeader.MrcCaseHeaderField#objectID}
         */
        private String objectID = null;
        /**
         * {@link pro.zentarel.mercury.business.data.api.IMrcCaseHeader.MrcCaseHeaderField#rootVersionContextID}
         */
        private String rootVersionContextID = null;
        /**
         * {@link pro.zentarel.mercury.business.data.api.IMrcCaseHeader.MrcCaseHeaderField#version}
         */
        private String version = null;
        /**
         * {@link pro.zentarel.mercury.business.data.api.IMrcCaseHeader.MrcCaseHeaderField#dirty}
         */
        private Boolean dirty = Boolean.FALSE;
        /**
         * {@link pro.zentarel.mercury.business.data.api.IMrcCaseHeader.MrcCaseHeaderField#typeId}
         */
        private Long typeId = null;
        /**
         * {@link pro.zentarel.mercury.business.data.api.IMrcCaseHeader.MrcCaseHeaderField#typeCode}
         */
        private String typeCode = null;
        /**
         * {@link pro.zentarel.mercury.business.data.api.IMrcCaseHeader.MrcCaseHeaderField#subCaseReferenceId}
         */
        private Long subCaseReferenceId = null;
        /**
         * {@link pro.zentarel.mercury.business.data.api.IMrcCaseHeader.MrcCaseHeaderField#pkPropertyName}
         */
        private String pkPropertyName = null;
        /**
         * {@link pro.zentarel.mercury.business.data.api.IMrcCaseHeader.MrcCaseHeaderField#storeId}
         */
        private Long storeId = null;
        /**
         * {@link pro.zentarel.mercury.business.data.api.IMrcCaseHeader.MrcCaseHeaderField#groupId}
         */
        private Long groupId = null;
        /**
         * {@link pro.zentarel.mercury.business.data.api.IMrcCaseHeader.MrcCaseHeaderField#createdBy}
         */
        private String createdBy;
        /**
         * {@link pro.zentarel.mercury.business.data.api.IMrcCaseHeader.MrcCaseHeaderField#lastModifiedBy}
         */
        private String lastModifiedBy;

        /**
         * The getters return the field values as they are. Only rootVersionContextID can be
         * changed after createCaseBaseInfo has filled them.
         */
        public Case getRoot() {
            return root;
        }

        public String getClassName() {
            return className;
        }

        public String getObjectID() {
            return objectID;
        }

        public String getRootVersionContextID() {
            return rootVersionContextID;
        }

        public String getVersion() {
            return version;
        }

        public Boolean getDirty() {
            return dirty;
        }

        public Long getTypeId() {
            return typeId;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public Long getSubCaseReferenceId() {
            return subCaseReferenceId;
        }

        public String getPkPropertyName() {
            return pkPropertyName;
        }

        public Long getStoreId() {
            return storeId;
        }

        public Long getGroupId() {
            return groupId;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getLastModifiedBy() {
            return lastModifiedBy;
        }

        /**
         * This is the only setter, so every other value can only be set by the enclosing class,
         * which writes the private fields directly.
         */
        public void setRootVersionContextID(String rootVersionContextID) {
            this.rootVersionContextID = rootVersionContextID;
        }
    }

    /**
     * Create a {@link pro.zentarel.mercury.business.data.api.MrcCaseHeader} instance with the given status.
     *
     * @param status
     * @return instance of {@link pro.zentarel.mercury.business.data.api.IMrcCaseHeader}
     */
    public static IMrcCaseHeader createMrcCaseHeaderInstance(MrcCaseStatus status) {
        // Only statuses for which isMrcObjectStatus returns true are accepted. Anything else is
        // rejected with IllegalArgumentException, and a null status fails with a
        // NullPointerException on this call.
        if (!status.isMrcObjectStatus()) {
            throw new IllegalArgumentException(String.format("Status %s is not valid for MrcCaseHeadr object. Valid values are: ALL, NULL or ONLY_HEADER", status.name()));
        }
        // The metadata carries the class name and status that the header is built around. The
        // header's type and name are set separately after construction.
        final MrcObjectMetadata metadata = new MrcObjectMetadata();
        metadata.setClassName("MrcCaseHeader");
        metadata.setStatus(status);
        final MrcCaseHeader caseHeader = new MrcCaseHeader(metadata);
        caseHeader.setType("MrcCaseHeader");
        caseHeader.setName("mrcCaseHeader");
        return caseHeader;
    }

    /**
     * Create a {@link org.melsaro.data.javax.api.MercuryHeader} instance with the given status.
     *
     * @param status
     * @return instance of {@link pro.zentarel.mercury.business.data.api.IMrcCaseHeader}
     */
    public static IMrcCaseHeader createMercuryHeaderInstance(MrcCaseStatus status) {
        // Unlike createMrcCaseHeaderInstance, this method applies no status check and sets no
        // type, name or metadata; the MercuryHeader constructor receives the status as given.
        return new MercuryHeader(status);
    }

    /**
     * Set {@link pro.zentarel.mercury.business.data.api.IMrcCaseHeader} values.
     *
     * @param context
     * @param entityObject
     * @param subCaseReferenceId
     * @param caseHeader
     * @param decodeResultMethod
     */
    public static IMrcCaseHeader setMrcCaseHeaderValues(Context context, Case entityObject, Long subCaseReferenceId, IMrcCaseHeader caseHeader, DecodeMethod decodeResultMethod) {
        // The entity must have a type and a type code, because both are dereferenced for every
        // call; a missing one throws NullPointerException. The header passed in is filled in place
        // and then returned, so fields that are null on the entity keep any value the header
        // already had.
        final TypeCase type = entityObject.getType();
        final TypeCode typeCode = entityObject.getType().getCode();
        boolean isEncoded;
        SystemUser user;
        for (MrcCaseHeaderField field : MrcCaseHeaderField.values()) {
            switch (field) {
                case caseId:
                    caseHeader.setCaseId(entityObject.getId());
                    break;
                case bpmProcessId:
                    caseHeader.setBpmProcessId(entityObject.getBpmProcessId());
                    break;
                case inventoryCode:
                    caseHeader.setInventoryCode(entityObject.getInventoryCode());
                    break;
                case groupId:
                    final GroupCase g = entityObject.getGroup();
                    if (g != null) {
                        caseHeader.setGroupId(g.getId());
                    }
                    break;
                case typeId:
                    caseHeader.setTypeId(type.getId());
                    break;
                case typeCode:
                    caseHeader.setTypeCode(typeCode.getName());
                    break;
                case endDate:
                    if (entityObject.getEndDate() != null) {
                        // Dates are marked encoded only when the caller asked for no decoding or
                        // for LOB-only decoding. Any other DecodeMethod produces a decoded
                        // DateInString. The same rule is repeated for each date field below.
                        isEncoded = decodeResultMethod.equals(DecodeMethod.NOTHING) || decodeResultMethod.equals(DecodeMethod.LOB_ONLY);
                        caseHeader.setEndDate(DateInString.getInstance(context, entityObject.getEndDate(), isEncoded));
                    }
                    break;
                case dueDate:
                    if (entityObject.getDueDate() != null) {
                        isEncoded = decodeResultMethod.equals(DecodeMethod.NOTHING) || decodeResultMethod.equals(DecodeMethod.LOB_ONLY);
                        caseHeader.setDueDate(DateInString.getInstance(context, entityObject.getDueDate(), isEncoded));
                    }
                    break;
                case status:
                    if (entityObject.getStatus() != null) {
                        // The stored status string must match a Case.State constant name exactly,
                        // otherwise valueOf throws IllegalArgumentException.
                        final Case.State status = Case.State.valueOf(entityObject.getStatus());
                        caseHeader.setStatus(status);
                    } else {
                        // A case with no stored status is reported as state A instead of null, so
                        // the header status is never null after this call.
                        caseHeader.setStatus(Case.State.A);
                    }
                    break;
                case previousVersionId:
                    caseHeader.setPreviousVersionId(entityObject.getPreviousVersionId());
                    break;
                case priceValue:
                    caseHeader.setPriceValue(entityObject.getPriceValue());
                    break;
                case priceValueCode:
                    caseHeader.setPriceValueCode(entityObject.getPriceValueCode());
                    break;
                case priceExchangeDate:
                    if (entityObject.getPriceExchangeDate() != null) {
                        isEncoded = decodeResultMethod.equals(DecodeMethod.NOTHING) || decodeResultMethod.equals(DecodeMethod.LOB_ONLY);
                        caseHeader.setPriceExchangeDate(DateInString.getInstance(context, entityObject.getPriceExchangeDate(), isEncoded));
                    }
                    break;
                case storeCount:
                    caseHeader.setStoreCount(entityObject.getStoreCount());
                    break;
                case storeId:
                    // The store and group are reported only by id, and only when they are present
                    // on the entity.
                    final Store s = entityObject.getStore();
                    if (s != null) {
                        caseHeader.setStoreId(entityObject.getStore().getId());
                    }
                    break;
                case createDate:
                    if (entityObject.getCreateDate() != null) {
                        isEncoded = decodeResultMethod.equals(DecodeMethod.NOTHING) || decodeResultMethod.equals(DecodeMethod.LOB_ONLY);
                        caseHeader.setCreateDate(DateInString.getInstance(context, entityObject.getCreateDate(), isEncoded));
                    }
                    break;
                case createdBy:
                    user = entityObject.getCreatedBy();
                    if (user != null) {
                        caseHeader.setCreatedBy(user.getUserName());
                    }
                    break;
                case lastModifyDate:
                    if (entityObject.getLastModifyDate() != null) {
                        isEncoded = decodeResultMethod.equals(DecodeMethod.NOTHING) || decodeResultMethod.equals(DecodeMethod.LOB_ONLY);
                        caseHeader.setLastModifyDate(DateInString.getInstance(context, entityObject.getLastModifyDate(), isEncoded));
                    }
                    break;
                case lastModifiedBy:
                    user = entityObject.getLastModifiedBy();
                    if (user != null) {
                        caseHeader.setLastModifiedBy(user.getUserName());
                    }
                    break;
                case modifyComment:
                    caseHeader.setModifyComment(entityObject.getModifyComment());
                    break;
                case createdByRoleName:
                    caseHeader.setCreatedByRoleName(entityObject.getCreatedByRoleName());
                    break;
                case lastModifiedByRoleName:
                    caseHeader.setLastModifiedByRoleName(entityObject.getLastModifiedByRoleName());
                    break;
                case subCaseReferenceId:
                    caseHeader.setSubCaseReferenceId(subCaseReferenceId);
                    break;
                case className:
                    caseHeader.setClassName(type.getTypeName());
                    break;
                case objectID:
                    final Set<TypeCase2ExternalObjectID> objIds = type.getExternalObjectIDs();
                    if (objIds != null && !objIds.isEmpty()) {
                        // Only one external object ID is reported: whichever element the set's
                        // iterator returns first. With more than one entry, which one that is
                        // depends on the set implementation.
                        caseHeader.setObjectID(objIds.iterator().next().getId().getExternalObjectID());
                    }
                    break;
                case rootVersionContextID:
                    // The Context value takes priority, as it does in createCaseBaseInfo. The
                    // type's own IDs are consulted only when the Context value is blank, and again
                    // only the first element from the iterator is used.
                    if (StringUtils.isNotBlank(context.getRootVersionContextID())) {
                        caseHeader.setRootVersionContextID(context.getRootVersionContextID());
                    } else {
                        final Set<TypeCase2RootVersionContextID> rootVersionContextIDs = type.getRootVersionContextIDs();
                        if (rootVersionContextIDs != null && !rootVersionContextIDs.isEmpty()) {
                            caseHeader.setRootVersionContextID(rootVersionContextIDs.iterator().next().getId().getRootVersionContextID());
                        }
                    }
                    break;
                case version:
                    // The version comes from the case type, not the case, and is written as
                    // decimal text. createCaseBaseInfo parses this text back into the system
                    // change number.
                    final Long version = type.getVersion();
                    if (version != null) {
                        caseHeader.setVersion(Long.toString(version));
                    }
                    break;
                case dirty:
                    // A header built from a stored entity is always reported as not dirty,
                    // whatever the entity's state.
                    caseHeader.setDirty(Boolean.FALSE);
                    break;
                case pkPropertyName:
                    // Tells header consumers which parameter name the type code uses as its unique
                    // constraint.
                    caseHeader.setPkPropertyName(typeCode.getUniqueConstraintParamName());
                    break;
            }
        }

        // The same instance that was passed in is returned, so callers can chain this method with
        // the factory methods above.
        return caseHeader;
    }

}
