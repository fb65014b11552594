/*
 * Static helpers for IMrcObject graphs and case headers: they render objects and lists as indented
 * text for logs, compare two objects by class, metadata and every named property, and turn or copy
 * ICaseHeader data into a Case entity or another header. printMrcObject, printNonMrcObject and
 * printMrcList call each other recursively, and each level adds three spaces of indent, so nested
 * objects and lists print as a tree. equals checks metadata before properties, and the property
 * check runs in both directions, so each side must hold every name of the other. The header
 * methods walk MrcCaseHeaderField values in enum order, and that order decides how type data and
 * the hash are built.
 */
package pro.zentarel.mercury.business.data.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Element;

import pro.zentarel.mercury.attrs.AttributeType;
import pro.zentarel.mercury.attrs.CaseDateUtils;
import pro.zentarel.mercury.business.data.api.ICaseHeader;
import pro.zentarel.mercury.business.data.api.IMrcCaseHeader;
import pro.zentarel.mercury.business.data.api.IMrcDate;
import pro.zentarel.mercury.business.data.api.IMrcList;
import pro.zentarel.mercury.business.data.api.IMrcLobProperty;
import pro.zentarel.mercury.business.data.api.IMrcObject;
import pro.zentarel.mercury.business.data.api.IMrcObjectMetadata;
import pro.zentarel.mercury.business.data.api.IMrcProperty;
import pro.zentarel.mercury.business.data.api.IMrcPropertyAttrs;
import pro.zentarel.mercury.business.data.api.MrcCase2SubCaseResult;
import pro.zentarel.mercury.business.data.api.MrcCaseHeader;
import pro.zentarel.mercury.business.data.api.MrcCaseHeaderField;
import pro.zentarel.mercury.business.data.api.MrcCaseResult;
import pro.zentarel.mercury.business.data.api.MrcCaseStatus;
import pro.zentarel.mercury.business.data.api.MrcDataUtils;
import pro.zentarel.mercury.business.data.api.MrcPage;
import pro.zentarel.mercury.business.data.api.MrcPagedResult;
import pro.zentarel.mercury.business.data.api.MrcPagingParams;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.attr.SubType;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeCase2ExternalObjectID;
import pro.zentarel.mercury.entities.attr.TypeCase2ExternalObjectIDPK;
import pro.zentarel.mercury.entities.attr.TypeCase2RootVersionContextID;
import pro.zentarel.mercury.entities.attr.TypeCase2RootVersionContextIDPK;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.Case2SubCase;
import pro.zentarel.mercury.entities.data.GroupCase;
import pro.zentarel.mercury.entities.data.Store;
import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.exceptions.ParameterPositionOutOfBoundException;
import pro.zentarel.mercury.logic.attr.utils.TypeCaseUtils;

/**
 * 
 * Statyczne metody użytkowe dla obiektów implementujacych 
 * interfejs IMrcObject
 * <br/>
 * <br/>
 * @see IMrcObject  
 * @see ICaseHeader  
 *
 */
public final class MrcObjectUtils {
    /**
     * Shared logger. Most comparison messages go out at trace level, and the extra string building
     * in containsAllParams and equalsMetadata runs only when trace is enabled.
     */
    private static final Logger logger = LoggerFactory.getLogger(MrcObjectUtils.class);


    /**
     * Private, so the class serves only as a holder of static methods.
     */
    private MrcObjectUtils(){
        // intentionally left blank
    }

    /**
     * Returns property names ordered by ascending position, with "mrcCaseHeader" first when
     * propertiesMap has that key. propertiesMap is read only for that key, and the array length is
     * the count of positions plus one for the header slot. Example: usedPositions {3:"b", 1:"a"}
     * with the header key gives ["mrcCaseHeader", "a", "b"]; without it, ["a", "b"].
     */
    public static String[] getPropertyNamesSortedByPosition(Map<Integer, String> usedPositions, Map<String, IMrcPropertyAttrs> propertiesMap) {
        List<Integer> keys = new ArrayList<Integer>(usedPositions.keySet());
        // Natural Integer order, the same result sorting without a comparator would give.
        Collections.sort(keys, new Comparator<Integer>() {
            @Override
            public int compare(Integer o1, Integer o2) {
                return o1.compareTo(o2);
            }
        });
        // headerOffset shifts every name one slot right when slot 0 is taken by the header.
        int headerOffset = 0;
        String[] propertyNames;
        if (propertiesMap.containsKey("mrcCaseHeader")) {
            headerOffset = 1;
            propertyNames = new String[usedPositions.keySet().size() + headerOffset];
            propertyNames[0] = "mrcCaseHeader";
        } else {
            propertyNames = new String[usedPositions.keySet().size() + headerOffset];
        }
        // Positions only decide the order, so gaps such as 1, 5, 9 still fill consecutive slots.
        int i = headerOffset;
        for (Integer key : keys) {
            propertyNames[i] = usedPositions.get(key);
            i++;
        }
        return propertyNames;
    }


    /**
     * Builds a readable dump of mo, indented by iter levels of three spaces each; nested objects
     * and lists recurse with iter+1 through printNonMrcObject and printMrcList. Metadata (name,
     * class name, status) always comes first. A Data block follows when there are property names,
     * and a single dashed line closes the dump otherwise. The builder is returned so the caller
     * can append to it or embed it.
     */
    public static StringBuilder printMrcObject(IMrcObject mo, int iter) {
        StringBuilder sb = new StringBuilder();
        StringBuilder tabs = new StringBuilder();
        for (int i=0; i<iter; i++) {
            tabs.append("   ");
        }
            sb.append("\n").append(tabs.toString()).append("----------Meta Data--------");
                // Metadata must be non-null, because its class name and status are read without a
                // check.
                IMrcObjectMetadata metadata = mo.getMetadata();
                    sb.append("\n").append(tabs.toString()).append(" Name: ").append(mo.getName());
                    sb.append("\n").append(tabs.toString()).append(" ClassName: ").append(metadata.getClassName());
                    sb.append("\n").append(tabs.toString()).append(" Status: ").append(metadata.getStatus());
                // The same three values also go to the debug log, together with the runtime class
                // of mo.
                logger.debug("-->printMrcObject: Name:{}, ClassName:{}, Status:{}, mo.clazz:{}", mo.getName(), metadata.getClassName(), metadata.getStatus(), mo.getClass());
            if (mo.getPropertyNames().length != 0) {
                    sb.append("\n").append(tabs.toString()).append("----------Data------------");
                // add a line for each property defined
                    for (String propName : mo.getPropertyNames()) {
                        // The value is looked up by the full property name, but only the first
                        // element returned by decodePropertyName is printed.
                        Object pVal = mo.getPropertyValue(propName);
                        String[] porpNameElements = MrcDataUtils.decodePropertyName(propName);
                        String pop = porpNameElements[0];
                        // Stays null for values that do not implement IMrcPropertyAttrs, and such
                        // values then print with "null." as their position prefix.
                        Integer position = null;
                        if (pVal instanceof IMrcPropertyAttrs) {
                            IMrcPropertyAttrs val = (IMrcPropertyAttrs) pVal;
                            position = val.getPosition();
                        }
                        // The header entry gets a fixed "0." prefix and must be an IMrcCaseHeader,
                        // or the cast throws ClassCastException.
                        if ( pop.equals("mrcCaseHeader") ) {
                            IMrcCaseHeader header = (IMrcCaseHeader)pVal;
                            sb.append("\n").append(tabs.toString()).append(" 0.").append(pop).append(" = (caseId=")
                                .append(header.getCaseId()).append(";").append(header.getObjectID())
                                .append(";status=").append(header.getStatus()).append(";typeId=").append(header.getTypeId())
                                .append(";typeCode=").append(header.getTypeCode()).append(";name=").append(header.getName()).append(")");
                        }
                        else {
                            // Every other value, including nested objects and lists, is formatted
                            // by printNonMrcObject at this level's indent.
                            printNonMrcObject(iter, sb, tabs, pVal, pop, position);
                        }
                    }
                    sb.append("\n").append(tabs.toString()).append("----------Data End--------");
            }
            else {
                sb.append("\n").append(tabs.toString()).append("--------------------------");
            }
        return sb;
    }


    /**
     * Appends one line for a property value and picks the format by the first type that matches:
     * nested object, list, date, LOB, plain property, then anything else. The order is
     * significant, because a value matching several interfaces gets only the first branch.
     */
    private static void printNonMrcObject(int iter, StringBuilder sb, StringBuilder tabs, Object pVal, String pop, Integer position) {
        if (pVal instanceof IMrcObject) {
            sb.append("\n").append(tabs.toString()).append(" ").append(position).append(".").append(pop).append(":")
                .append(printMrcObject((IMrcObject)pVal, iter+1));
        }
        else if (pVal instanceof IMrcList) {
            IMrcList list = (IMrcList)pVal;
            // A list whose class name equals AttributeType.MAP's name prints its class followed by
            // "):". Every other list gets "[]):" to mark it as an array.
            String classNameSuffix = "):";
            if (!AttributeType.MAP.getName().equals(list.getMrcClassName()))
                classNameSuffix = "[]):";
            sb.append("\n").append(tabs.toString()).append(" ").append(position).append(".").append(pop)
                .append(" (").append(list.getMrcClassName()).append(classNameSuffix);
            sb.append(printMrcList(pop, list, iter+1).toString());
        }
        else if (pVal instanceof IMrcDate) {
            IMrcDate d = (IMrcDate)pVal;
            // Dates print as D.year-month-day hour:minute, using the raw getter values with no
            // zero padding.
            sb.append("\n").append(tabs.toString()).append(" ").append(position).append(".").append(pop)
                .append(" = D.").append(d.getFullYear()).append("-").append(d.getMonth()).append("-").append(d.getDate()).append(" ")
                .append(d.getHours()).append(":").append(d.getMinutes());
        }
        else if (pVal instanceof IMrcLobProperty) {
            // This branch sits before the IMrcProperty one, and the value is also cast to
            // IMrcProperty for its content. If LOB values are IMrcProperty as that cast expects,
            // swapping the branches would drop the name, type, MIME type and metadata details.
            IMrcLobProperty lobVal = (IMrcLobProperty) pVal;
            sb.append("\n").append(tabs.toString()).append(" ").append(position).append(".").append(pop)
                .append(" = LOB(")
                .append(lobVal.getName()).append(",").append(lobVal.getType()).append(",").append(lobVal.getMimeType())
                .append(",").append(lobVal.getMetadataInfo()).append(") = ").append(((IMrcProperty)pVal).getValue());
        }
        else if (pVal instanceof IMrcProperty) {
            sb.append("\n").append(tabs.toString()).append(" ").append(position).append(".").append(pop)
                .append(" = ").append(((IMrcProperty)pVal).getValue());
        }
        else {
            // Fallback for anything else, including null. It prints the runtime class or "n/a" and
            // omits the position prefix.
            sb.append("\n").append(tabs.toString()).append(" ").append(pop)
                .append(" (").append(pVal != null ? pVal.getClass() : "n/a").append(")")
                .append(" = ").append(pVal);
        }
    }


    /**
     * Prints each element of list on its own line, indented by iter levels and labelled with the
     * decoded property name and a running index c. Objects recurse through printMrcObject and
     * nested lists through printMrcList, both with iter+1. A nested list gets the same propName
     * and starts its own index at zero.
     */
    public static StringBuilder printMrcList(String propName, IMrcList list, int iter) {
        String[] porpNameElements = MrcDataUtils.decodePropertyName(propName);
        String pop = porpNameElements[0];
        StringBuilder sb = new StringBuilder();
        int c = 0;
        StringBuilder tabs = new StringBuilder();
        for (int i = 0; i < iter; i++) {
            tabs.append("   ");
        }
        // c counts every element, whichever branch prints it, so the printed indexes match
        // positions in the array.
        for (Object pVal : list.getUnmodifiableArray()) {
            if (pVal instanceof IMrcObject) {
                sb.append("\n").append(tabs.toString()).append(" ").append(pop).append("[").append(c).append("]:")
                    .append(printMrcObject((IMrcObject)pVal, iter+1));
            }
            else if (pVal instanceof IMrcList) {
                IMrcList sublist = (IMrcList)pVal;
                // Sublists are labelled without an index, unlike objects and properties.
                sb.append("\n").append(tabs.toString()).append(" ").append(pop).append(":");
                sb.append(printMrcList(propName, sublist, iter+1).toString());
            }
            else if (pVal instanceof IMrcDate) {
                IMrcDate d = (IMrcDate)pVal;
                sb.append("\n").append(tabs.toString()).append(" ").append(pop)
                    .append(" = D.").append(d.getFullYear()).append("-").append(d.getMonth()).append("-").append(d.getDate()).append(" ")
                    .append(d.getHours()).append(":").append(d.getMinutes());
            }
            else if (pVal instanceof IMrcLobProperty) {
                // LOB elements print only name and type, fewer details than printNonMrcObject
                // shows for a LOB property. As there, this branch must stay ahead of the
                // IMrcProperty one.
                sb.append("\n").append(tabs.toString()).append(" ").append(pop)
                    .append(" = LOB(")
                    .append(((IMrcProperty)pVal).getName()).append(",").append(((IMrcProperty)pVal).getType()).append(") = ").append(((IMrcProperty)pVal).getValue());
            }
            else if (pVal instanceof IMrcProperty) {
                sb.append("\n").append(tabs.toString()).append(" ").append(pop).append("[").append(c).append("]:")
                    .append(" = ").append(((IMrcProperty)pVal).getValue());
            }
            else {
                sb.append("\n").append(tabs.toString()).append(" ").append(pop).append("[").append(c).append("]:")
                    .append(" (").append(pVal != null ? pVal.getClass() : "n/a").append(")")
                    .append(" = ").append(pVal);
            }
            c++;
        }
        return sb;
    }


    /**
     * Copies attributes of a DOM element onto subVal; name and type come from the arguments. DOM
     * getAttribute returns an empty string for a missing attribute, so isRequired, version, label,
     * updateable and id may be set to "" rather than null.
     */
    public static void setParamAttributes(Element eElement, String typeName, String name, IMrcPropertyAttrs subVal, String parentIsEncoded) {
        subVal.setName(name);
        subVal.setType(typeName);
        String isEncoded = eElement.getAttribute("isEncoded");
        // isEncoded is inherited: the element's own value wins, then parentIsEncoded, then
        // XMLReaderHelper.DEFAULT_IS_ENCODED. Example: an element without the attribute under a
        // parent passing "true" gets "true".
        String pIsEncoded = StringUtils.isNotBlank(parentIsEncoded) ? parentIsEncoded : XMLReaderHelper.DEFAULT_IS_ENCODED;
        subVal.setIsEncoded(StringUtils.isNotBlank(isEncoded) ? isEncoded : pIsEncoded);
        String isRequired = eElement.getAttribute("isRequired");
        String version = eElement.getAttribute("version");
        String label = eElement.getAttribute("label");
        String updateable = eElement.getAttribute("updateable");
        subVal.setIsRequired(isRequired);
        subVal.setVersion(version);
        subVal.setLabel(label);
        subVal.setUpdateable(updateable);
        String id = eElement.getAttribute("id");
        subVal.setId(id);
        // Position is set only when the attribute is non-blank, and a blank one leaves subVal's
        // existing position untouched. A non-numeric value throws NumberFormatException.
        if (StringUtils.isNotBlank(eElement.getAttribute("position"))) {
            Integer position = Integer.parseInt(eElement.getAttribute("position"));
            subVal.setPosition(position);
        }
    }

    /**
     * Builds a multi-line summary of the case in result. It starts with identity and type fields
     * plus the change flags from result, then lists parameters, sub-case references and sub-types
     * when present. Reading parameter values can throw ParameterPositionOutOfBoundException, which
     * passes straight to the caller.
     */
    public static String loadPrintableString(MrcCaseResult result) throws ParameterPositionOutOfBoundException {
        Case c = result.getCaseObj();
        StringBuilder sb = new StringBuilder();
        // The type, its code, the group and the store must all be non-null, since each is
        // dereferenced without a check. Each bracketed boolean shows whether result reports a type
        // or code change, or carries a new group or store.
        sb.append("\n caseId=").append(c.getId())
                .append("\n typeName=").append(c.getType().getTypeName()).append(" (").append(result.isTypeIsChanged()).append(")")
                .append("\n typeId=").append(c.getType().getId())
                .append("\n typeCode=").append(c.getType().getCode().getName()).append(" (").append(result.isTypeCodeIsChanged()).append(")")
                .append("\n groupId=").append(c.getGroup().getId()).append(" (").append((result.getNewGroupCase()!=null)).append(")")
                .append("\n storeId=").append(c.getStore().getId()).append(" (").append((result.getNewStore()!=null)).append(")")
                .append("\n caseId=").append(c.getId())
            ;
        // Parameter definitions come from the case's type, while their values are read from the
        // case.
        List<TypeParam> params = c.getType().getTypeParams();
        if (params != null && !params.isEmpty()) {
            // Parameters are sorted by position before printing, and each value is fetched from
            // the case by that same position.
            TypeCaseUtils.sortParamsByPosition(params);
            sb.append("\nParameters: \n ");
            for (TypeParam param : params) {
                Integer position = param.getId().getPosition();
                sb.append(position).append(". ").append(param.getParamDefinitionName())
                        .append(": type=").append(param.getParamDefinition().getParamType())
                        .append(": subType=").append(param.getParamDefinition().getSubType())
                        .append("; value=").append(c.getParameter(position)).append("\n ");
            }
        }
        List<MrcCase2SubCaseResult> subCases = result.getSubCaseReferences();
        if (subCases != null && !subCases.isEmpty()) {
            sb.append("\nSubCaseReferences: \n ");
            // The sub-case listing is capped by the default size of a new PageTransportable.
            int maxSize = new PageTransportable().getSize();
            int i=0;
            for (MrcCase2SubCaseResult scResult: subCases) {
                Case2SubCase sc = scResult.getCase2SubCase();
                sb.append(sc.getFieldName()).append(": packageId=").append(sc.getPackageId()).append("; subCaseId=").append(sc.getSubCaseId()).append("\n ");
                // The counter rises after each printed entry, and the loop stops once it passes
                // maxSize, so up to maxSize+1 entries print. Example: maxSize 2 with five
                // references prints three entries, then the line with the total of 5.
                if (++i > maxSize) break;
            }
            // i passes maxSize only when at least maxSize+1 references exist, and then the full
            // count is appended.
            if (i > maxSize) {
                sb.append("\n and more... (summary ").append(subCases.size()).append(" elements)");
            }
        }
        // Sub-types print in the set's own iteration order, and each one needs a parent type and a
        // code.
        Set<SubType> subTypes = c.getType().getSubTypes();
        if (subTypes != null && !subTypes.isEmpty()) {
            sb.append("\nSubTypes: \n ");
            for (SubType sc : subTypes) {
                sb.append(sc.getFieldName()).append(": parentTypeId=").append(sc.getParentType().getId()).append("; subCode=").append(sc.getCode().getName()).append("; isList=").append(sc.getIsList()).append("\n ");
            }
        }
        return sb.toString();
    }


    /**
     * Structural equality for two IMrcObjects: two nulls are equal, and one null against a value
     * is not. Otherwise the two objects need the same runtime class, matching metadata and the
     * same number of property names. Each property name of either object must also map to an equal
     * value in the other. A null names array counts as empty, so null against empty is equal.
     */
    public static boolean equals(final IMrcObject o1, final IMrcObject o2) {
        if (o1 == null &&  o2 == null)
            return true;
        if (o1 == null) return false;
        if (o2 == null) return false;
        // Runtime class names are compared, so two different IMrcObject implementations holding
        // identical data are still unequal.
        String clazz1 = o1.getClass().getName();
        String clazz2 = o2.getClass().getName();
        if ( !clazz1.equals(clazz2) ) {
            logger.trace("[MRC] Różne implementacje: {} != {}", clazz1, clazz2);
            return false;
        }
        logger.trace("[MRC] Checking metdata...");
        IMrcObjectMetadata metadata1 = o1.getMetadata();
        IMrcObjectMetadata metadata2 = o2.getMetadata();
        if ( !MrcObjectUtils.equalsMetadata(metadata1, metadata2) ) {
            logger.trace("[MRC] Różne metadane!");
            return false;
        }
        String[] propertyNames1 = o1.getPropertyNames();
        String[] propertyNames2 = o2.getPropertyNames();
        logger.trace("[MRC] Checking propertyNames...");
        // These two checks reject the case where exactly one side has properties, treating null
        // and empty arrays alike.
        if ( (propertyNames1 == null || propertyNames1.length == 0) && (propertyNames2 != null && propertyNames2.length != 0) ) {
            logger.trace("[MRC] Different propertyNames: 2 ma parametry...");
            return false;
        }
        if ( (propertyNames2 == null || propertyNames2.length == 0) && (propertyNames1 != null && propertyNames1.length != 0) ) {
            logger.trace("[MRC] Different propertyNames: 1 ma parametry...");
            return false;
        }
        // The length test alone would accept different names, so the two-way content check below
        // follows it.
        if ( propertyNames1 != null && propertyNames2 != null) {
            if ( propertyNames2.length != propertyNames1.length ) {
                logger.trace("[MRC] Different propertyNames sizes...");
                return false;
            }
            if (!compareParamsList(o1, o2))
                return false;
        }
        return true;
    }

    /**
     * Each object's every property must be present and equal in the other, checked from both
     * sides.
     */
    private static boolean compareParamsList(IMrcObject o1, IMrcObject o2) {
        return containsAllParams(o2, o1) && containsAllParams(o1, o2);
    }

    /**
     * Returns false on the first property of t1 that t2 lacks or holds with a different value, and
     * true when every name passes, including when t1 has none. A null from t2.getPropertyValue
     * counts as missing. Each value of t1 must implement IMrcPropertyAttrs, because it is cast for
     * the comparison.
     */
    private static boolean containsAllParams(IMrcObject t1, IMrcObject t2) {
        boolean result = true;
        String[] paramsNames1 = t1.getPropertyNames();
        for (String propName : paramsNames1) {
            Object t2Val = t2.getPropertyValue(propName);
            if (t2Val == null) {
                // The list of t2's names is assembled only when trace is on, so the loop costs
                // nothing otherwise.
                if (logger.isTraceEnabled()) {
                    StringBuilder sb = new StringBuilder();
                    for (String propName2 : t2.getPropertyNames()) {
                        sb.append(propName2).append(",");
                    }
                    logger.trace("[MRC] obiekt sprawy '{}' NIE ma wskazanego parametru o nazwie '{}'. Ma parametry: [{}]", t2.getName(), propName, sb.toString());
                }
                return false;
            }
            // ignoreId depends on t1 alone. Paging types, case headers, and objects whose MRC
            // class name is one of the paging names pass true as the ignoreId flag to the value
            // comparison.
            boolean ignoreId = t1 instanceof MrcPagedResult || t1 instanceof MrcPage || t1 instanceof MrcPagingParams || 
                    t1 instanceof MrcCaseHeader || 
                    t1.getMrcClassName().equals("MrcPagedResult") || t1.getMrcClassName().equals("MrcPage") || t1.getMrcClassName().equals("MrcPagingParams");
            IMrcPropertyAttrs t1Val = (IMrcPropertyAttrs)t1.getPropertyValue(propName);
            logger.trace("[MRC] dla obiektów sprawy t1Val='{}' oraz t2Val='{}' sprawdzam wrtości patametru o nazwie {} (class1:{}, class2:{}); t1.clazz={}, ignoreId={}, t1.mrcClassName={}",
                            t1.getName(), t2.getName(), propName, t1Val.getClass(), t2Val.getClass(), t1.getClass(), ignoreId, t1.getMrcClassName());
            // t1's value is compared against t2's. compareParamsList also calls this method with
            // the roles swapped, so an equals that is not symmetric is tried in both directions.
            if ( !t1Val.equals(t2Val, ignoreId) ) {
                logger.debug("[MRC] obiekty sprawy '{}' oraz '{}' mają różne wrtości patametru o nazwie {}: \n t1Val: {}\n t2Val: {}", t1.getName(), t2.getName(), propName, t1Val, t2Val);
                return false;
            }
        }
        return result;
    }

    /**
     * Metadata match when both class names and statuses match. Blank class names (null, empty or
     * whitespace) all count as equal to each other. A null status is read as
     * MrcCaseStatus.DEFAULT_STATUS, so null equals DEFAULT_STATUS. Both metadata objects must be
     * non-null.
     */
    private static boolean equalsMetadata(final IMrcObjectMetadata metadata1, final IMrcObjectMetadata metadata2) {
        logger.trace("[MRC] --> equalsMetadata...");
        String className1 = metadata1.getClassName();
        String className2 = metadata2.getClassName();
        if (logger.isTraceEnabled()) {
            logger.trace("--> equalsMetadata className1:{}, className2:{}", className1, className2);
        }
        if (StringUtils.isBlank(className1)) {
            if (StringUtils.isNotBlank(className2))
                return false;
        }
        else {
            // className1 is non-blank here, so a blank className2 never matches it.
            if ( !className1.equals(className2) )
                return false;
        }
        MrcCaseStatus status1 = metadata1.getStatus() == null ? MrcCaseStatus.DEFAULT_STATUS : metadata1.getStatus();
        MrcCaseStatus status2 = metadata2.getStatus() == null ? MrcCaseStatus.DEFAULT_STATUS : metadata2.getStatus();
        if (logger.isTraceEnabled()) {
            logger.trace("--> equalsMetadata status1:{}, status2:{}", status1, status2);
        }
        if ( !status1.equals(status2) )
            return false;
        return true;
    }


    /**
     * Builds a new Case from header and returns null for a null header. Group and store ids become
     * new GroupCase and Store objects, and user names become new SystemUser objects. Dates are
     * parsed through CaseDateUtils with context.
     */
    public static Case extractCaseFromHeader(Context context, ICaseHeader header) {
        if (header == null) return null;
        Case newCaseInstance = new Case();
        // Fields are visited in MrcCaseHeaderField declaration order. Several fields share one
        // TypeCase, created by whichever field comes first and reused by the rest, so the order
        // decides what the type already holds when later fields read it.
        for (MrcCaseHeaderField field: MrcCaseHeaderField.values()) {
        switch (field) {
            case caseId:
                newCaseInstance.setId(header.getCaseId());
            break;
            case bpmProcessId:
                newCaseInstance.setBpmProcessId(header.getBpmProcessId());
            break;
            case inventoryCode:
                newCaseInstance.setInventoryCode(header.getInventoryCode());
            break;
            case groupId:
                // Group and store are attached only for a non-null id; otherwise the reference
                // stays unset.
                if (header.getGroupId() != null) {
                    GroupCase group = new GroupCase(header.getGroupId());
                    newCaseInstance.setGroup(group);
                }
            break;
            case typeId:
                if (header.getTypeId() != null) {
                    // The type is reused if an earlier field made one, because creating a fresh
                    // one would drop the code, name or ids set so far.
                    TypeCase type = (newCaseInstance.getType() == null) ? new TypeCase() : newCaseInstance.getType();
                    type.setId(header.getTypeId());
                    newCaseInstance.setType(type);
                }
            break;
            case typeCode:
                if (StringUtils.isNotBlank(header.getTypeCode())) {
                    TypeCase type = (newCaseInstance.getType() == null) ? new TypeCase() : newCaseInstance.getType();
                    // The header's typeCode string becomes the id of the TypeCode, not its name.
                    TypeCode code = (type.getCode() == null) ? new TypeCode() : type.getCode();
                    code.setId(header.getTypeCode());
                    type.setCode(code);
                    newCaseInstance.setType(type);
                }
            break;
            case endDate:
                // Each date goes through CaseDateUtils.parseDate with context, so that utility's
                // format rules apply to the header's date values.
                newCaseInstance.setEndDate(CaseDateUtils.parseDate(context, header.getEndDate()));
            break;
            case dueDate:
                newCaseInstance.setDueDate(CaseDateUtils.parseDate(context, header.getDueDate()));
            break;
            case status:
                // Status is stored as the enum constant's name, or null when the header has none.
                newCaseInstance.setStatus(header.getStatus()!=null ? header.getStatus().name() : null);
            break;
            case previousVersionId:
                newCaseInstance.setPreviousVersionId(header.getPreviousVersionId());
            break;
            case priceValue:
                newCaseInstance.setPriceValue(header.getPriceValue());
            break;
            case priceValueCode:
                newCaseInstance.setPriceValueCode(header.getPriceValueCode());
            break;
            case priceExchangeDate:
                newCaseInstance.setPriceExchangeDate(CaseDateUtils.parseDate(context, header.getPriceExchangeDate()));
            break;
            case storeCount:
                newCaseInstance.setStoreCount(header.getStoreCount());
            break;
            case storeId:
                if (header.getStoreId() != null) {
                    Store store = new Store(header.getStoreId());
                    newCaseInstance.setStore(store);
                }
            break;
            case createDate:
                newCaseInstance.setCreateDate(CaseDateUtils.parseDate(context, header.getCreateDate()));
            break;
            case createdBy:
                // Only a non-blank user name produces a SystemUser; otherwise the creator stays
                // unset.
                String createdBy = header.getCreatedBy();
                if (StringUtils.isNotBlank(createdBy)) {
                    SystemUser cu = new SystemUser();
                    cu.setUserName(createdBy);
                    newCaseInstance.setCreatedBy(cu);
                }
            break;
            case lastModifyDate:
                newCaseInstance.setLastModifyDate(CaseDateUtils.parseDate(context, header.getLastModifyDate()));
            break;
            case lastModifiedBy:
                String lastModifiedBy = header.getLastModifiedBy();
                if (StringUtils.isNotBlank(lastModifiedBy)) {
                    SystemUser cu = new SystemUser();
                    cu.setUserName(lastModifiedBy);
                    newCaseInstance.setLastModifiedBy(cu);
                }
            break;
            case modifyComment:
                newCaseInstance.setModifyComment(header.getModifyComment());
            break;
            case createdByRoleName:
                newCaseInstance.setCreatedByRoleName(header.getCreatedByRoleName());
            break;
            case lastModifiedByRoleName:
                newCaseInstance.setLastModifiedByRoleName(header.getLastModifiedByRoleName());
            break;
            case className:
                if (StringUtils.isNotBlank(header.getClassName())) {
                    TypeCase type = (newCaseInstance.getType() == null) ? new TypeCase() : newCaseInstance.getType();
                    type.setTypeName(header.getClassName());
                    newCaseInstance.setType(type);
                }
            break;
            case objectID:
                if (StringUtils.isNotBlank(header.getObjectID())) {
                    TypeCase type = (newCaseInstance.getType() == null) ? new TypeCase() : newCaseInstance.getType();
                    Set<TypeCase2ExternalObjectID> typeCase2ExternalObjectIDs = type.getExternalObjectIDs();
                    if (typeCase2ExternalObjectIDs == null) {
                        typeCase2ExternalObjectIDs = new HashSet<TypeCase2ExternalObjectID>();
                        type.setExternalObjectIDs(typeCase2ExternalObjectIDs);
                    }
                    // The key pairs the type's id as it stands when this field is reached with the
                    // header's objectID. That id is null unless typeId was processed earlier and
                    // was non-null.
                    TypeCase2ExternalObjectIDPK ipk = new TypeCase2ExternalObjectIDPK(type.getId(), header.getObjectID());
                    TypeCase2ExternalObjectID oId = new TypeCase2ExternalObjectID();
                    oId.setId(ipk);
                    typeCase2ExternalObjectIDs.add(oId);
                    newCaseInstance.setType(type);
                }
            break;
            case rootVersionContextID:
                if (StringUtils.isNotBlank(header.getRootVersionContextID())) {
                    TypeCase type = (newCaseInstance.getType() == null) ? new TypeCase() : newCaseInstance.getType();
                    Set<TypeCase2RootVersionContextID> typeCase2RootVersionContextIDs = type.getRootVersionContextIDs();
                    if (typeCase2RootVersionContextIDs == null) {
                        typeCase2RootVersionContextIDs = new HashSet<TypeCase2RootVersionContextID>();
                        type.setRootVersionContextIDs(typeCase2RootVersionContextIDs);
                    }
                    // Keyed the same way as objectID: the current type id, possibly null, plus the
                    // header's root version context id.
                    TypeCase2RootVersionContextIDPK ipk = new TypeCase2RootVersionContextIDPK(type.getId(), header.getRootVersionContextID());
                    TypeCase2RootVersionContextID rId = new TypeCase2RootVersionContextID();
                    rId.setId(ipk);
                    typeCase2RootVersionContextIDs.add(rId);
                    newCaseInstance.setType(type);
                }
            break;
            case version:
                if (StringUtils.isNotBlank(header.getVersion())) {
                    // The header keeps the version as text, so a non-numeric value throws
                    // NumberFormatException.
                    newCaseInstance.setSystemChangeNumber(Long.parseLong(header.getVersion()));
                }
            break;
            case pkPropertyName:
                if (StringUtils.isNotBlank(header.getPkPropertyName())) {
                    TypeCase type = (newCaseInstance.getType() == null) ? new TypeCase() : newCaseInstance.getType();
                    TypeCode code = (type.getCode() == null) ? new TypeCode() : type.getCode();
                    code.setUniqueConstraintParamName(header.getPkPropertyName());
                    newCaseInstance.setType(type);
                }
            break;
            // Field values with no case here, such as subCaseReferenceId, fall through and leave
            // the Case untouched.
            default: break;
        }
        }
        return newCaseInstance;
    }


    /**
     * Copies every header field below from sourceHeader into targetHeader and returns targetHeader
     * itself, so the call changes its argument. The generic type lets callers keep the concrete
     * header type. Returns null when either header is null, leaving the target as it was. Unlike
     * extractCaseFromHeader, this also carries subCaseReferenceId, dirty and headerMetadata, and
     * dates pass through without parsing.
     */
    public static <CH extends ICaseHeader> CH copy(final Context context, final CH targetHeader, final ICaseHeader sourceHeader) {
        if (sourceHeader == null || targetHeader == null) return null;
        CH returnHeader = targetHeader;
        returnHeader.setCaseId(sourceHeader.getCaseId());
        returnHeader.setBpmProcessId(sourceHeader.getBpmProcessId());
        returnHeader.setInventoryCode(sourceHeader.getInventoryCode());
        returnHeader.setGroupId(sourceHeader.getGroupId());
        returnHeader.setTypeId(sourceHeader.getTypeId());
        returnHeader.setTypeCode(sourceHeader.getTypeCode());
        returnHeader.setEndDate(sourceHeader.getEndDate());
        returnHeader.setDueDate(sourceHeader.getDueDate());
        returnHeader.setStatus(sourceHeader.getStatus());
        returnHeader.setPreviousVersionId(sourceHeader.getPreviousVersionId());
        returnHeader.setPriceValue(sourceHeader.getPriceValue());
        returnHeader.setPriceValueCode(sourceHeader.getPriceValueCode());
        returnHeader.setPriceExchangeDate(sourceHeader.getPriceExchangeDate());
        returnHeader.setStoreCount(sourceHeader.getStoreCount());
        returnHeader.setStoreId(sourceHeader.getStoreId());
        returnHeader.setCreateDate(sourceHeader.getCreateDate());
        String createdBy = sourceHeader.getCreatedBy();
        returnHeader.setCreatedBy(createdBy);
        returnHeader.setLastModifyDate(sourceHeader.getLastModifyDate());
        String lastModifiedBy = sourceHeader.getLastModifiedBy();
        returnHeader.setLastModifiedBy(lastModifiedBy);
        returnHeader.setModifyComment(sourceHeader.getModifyComment());
        returnHeader.setCreatedByRoleName(sourceHeader.getCreatedByRoleName());
        returnHeader.setLastModifiedByRoleName(sourceHeader.getLastModifiedByRoleName());
        returnHeader.setSubCaseReferenceId(sourceHeader.getSubCaseReferenceId());
        returnHeader.setClassName(sourceHeader.getClassName());
        returnHeader.setObjectID(sourceHeader.getObjectID());
        returnHeader.setRootVersionContextID(sourceHeader.getRootVersionContextID());
        returnHeader.setVersion(sourceHeader.getVersion());
        returnHeader.setDirty(sourceHeader.getDirty());
        returnHeader.setHeaderMetadata(sourceHeader.getHeaderMetadata());
        returnHeader.setPkPropertyName(sourceHeader.getPkPropertyName());
        return returnHeader;
    }


    /**
     * Hash over the header fields, visited in MrcCaseHeaderField order with the usual
     * 31-multiplier scheme: each step computes hash = 31 * hash + fieldHash. A null field adds 0
     * and a null header gives 0. Example: starting from 1, two null fields in a row give 31 and
     * then 961. The field order feeds the result, so reordering the enum changes every hash, and
     * overflow simply wraps. State without a case here, such as the dirty flag or header metadata,
     * does not affect the hash.
     */
    public static int caseHeaderHashCode(final ICaseHeader header) {
        if (header == null) return 0;
        final int PRIME = 31;
        int hash = 1;
        for (MrcCaseHeaderField field : MrcCaseHeaderField.values()) {
            switch (field) {
                case caseId:
                hash = PRIME * hash + ((header.getCaseId() == null) ? 0 : header.getCaseId().hashCode());
                break;
                case bpmProcessId:
                hash = PRIME * hash + ((header.getBpmProcessId() == null) ? 0 : header.getBpmProcessId().hashCode());
                break;
                case inventoryCode:
                hash = PRIME * hash + ((header.getInventoryCode() == null) ? 0 : header.getInventoryCode().hashCode());
                break;
                case groupId:
                hash = PRIME * hash + ((header.getGroupId() == null) ? 0 : header.getGroupId().hashCode());
                break;
                case typeId:
                hash = PRIME * hash + ((header.getTypeId() == null) ? 0 : header.getTypeId().hashCode());
                break;
                case typeCode:
                hash = PRIME * hash + ((header.getTypeCode() == null) ? 0 : header.getTypeCode().hashCode());
                break;
                case endDate:
                hash = PRIME * hash + ((header.getEndDate() == null) ? 0 : header.getEndDate().hashCode());
                break;
                case dueDate:
                hash = PRIME * hash + ((header.getDueDate() == null) ? 0 : header.getDueDate().hashCode());
                break;
                case status:
                hash = PRIME * hash + ((header.getStatus() == null) ? 0 : header.getStatus().hashCode());
                break;
                case previousVersionId:
                hash = PRIME * hash + ((header.getPreviousVersionId() == null) ? 0 : header.getPreviousVersionId().hashCode());
                break;
                case priceValue:
                hash = PRIME * hash + ((header.getPriceValue() == null) ? 0 : header.getPriceValue().hashCode());
                break;
                case priceValueCode:
                hash = PRIME * hash + ((header.getPriceValueCode() == null) ? 0 : header.getPriceValueCode().hashCode());
                break;
                case priceExchangeDate:
                hash = PRIME * hash + ((header.getPriceExchangeDate() == null) ? 0 : header.getPriceExchangeDate().hashCode());
                break;
                case storeCount:
                hash = PRIME * hash + ((header.getStoreCount() == null) ? 0 : header.getStoreCount().hashCode());
                break;
                case storeId:
                hash = PRIME * hash + ((header.getStoreId() == null) ? 0 : header.getStoreId().hashCode());
                break;
                case createDate:
                hash = PRIME * hash + ((header.getCreateDate() == null) ? 0 : header.getCreateDate().hashCode());
                break;
                case createdBy:
                hash = PRIME * hash + ((header.getCreatedBy() == null) ? 0 : header.getCreatedBy().hashCode());
                break;
                case lastModifyDate:
                hash = PRIME * hash + ((header.getLastModifyDate() == null) ? 0 : header.getLastModifyDate().hashCode());
                break;
                case lastModifiedBy:
                hash = PRIME * hash + ((header.getLastModifiedBy() == null) ? 0 : header.getLastModifiedBy().hashCode());
                break;
                case modifyComment:
                hash = PRIME * hash + ((header.getModifyComment() == null) ? 0 : header.getModifyComment().hashCode());
                break;
                case createdByRoleName:
                hash = PRIME * hash + ((header.getCreatedByRoleName() == null) ? 0 : header.getCreatedByRoleName().hashCode());
                break;
                case lastModifiedByRoleName:
                hash = PRIME * hash + ((header.getLastModifiedByRoleName() == null) ? 0 : header.getLastModifiedByRoleName().hashCode());
                break;
                case subCaseReferenceId:
                hash = PRIME * hash + ((header.getSubCaseReferenceId() == null) ? 0 : header.getSubCaseReferenceId().hashCode());
                break;
                case className:
                hash = PRIME * hash + ((header.getClassName() == null) ? 0 : header.getClassName().hashCode());
                break;
                case objectID:
                hash = PRIME * hash + ((header.getObjectID() == null) ? 0 : header.getObjectID().hashCode());
                break;
                case rootVersionContextID:
                hash = PRIME * hash + ((header.getRootVersionContextID() == null) ? 0 : header.getRootVersionContextID().hashCode());
                break;
                case version:
                hash = PRIME * hash + ((header.getVersion() == null) ? 0 : header.getVersion().hashCode());
                break;
                case pkPropertyName:
                hash = PRIME * hash + ((header.getPkPropertyName() == null) ? 0 : header.getPkPropertyName().hashCode());
                break;
                default:
                break;
            }
        }
        return hash;
    }

    /**
     * Upper-cases only the first character, so "caseHeader" becomes "CaseHeader". Null, empty and
     * whitespace-only words are returned as given.
     */
    public static String encodeInitCap(String word) {
        if ( StringUtils.isBlank(word) )
            return word;
        return word.substring(0,1).toUpperCase().concat(word.substring(1));
    }

    /**
     * Counterpart of encodeInitCap: lower-cases only the first character, so "CaseHeader" becomes
     * "caseHeader". Blank input is returned unchanged.
     */
    public static String dencodeInitCap(String word) {
        if ( StringUtils.isBlank(word) )
            return word;
        return word.substring(0,1).toLowerCase().concat(word.substring(1));
    }
}
