/*
 * Stores one versioned definition of an additional parameter as a JPA entity whose composite key
 * holds a definition name and a version, and offers ways to copy, compare and score definitions.
 * The named queries select definitions by name, by the latest-version flag, or through the
 * type-parameter links of case or document types. Every named query uses one Hibernate cache
 * region, and getNamedQueryCacheName returns that region's name. Name, value, base name, extension
 * and version are not stored as columns; they are derived from the key. Three comparison methods
 * walk the same descriptive fields: sameObjectVersion checks every field outside an ignore set,
 * checkChangesForIgnoredFields checks only the fields inside it, and getScoreComparation adds up
 * weighted matches. Four methods are not supported and always throw IllegalAccessError.
 */
package pro.zentarel.mercury.entities.attr;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Calendar;
import java.util.Map;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.slawas.diffs.Property;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.attrs.AttributeType;
import pro.zentarel.mercury.attrs.AttributeTypeUtils;
import pro.zentarel.mercury.attrs.IResourceLoader;
import pro.zentarel.mercury.attrs.html.HtmlSupportedControl;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Klasa reprezentuje definicję parametru dodatkowego w bazie danych. Definicja parametru to jego statyczne cechy.
 *
 */
@Entity
@Table(name = "IGO_DA_PARAMETER_DEFINITIONS",
        indexes = {
        @Index(name = "IGO_DA_PAR_DEF_LVERSION_IDX", columnList = "IS_LATEST_VERSION"),
        @Index(name = "IGO_DA_PAR_ALT_NAME_IDX", columnList = "ALTERNATE_NAME"),
        @Index(name = "IGO_DA_PAR_DEF_FROM_DATE_IDX", columnList = "FROM_DATE"),
        @Index(name = "IGO_DA_PAR_DEF_TO_DATE_IDX", columnList = "TO_DATE"),
        @Index(name = "IGO_DA_PAR_DEF_NAME2DATE_IDX", columnList = "DEFINITION_NAME,FROM_DATE"),
        @Index(name = "IGO_DA_PAR_DEF_NAME2TYPE_IDX", columnList = "DEFINITION_NAME,TYPE,SUB_TYPE"),
        @Index(name = "IGO_DA_PAR_DEF_NAME_IDX", columnList = "DEFINITION_NAME")
        })
@NamedQueries({
        // Each of the twelve queries has the same cacheRegion hint, so their results are cached
        // together under the name that getNamedQueryCacheName returns. The case and document
        // variants go from TypeParam to its definition and type, and split on the type's
        // isDocumentType flag. findLatestByNameAndType keeps rows whose name joined to fromDate as
        // text equals the name joined to the greatest fromDate among rows matching the given name,
        // type collection and subType. findByNameAndType returns every matching version with the
        // newest fromDate first, so its first row is the newest.
        @NamedQuery(name = "MParamDefinition.getByNameAllVersions",
                query = "SELECT pd FROM ParamDefinition pd WHERE pd.id.definitionName = :definitionName",
                hints = {
                        @QueryHint(name = "org.hibernate.cacheRegion", value = "MParamDefinition.NamedQueryCacheName")
                }),
        @NamedQuery(name = "MParamDefinition.getByNameLastVersion",
                query = "SELECT pd FROM ParamDefinition pd WHERE pd.id.definitionName = :definitionName AND pd.isLatestVersion = true",
                hints = {
                         @QueryHint(name = "org.hibernate.cacheRegion", value = "MParamDefinition.NamedQueryCacheName")
                }),
        @NamedQuery(name = "MParamDefinition.getByNamesLastVersions",
                query = "SELECT pd FROM ParamDefinition pd WHERE pd.id.definitionName IN (:definitionNameList) AND pd.isLatestVersion = true",
                hints = {
                        @QueryHint(name = "org.hibernate.cacheRegion", value = "MParamDefinition.NamedQueryCacheName")
                }),
        @NamedQuery(name = "MParamDefinition.getForCasesOnlyLastVersions",
                query = "SELECT pd FROM TypeParam tp INNER JOIN tp.paramDefinition pd INNER JOIN tp.id.type t WHERE t.isDocumentType = false AND pd.isLatestVersion = true",
                hints = {
                        @QueryHint(name = "org.hibernate.cacheRegion", value = "MParamDefinition.NamedQueryCacheName")
                }),
        @NamedQuery(name = "MParamDefinition.getForDocumentsOnlyLastVersions",
                query = "SELECT pd FROM TypeParam tp INNER JOIN tp.paramDefinition pd INNER JOIN tp.id.type t WHERE t.isDocumentType = true AND pd.isLatestVersion = true",
                hints = {
                        @QueryHint(name = "org.hibernate.cacheRegion", value = "MParamDefinition.NamedQueryCacheName")
                }),
        @NamedQuery(name = "MParamDefinition.getForCasesOnlyAllVersions",
                query = "SELECT pd FROM TypeParam tp INNER JOIN tp.paramDefinition pd INNER JOIN tp.id.type t WHERE t.isDocumentType = false",
                hints = {
                        @QueryHint(name = "org.hibernate.cacheRegion", value = "MParamDefinition.NamedQueryCacheName")
                }),
        @NamedQuery(name = "MParamDefinition.getForCasesOnlyAllVersionsByTypeCode",
                query = "SELECT pd FROM TypeParam tp INNER JOIN tp.paramDefinition pd INNER JOIN tp.id.type t INNER JOIN t.code tc WHERE t.isDocumentType = false AND tc.name = :typeCode",
                hints = {
                        @QueryHint(name = "org.hibernate.cacheRegion", value = "MParamDefinition.NamedQueryCacheName")
                }),
        @NamedQuery(name = "MParamDefinition.getForCasesOnlyAllVersionsByTypeId",
                query = "SELECT pd FROM TypeParam tp INNER JOIN tp.paramDefinition pd INNER JOIN tp.id.type t WHERE t.isDocumentType = false AND t.id = :typeId",
                hints = {
                        @QueryHint(name = "org.hibernate.cacheRegion", value = "MParamDefinition.NamedQueryCacheName")
                }),
        @NamedQuery(name = "MParamDefinition.findLatestByNameAndType",
                query = "SELECT pd FROM ParamDefinition pd WHERE concat(pd.id.definitionName, CAST(pd.fromDate as string))"
                        + " IN (SELECT concat(spd.id.definitionName, CAST(max(spd.fromDate) as string)) FROM ParamDefinition spd"
                        + " WHERE spd.id.definitionName = :definitionName AND spd.paramType in :paramType AND spd.subType = :subType"
                        + " GROUP BY spd.id.definitionName )",
                hints = {
                        @QueryHint(name = "org.hibernate.cacheRegion", value = "MParamDefinition.NamedQueryCacheName")
                }),
        @NamedQuery(name = "MParamDefinition.findByNameAndType",
                query = "SELECT pd FROM ParamDefinition pd"
                        + " WHERE pd.id.definitionName = :definitionName"
                        + " AND pd.paramType = :paramType AND pd.subType = :subType ORDER BY pd.fromDate DESC",
                hints = {
                        @QueryHint(name = "org.hibernate.cacheRegion", value = "MParamDefinition.NamedQueryCacheName")
                }),

        @NamedQuery(name = "MParamDefinition.getForDocumentsOnlyAllVersions",
                query = "SELECT pd FROM TypeParam tp INNER JOIN tp.paramDefinition pd INNER JOIN tp.id.type t WHERE t.isDocumentType = true",
                hints = {
                        @QueryHint(name = "org.hibernate.cacheRegion", value = "MParamDefinition.NamedQueryCacheName")
                }),
        @NamedQuery(name = "MParamDefinition.getForDocumentsOnlyAllVersionsByTypeCode",
                query = "SELECT pd FROM TypeParam tp INNER JOIN tp.paramDefinition pd INNER JOIN tp.id.type t INNER JOIN t.code tc WHERE t.isDocumentType = true AND tc.name = :typeCode",
                hints = {
                        @QueryHint(name = "org.hibernate.cacheRegion", value = "MParamDefinition.NamedQueryCacheName")
                })
})

@NameRepresentation(referencedFieldName = "r.id.definitionName")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class ParamDefinition implements MParamDefinition<ParamDefinition, ParamDefinitionPK> {

    // Message used by each of the unsupported methods at the end of the class; they throw
    // IllegalAccessError with this text instead of returning a value.
    private static final String METHOD_IS_NOT_IMPLEMENTED_WRONG_IMPLEMENTATION_OF_I_ATTRIBUTE_TYPE_PARAMETER_INTERFACE_IS_USED = "Method is not implemented! Wrong implementation of IAttributeTypeParameter interface is used.";
    /**
     * Serial version identifier
     */
    private static final long serialVersionUID = 7774945261842557002L;

    /**
     * Klucz główny tabeli
     */
    @EmbeddedId
    @Property
    @MappedProperty
    @MappedPropertyEager
    private ParamDefinitionPK id;

    /**
     * Etykieta publiczna parametru dodatkowego
     */
    @Column(name = "DESCRIPTION", length = 255)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String description;

    /**
     * Nazwa alternatywna
     */
    @Column(name = "ALTERNATE_NAME", length = 255)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String alternateName;

    /**
     * Etykieta interfejsu parametru
     */
    @Column(name = "RECOMENDED_LABEL", length = 255)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String recomendedLabel;

    // Flag read by the named queries that select only the current version; the comparison methods
    // never read it, so two versions that differ only here still count as the same content.
    @Column(name = "IS_LATEST_VERSION")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Boolean isLatestVersion;

    // Compared in all three comparison methods with Boolean equality after a null check, so null
    // matches only null and no blank rule applies.
    @Column(name = "IS_INDEXABLE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Boolean isIndexable;

    /**
     * Nazwa kontrolki formularza
     */
    @Column(name = "HTML_CONTROL_NAME", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String htmlControlName;

    /**
     * Typ parametru
     */
    @Column(name = "TYPE", length = 256, nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String paramType;

    /**
     * Podtyp parametru
     */
    @Column(name = "SUB_TYPE", length = 256, nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String subType;
    /**
     * Czas życia parametru w sekundach
     */
    @Column(name = "TIME_TO_LIVE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long timeToLiveSeconds;

    /**
     * Definicja możliwych wartości
     */
    @Column(name = "VALUE_DEF", columnDefinition = "text")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String valueDefinition;

    /**
     * Typ źródła wartości dla parametru
     */
    @Column(name = "SOURCE_TYPE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String sourceType;

    /**
     * Źródło wartości dla parametru
     */
    @Column(name = "SOURCE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String source;

    // Stored with the other source settings and compared as text, where null, empty and
    // whitespace-only values count as one value.
    @Column(name = "SOURCE_JNDI_NAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String sourceJndiName;

    // Compared like sourceJndiName; worth one point in getScoreComparation.
    @Column(name = "SOURCE_J2C_NAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String sourceJ2CName;

    // Limited to 1024 characters, like complexClass; compared as text in all three comparison
    // methods.
    @Column(name = "PRESENTATION_URL_PREFIX", length = 1024)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String presentationUrlPrefix;

    // Class name held as text; this class only stores, copies and compares it and never loads the
    // class it names.
    @Column(name = "COMPLEX_CLASS", length = 1024)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String complexClass;

    /**
     * Domyślna wartość parametru
     */
    @Column(name = "DEFAULT_VALUE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String defaultValue;

    /**
     * Data powstania parametru (i rekordu)
     */

    @Column(name = "FROM_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar fromDate;

    /**
     * Data ważności parametru
     */
    @Column(name = "TO_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar toDate;

    /**
     * Informacja czy wartość parametru może być zmieniana
     */
    @Column(name = "IS_EDITABLE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Boolean isEditable;

    // Mapped to IS_PROTECTED; this field and subType are the last two arguments of the full
    // constructor, after knownLobMetadata, unlike their place among the fields.
    @Column(name = "IS_PROTECTED")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Boolean isProtected;

    // Compared as text in all three comparison methods and worth one point in the score.
    @Column(name = "SOURCE_OF_OBJECT")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String sourceOfObject;

    // Compared as text in all three comparison methods, where blank and null are treated as equal.
    @Column(name = "MIME_TYPE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String mimeType;

    // Held in the META_DATA_INFO column although the field is named knownLobMetadata; JPQL queries
    // must use the field name, not the column name.
    @Column(name = "META_DATA_INFO")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String knownLobMetadata;


    // Compared as text against AttributeType names in sameObjectVersion and getScoreComparation,
    // where numeric and date-like types are treated as interchangeable.
    public String getParamType() {
        return paramType;
    }

    // No validation: any text is stored. A name outside the numeric and date families matches only
    // itself in the comparisons.
    public void setParamType(String paramType) {
        this.paramType = paramType;
    }

    // Default value held as text; in every comparison of this field, blank and null count as
    // equal.
    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    // Mapped with columnDefinition text instead of a length limit, unlike most string columns in
    // this entity.
    public String getValueDefinition() {
        return valueDefinition;
    }

    // Compared exactly when non-blank, so a change in whitespace inside the text makes two
    // definitions differ.
    public void setValueDefinition(String valueDefinition) {
        this.valueDefinition = valueDefinition;
    }

    // Lifetime in seconds; compared with Long equality, so null matches only null and a value of 0
    // does not match null.
    public Long getTimeToLiveSeconds() {
        return timeToLiveSeconds;
    }

    public void setTimeToLiveSeconds(Long timeToLiveSeconds) {
        this.timeToLiveSeconds = timeToLiveSeconds;
    }


    // Source type held as text; blank and null compare as equal.
    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    // Source text; worth one point in getScoreComparation.
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    // Stored unchanged; compared as text.
    public String getSourceJndiName() {
        return sourceJndiName;
    }

    public void setSourceJndiName(String sourceJndiName) {
        this.sourceJndiName = sourceJndiName;
    }

    // Stored unchanged; compared as text.
    public String getSourceJ2CName() {
        return sourceJ2CName;
    }

    public void setSourceJ2CName(String sourceJ2CName) {
        this.sourceJ2CName = sourceJ2CName;
    }

    // Stored unchanged; compared as text in all three comparison methods.
    public String getPresentationUrlPrefix() {
        return presentationUrlPrefix;
    }

    public void setPresentationUrlPrefix(String presentationUrlPrefix) {
        this.presentationUrlPrefix = presentationUrlPrefix;
    }

    // No-argument constructor required by JPA to create the entity when it loads rows; every field
    // starts null and newVersion starts false.
    public ParamDefinition() {
    }

    // Keeps the given key object itself, not a copy, so later changes to that object through other
    // references show here; every other field stays null.
    public ParamDefinition(ParamDefinitionPK id) {
        this.id = id;
    }

    // The parameter order follows neither the field order nor the column order, because subType
    // and isProtected come last. copy() relies on this exact order, so a new field must be added
    // here, in copy(), copy(source), copyTo and in the three comparison methods together for
    // copies and comparisons to stay complete.
    public ParamDefinition(ParamDefinitionPK id, String description, String alternateName, String recomendedLabel, Boolean isLatestVersion, Boolean isIndexable, String htmlControlName, String paramType, Long timeToLiveSeconds, String valueDefinition, String sourceType, String source, String sourceJndiName, String sourceJ2CName, String presentationUrlPrefix, String complexClass, String defaultValue, Calendar fromDate, Calendar toDate, Boolean isEditable, String sourceOfObject, String mimeType, String knownLobMetadata, String subType, Boolean isProtected) {
        this.id = id;
        this.description = description;
        this.alternateName = alternateName;
        this.recomendedLabel = recomendedLabel;
        this.isLatestVersion = isLatestVersion;
        this.isIndexable = isIndexable;
        this.htmlControlName = htmlControlName;
        this.paramType = paramType;
        this.timeToLiveSeconds = timeToLiveSeconds;
        this.valueDefinition = valueDefinition;
        this.sourceType = sourceType;
        this.source = source;
        this.sourceJndiName = sourceJndiName;
        this.sourceJ2CName = sourceJ2CName;
        this.presentationUrlPrefix = presentationUrlPrefix;
        this.complexClass = complexClass;
        this.defaultValue = defaultValue;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.isEditable = isEditable;
        this.sourceOfObject = sourceOfObject;
        this.mimeType = mimeType;
        this.knownLobMetadata = knownLobMetadata;
        this.subType = subType;
        this.isProtected = isProtected;
    }


    // Returns a new detached instance: the key is duplicated through its own copy method, and
    // every other value is passed to the full constructor in that constructor's order.
    @Override
    public ParamDefinition copy() {

        // Strings, Booleans and Longs are immutable, so sharing them is harmless. The two Calendar
        // objects are shared by reference, so changing fromDate in place on the copy also changes
        // it here. The transient newVersion flag is not passed, and the copy starts with false.
        return new ParamDefinition(
                id != null ? id.copy() : null, description, alternateName, recomendedLabel, isLatestVersion, isIndexable, htmlControlName, paramType, timeToLiveSeconds, valueDefinition, sourceType, source, sourceJndiName, sourceJ2CName, presentationUrlPrefix, complexClass, defaultValue, fromDate, toDate, isEditable, sourceOfObject, mimeType, knownLobMetadata,subType,isProtected);
    }

    // Overwrites every persistent field of this object from source and returns this, so calls can
    // be chained. source must not be null. newVersion on this object is left as it was, and the
    // Calendars are shared with source as in copy().
    @Override
    public ParamDefinition copy(ParamDefinition source) {
        this.id = source.id != null ? source.id.copy() : null;
        this.description = source.description;
        this.alternateName = source.alternateName;
        this.recomendedLabel = source.recomendedLabel;
        this.isLatestVersion = source.isLatestVersion;
        this.isIndexable = source.isIndexable;
        this.htmlControlName = source.htmlControlName;
        this.paramType = source.paramType;
        this.timeToLiveSeconds = source.timeToLiveSeconds;
        this.valueDefinition = source.valueDefinition;
        this.sourceType = source.sourceType;
        this.source = source.source;
        this.sourceJndiName = source.sourceJndiName;
        this.sourceJ2CName = source.sourceJ2CName;
        this.presentationUrlPrefix = source.presentationUrlPrefix;
        this.complexClass = source.complexClass;
        this.defaultValue = source.defaultValue;
        this.fromDate = source.fromDate;
        this.toDate = source.toDate;
        this.isEditable = source.isEditable;
        this.sourceOfObject = source.sourceOfObject;
        this.mimeType = source.mimeType;
        this.knownLobMetadata = source.knownLobMetadata;
        this.subType = source.subType;
        this.isProtected = source.isProtected;
        return this;
    }

    // Pushes this object's state into target, the reverse direction of copy(source); target must
    // not be null.
    @Override
    public void copyTo(ParamDefinition target) {
        // Three cases for the key. If both keys exist, this key's values are passed into the
        // target's existing key object. If only this key exists, the target gets a fresh copy of
        // it. If this key is absent, the target's key is cleared.
        if (target.id != null && this.id != null) {
            this.id.copyTo(target.id);
        } else if (this.id != null) {
            target.id = this.id.copy();
        } else {
            target.id = null;
        }
        // The remaining fields are assigned directly, so target shares the Calendar instances with
        // this object; target.newVersion is not touched.
        target.description = this.description;
        target.alternateName = this.alternateName;
        target.recomendedLabel = this.recomendedLabel;
        target.isLatestVersion = this.isLatestVersion;
        target.isIndexable = this.isIndexable;
        target.htmlControlName = this.htmlControlName;
        target.paramType = this.paramType;
        target.timeToLiveSeconds = this.timeToLiveSeconds;
        target.valueDefinition = this.valueDefinition;
        target.sourceType = this.sourceType;
        target.source = this.source;
        target.sourceJndiName = this.sourceJndiName;
        target.sourceJ2CName = this.sourceJ2CName;
        target.presentationUrlPrefix = this.presentationUrlPrefix;
        target.complexClass = this.complexClass;
        target.defaultValue = this.defaultValue;
        target.fromDate = this.fromDate;
        target.toDate = this.toDate;
        target.isEditable = this.isEditable;
        target.sourceOfObject = this.sourceOfObject;
        target.mimeType = this.mimeType;
        target.knownLobMetadata = this.knownLobMetadata;
        target.subType = this.subType;
        target.isProtected = this.isProtected;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getHtmlControlName() {
        return htmlControlName;
    }

    public void setHtmlControlName(String htmlControlName) {
        this.htmlControlName = htmlControlName;
    }


    // Hidden from JSON. The name is built from the whole key object by AttributeTypeUtils rather
    // than read from a column, and it is null when there is no key.
    @JsonIgnore
    public String getName() {
        return id != null ? AttributeTypeUtils.encodeAttributeTypePrameterName(this.id) : null;
    }

    // Does nothing; getName always derives the value from the key, so a name passed here is lost.
    public void setName(String name) {
        // do nothing - name is implicit value
    }

    // Returns the key's own toString text, or null without a key. setValue reads a JSON object, so
    // the two only round-trip when that text is JSON with definitionName and version fields.
    @JsonIgnore
    public String getValue() {
        return id != null ? id.toString() : null;
    }


    // Replaces the key with one parsed from JSON object text. Example:
    // {"definitionName":"x","version":3} gives a key with name x and version 3, and a missing
    // field is left unset on the new key. Blank input is rejected before parsing. Any parse
    // failure, including JSON that is not an object and so fails the ObjectNode cast, is wrapped
    // in IllegalArgumentException.
    public void setValue(String value) {
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
        }
        try {
            ObjectMapper mapper = new ObjectMapper();
            ObjectNode objectNode = (ObjectNode)mapper.readTree(value);
            ParamDefinitionPK pk = new ParamDefinitionPK();
            if (objectNode.has("definitionName")) {
                pk.setDefinitionName(objectNode.get("definitionName").textValue());
            }
            if (objectNode.has("version")) {
                pk.setVersion(objectNode.get("version").longValue());
            }
            // The key is swapped only after both fields are read, so a failure partway through
            // leaves the old key in place.
            this.id = pk;

        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }


    // Builds the XML item for this object through NameValuePair2XMLUtils and returns its text
    // form.
    @Deprecated
    public String toXMLItem() {
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }

    public String getDefinitionName() {
        // Read straight from the key; null when the key is missing.
        return id != null ? id.getDefinitionName() : null;
    }

    // No effect: the definition name lives in the key, so it changes only through setId or
    // setValue.
    public void setDefinitionName(String definitionName) {
        // implicit value
    }

    public String getBaseName() {
        // Splits the definition name with AttributeTypeUtils.decodeDefinitionName and returns its
        // name part. A blank or missing name gives null without calling the decoder.
        String definitionName = getDefinitionName();
        if (StringUtils.isNotBlank(definitionName)) {
            return AttributeTypeUtils.decodeDefinitionName(definitionName).getName();
        }
        return null;
    }

    /**
     * set base name - not supported!
     * get base name is based on definition name
     * @param baseName
     */
    public void setBaseName(String baseName) {
        // not supported
    }

    // Same decoding as getBaseName but returns the extension part; null for a blank or missing
    // definition name.
    public String getExtension() {
        String definitionName = getDefinitionName();
        if (StringUtils.isNotBlank(definitionName)) {
            return AttributeTypeUtils.decodeDefinitionName(definitionName).getExtension();
        }
        return null;
    }

    /**
     * set extension - not supported!
     * get extension is based on definition name
     * @param extension
     */
    public void setExtension(String extension) {
        // not supported - base on definition name
    }


    // Composite key of definition name and version, and the source of the name, value, definition
    // name, base name, extension and version getters.
    @Override
    public ParamDefinitionPK getId() {
        return id;
    }

    // Stores the given key object as is. The derived getters follow it at once because none of
    // them cache a value.
    @Override
    public void setId(ParamDefinitionPK id) {
        this.id = id;
    }

    // Boolean wrapper, so null is kept as is. The latest-version named queries match only rows
    // where the flag is true.
    public Boolean getIsLatestVersion() {
        return isLatestVersion;
    }

    public void setIsLatestVersion(Boolean isLatestVersion) {
        this.isLatestVersion = isLatestVersion;
    }

    // Reads the version from the key, or null without a key; both JSON and the CXF Aegis mapping
    // ignore this property.
    @JsonIgnore
    @IgnoreProperty
    public Long getVersion() {
        return id != null ? id.getVersion() : null;
    }

    @JsonIgnore
    @IgnoreProperty
    public void setVersion(Long version) {
        // A key must already exist, because only its definition name is carried over; without one
        // this throws IllegalAccessError instead of creating a key.
        if (this.id == null) {
            throw new IllegalAccessError("Nie można ustawić wartości wersji, gdy klucz głowny nie jest ustawiony.");
        }
        // A new key object is built rather than changing the current one, so objects still holding
        // the previous key object keep the previous version.
        ParamDefinitionPK newKey = new ParamDefinitionPK(this.id.getDefinitionName(), version);
        this.id = newKey;
    }

    // Start of validity. findLatestByNameAndType picks the rows with the greatest value and
    // findByNameAndType sorts on it, newest first; none of the comparison methods read it.
    public Calendar getFromDate() {
        return fromDate;
    }

    public void setFromDate(Calendar fromDate) {
        this.fromDate = fromDate;
    }

    // End of validity. It has its own index but takes no part in any comparison or score in this
    // class.
    public Calendar getToDate() {
        return toDate;
    }

    public void setToDate(Calendar toDate) {
        this.toDate = toDate;
    }

    // Formats this entity as text with the generic entity-to-string converter, driven by the field
    // configuration of its class.
    public String toString(Map<String, Object> args) throws MercuryException {
        // The configuration is loaded for the runtime class, so a subclass gets its own
        // configuration; args is handed to the converter unchanged.
        _EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(this.getClass());
        // The raw cast lets the typed converter accept this entity as an MEntity; any failure
        // inside the converter surfaces as MercuryException.
        EntityConverter<MEntity, String> entity2StringConverter= (EntityConverter) new Entity2StringConverter(entityFieldsConfig, args);
        return entity2StringConverter.convert(this);
    }

    /**
     * Transient value - can not be persisted - we can know or change version of entity only by object of entity PK.
     * This value signifies that entity instance should be treated as new entity (new version to be saved)
     */
    private transient boolean newVersion = false;

    /**
     * API. Return true if this entity presents new database version (isn't yet persisted).
     * @return
     */
    public boolean isNewVersion() {
        // Held only in memory, so a freshly loaded or copied object reports false until
        // setNewVersion is called.
        return newVersion;
    }

    /**
     * SPI. Set as new version (will be treated by repository like new object to persist).
     * @param newVersion
     */
    public void setNewVersion(boolean newVersion) {
        // Only isNewVersion reads this flag in this class; the three copy methods neither read nor
        // carry it.
        this.newVersion = newVersion;
    }

    // Shared by all instances. The comparison methods log each field they check at trace level,
    // and most skip messages are guarded by isTraceEnabled.
    private static final Logger logger = LoggerFactory.getLogger(ParamDefinition.class);

    // Decides whether obj carries the same definition content, leaving out the key, both dates and
    // isLatestVersion, so two versions of one definition can be matched. Fields whose
    // MParamDefinition FIELD_ constants are in ignoreCustomFields are skipped, and a null set
    // skips nothing. The method returns false at the first field that differs, so the later fields
    // are not checked.
    public boolean sameObjectVersion(Object obj, Set<String> ignoreCustomFields) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ParamDefinition)) {
            return false;
        }

        ParamDefinition other = (ParamDefinition) obj;

        // Every block has this shape: skip when the field's constant is in the set, otherwise
        // compare, treating null, empty and whitespace-only text as one value. Example: null here
        // and "  " there count as equal, but "a" against "a " differs, because non-blank text is
        // compared exactly.
        if (ignoreCustomFields != null && ignoreCustomFields.contains(MParamDefinition.FIELD_DEFAULT_VALUE)) {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field defaultValue...");
            }
        } else {
            logger.trace("[PD] Checking field defaultValue...");
            if (StringUtils.isBlank(defaultValue)) {
                if (StringUtils.isNotBlank(other.defaultValue)) {
                    return false;
                }
            } else {
                if (!defaultValue.equals(other.defaultValue)) {
                    return false;
                }
            }
        }

        if (ignoreCustomFields != null && ignoreCustomFields.contains(MParamDefinition.FIELD_DESCRIPTION)) {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field description...");
            }
        } else {
            // This trace call passes both values, so trace logs show the description text itself.
            logger.trace("[PD] Checking field description values: '{}'  == '{}'", this.description, other.description);
            if (StringUtils.isBlank(description)) {
                if (StringUtils.isNotBlank(other.description)) {
                    return false;
                }
            } else {
                if (!description.equals(other.description)) {
                    return false;
                }
            }
        }

        if (ignoreCustomFields != null && ignoreCustomFields.contains(MParamDefinition.FIELD_HTML_CONTROL_NAME)) {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field htmlControlName...");
            }
        } else {
            logger.trace("[PD] Checking field htmlControlName...");
            if (StringUtils.isBlank(htmlControlName)) {
                if (StringUtils.isNotBlank(other.htmlControlName)) {
                    return false;
                }
            } else {
                if (!htmlControlName.equals(other.htmlControlName)) {
                    return false;
                }
            }
        }

        // The type check is looser than the other checks, because different type names can still
        // match when both belong to one family.
        if (ignoreCustomFields != null && ignoreCustomFields.contains(MParamDefinition.FIELD_TYPE)) {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field paramType...");
            }
        } else {
            logger.trace("[PD] Checking field paramType...");
            if (StringUtils.isBlank(paramType)) {
                if (StringUtils.isNotBlank(other.paramType)) {
                    return false;
                }
            } else {
                // The names differ. A blank other value fails at once, which also keeps the equals
                // calls on other.paramType below from meeting null. NUMBER, DECIMAL, DOUBLE and
                // FLOAT form one family, and DATE, DATE_LONG and TIME form another. Example:
                // DOUBLE here and NUMBER there pass, DATE here and NUMBER there fail, and any
                // other pair of different names fails.
                if (!paramType.equals(other.paramType)) {
                    if (StringUtils.isBlank(other.paramType)) {
                        return false;
                    }
                    logger.trace("this.paramType={} <-> other.paramType={}", paramType, other.paramType);
                    if ((paramType.equals(AttributeType.NUMBER.name())
                            || paramType.equals(AttributeType.DECIMAL.name())
                            || paramType.equals(AttributeType.DOUBLE.name())
                            || paramType.equals(AttributeType.FLOAT.name())
                    )) {
                        if (!(other.paramType.equals(AttributeType.NUMBER.name())
                                || other.paramType.equals(AttributeType.DECIMAL.name())
                                || other.paramType.equals(AttributeType.DOUBLE.name())
                                || other.paramType.equals(AttributeType.FLOAT.name())
                        )) {
                            return false;
                        }
                    } else if (paramType.equals(AttributeType.DATE.name())
                            || paramType.equals(AttributeType.DATE_LONG.name())
                            || paramType.equals(AttributeType.TIME.name())
                            ) {
                        if (!(other.paramType.equals(AttributeType.DATE.name())
                                || other.paramType.equals(AttributeType.DATE_LONG.name())
                                || other.paramType.equals(AttributeType.TIME.name())
                                )) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
            }
        }

        // Unlike paramType, subType must match exactly when non-blank; there is no family rule.
        if (ignoreCustomFields != null && ignoreCustomFields.contains(MParamDefinition.FIELD_SUB_TYPE)) {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field subType...");
            }
        } else {
            logger.trace("[PD] Checking field subType...");
            if (StringUtils.isBlank(subType)) {
                if (StringUtils.isNotBlank(other.subType)) {
                    return false;
                }
            } else {
                if (!subType.equals(other.subType)) {
                    return false;
                }
            }
        }

        if (ignoreCustomFields != null && ignoreCustomFields.contains(MParamDefinition.FIELD_PRESENTATION_URL_PREFIX)) {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field presentationUrlPrefix...");
            }
        } else {
            logger.trace("[PD] Checking field presentationUrlPrefix...");
            if (StringUtils.isBlank(presentationUrlPrefix)) {
                if (StringUtils.isNotBlank(other.presentationUrlPrefix)) {
                    return false;
                }
            } else {
                if (!presentationUrlPrefix.equals(other.presentationUrlPrefix)) {
                    return false;
                }
            }
        }

        if (ignoreCustomFields != null && ignoreCustomFields.contains(MParamDefinition.FIELD_SOURCE)) {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field source...");
            }
        } else {
            logger.trace("[PD] Checking field source...");
            if (StringUtils.isBlank(source)) {
                if (StringUtils.isNotBlank(other.source)) {
                    return false;
                }
            } else {
                if (!source.equals(other.source)) {
                    return false;
                }
            }
        }

        if (ignoreCustomFields != null && ignoreCustomFields.contains(MParamDefinition.FIELD_SOURCE_J2C_NAME)) {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field sourceJ2CName...");
            }
        } else {
            logger.trace("[PD] Checking field sourceJ2CName...");
            if (StringUtils.isBlank(sourceJ2CName)) {
                if (StringUtils.isNotBlank(other.sourceJ2CName)) {
                    return false;
                }
            } else {
                if (!sourceJ2CName.equals(other.sourceJ2CName)) {
                    return false;
                }
            }
        }

        if (ignoreCustomFields != null && ignoreCustomFields.contains(MParamDefinition.FIELD_SOURCE_JNDI_NAME)) {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field sourceJndiName...");
            }
        } else {
            logger.trace("[PD] Checking field sourceJndiName...");
            if (StringUtils.isBlank(sourceJndiName)) {
                if (StringUtils.isNotBlank(other.sourceJndiName)) {
                    return false;
                }
            } else {
                if (!sourceJndiName.equals(other.sourceJndiName)) {
                    return false;
                }
            }
        }

        if (ignoreCustomFields != null && ignoreCustomFields.contains(MParamDefinition.FIELD_SOURCE_TYPE)) {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field sourceType...");
            }
        } else {
            logger.trace("[PD] Checking field sourceType...");
            if (StringUtils.isBlank(sourceType)) {
                if (StringUtils.isNotBlank(other.sourceType)) {
                    return false;
                }
            } else {
                if (!sourceType.equals(other.sourceType)) {
                    return false;
                }
            }
        }

        if (ignoreCustomFields != null && ignoreCustomFields.contains(MParamDefinition.FIELD_TIME_TO_LIVE)) {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field timeToLiveSeconds...");
            }
        } else {
            logger.trace("[PD] Checking field timeToLiveSeconds...");
            // Long, like the Boolean flags below, is compared with equals after a null check, so
            // no blank rule applies and null only matches null.
            if (timeToLiveSeconds == null) {
                if (other.timeToLiveSeconds != null) {
                    return false;
                }
            } else {
                if (!timeToLiveSeconds.equals(other.timeToLiveSeconds)) {
                    return false;
                }
            }
        }

        if (ignoreCustomFields != null && ignoreCustomFields.contains(MParamDefinition.FIELD_VALUE_DEF)) {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field valueDefinition...");
            }
        } else {
            logger.trace("[PD] Checking field valueDefinition...");
            if (StringUtils.isBlank(valueDefinition)) {
                if (StringUtils.isNotBlank(other.valueDefinition)) {
                    return false;
                }
            } else {
                if (!valueDefinition.equals(other.valueDefinition)) {
                    return false;
                }
            }
        }

        if (ignoreCustomFields != null && ignoreCustomFields.contains(MParamDefinition.FIELD_COMPLEX_CLASS)) {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field complexClass...");
            }
        } else {
            logger.trace("[PD] Checking field complexClass...");
            if (StringUtils.isBlank(complexClass)) {
                if (StringUtils.isNotBlank(other.complexClass)) {
                    return false;
                }
            } else {
                if (!complexClass.equals(other.complexClass)) {
                    return false;
                }
            }
        }

        if (ignoreCustomFields != null && ignoreCustomFields.contains(MParamDefinition.FIELD_ALTERNATE_NAME)) {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field alternateName...");
            }
        } else {
            logger.trace("[PD] Checking field alternateName...");
            if (StringUtils.isBlank(alternateName)) {
                if (StringUtils.isNotBlank(other.alternateName)) {
                    return false;
                }
            } else {
                if (!alternateName.equals(other.alternateName)) {
                    return false;
                }
            }
        }

        if (ignoreCustomFields != null && ignoreCustomFields.contains(MParamDefinition.FIELD_RECOMENDED_LABEL)) {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field recomendedLabel...");
            }
        } else {
            logger.trace("[PD] Checking field recomendedLabel...");
            if (StringUtils.isBlank(recomendedLabel)) {
                if (StringUtils.isNotBlank(other.recomendedLabel)) {
                    return false;
                }
            } else {
                if (!recomendedLabel.equals(other.recomendedLabel)) {
                    return false;
                }
            }
        }

        if (ignoreCustomFields != null && ignoreCustomFields.contains(MParamDefinition.FIELD_IS_INDEXABLE)) {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field isIndexable...");
            }
        } else {
            logger.trace("[PD] Checking field isIndexable...");
            if (isIndexable == null) {
                if (other.isIndexable != null) {
                    return false;
                }
            } else {
                if (!isIndexable.equals(other.isIndexable)) {
                    return false;
                }
            }
        }

        if (ignoreCustomFields != null && ignoreCustomFields.contains(MParamDefinition.FIELD_IS_EDITABLE)) {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field isEditable...");
            }
        } else {
            logger.trace("[PD] Checking field isEditable...");
            if (isEditable == null) {
                if (other.isEditable != null) {
                    return false;
                }
            } else {
                if (!isEditable.equals(other.isEditable)) {
                    return false;
                }
            }
        }

        if (ignoreCustomFields != null && ignoreCustomFields.contains(MParamDefinition.FIELD_SOURCE_OF_OBJECT)) {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field sourceOfObject...");
            }
        } else {
            logger.trace("[PD] Checking field sourceOfObject...");
            if (StringUtils.isBlank(sourceOfObject)) {
                if (StringUtils.isNotBlank(other.sourceOfObject)) {
                    return false;
                }
            } else {
                if (!sourceOfObject.equals(other.sourceOfObject)) {
                    return false;
                }
            }
        }

        if (ignoreCustomFields != null && ignoreCustomFields.contains(MParamDefinition.FIELD_MIME_TYPE)) {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field mimeType...");
            }
        } else {
            logger.trace("[PD] Checking mimeType mimeType...");
            if (StringUtils.isBlank(mimeType)) {
                if (StringUtils.isNotBlank(other.mimeType)) {
                    return false;
                }
            } else {
                if (!mimeType.equals(other.mimeType)) {
                    return false;
                }
            }
        }

        if (ignoreCustomFields != null && ignoreCustomFields.contains(MParamDefinition.FIELD_METADATA_INFO)) {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field knownLobMetadata...");
            }
        } else {
            logger.trace("[PD] Checking field knownLobMetadata...");
            if (StringUtils.isBlank(knownLobMetadata)) {
                if (StringUtils.isNotBlank(other.knownLobMetadata)) {
                    return false;
                }
            } else {
                if (!knownLobMetadata.equals(other.knownLobMetadata)) {
                    return false;
                }
            }
        }

        if (ignoreCustomFields != null && ignoreCustomFields.contains(MParamDefinition.FIELD_IS_PROTECTED)) {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field isProtected...");
            }
        } else {
            logger.trace("[PD] Checking field isProtected...");
            if (isProtected == null) {
                if (other.isProtected != null) {
                    return false;
                }
            } else {
                if (!isProtected.equals(other.isProtected)) {
                    return false;
                }
            }
        }

        // Reached only when no checked field differed.
        return true;
    }

    // Hidden from JSON and from the Aegis mapping.
    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        // Same text as the cacheRegion hint on every named query, so callers can address that
        // region; changing one without the others separates them.
        return "MParamDefinition.NamedQueryCacheName";
    }



    // Stored and compared as text; nothing here interprets it as a class.
    public String getComplexClass() {
        return complexClass;
    }

    public void setComplexClass(String complexClass) {
        this.complexClass = complexClass;
    }


    // Compared in all three comparison methods, where null only matches null.
    public Boolean getIsEditable() {
        return isEditable;
    }

    public void setIsEditable(Boolean isEditable) {
        this.isEditable = isEditable;
    }

    // Indexed column; compared as text in all three comparison methods and worth one point in the
    // score.
    public String getAlternateName() {
        return alternateName;
    }

    public void setAlternateName(String alternateName) {
        this.alternateName = alternateName;
    }

    // Worth 10 in getScoreComparation, more than the single-point fields and less than the type
    // fields.
    public String getRecomendedLabel() {
        return recomendedLabel;
    }

    public void setRecomendedLabel(String recomendedLabel) {
        this.recomendedLabel = recomendedLabel;
    }


    // Compared with Boolean equality after a null check.
    public Boolean getIsIndexable() {
        return isIndexable;
    }

    public void setIsIndexable(Boolean isIndexable) {
        this.isIndexable = isIndexable;
    }

    // Compared as text, where blank and null are treated alike.
    public String getSourceOfObject() {
        return sourceOfObject;
    }

    public void setSourceOfObject(String sourceOfObject) {
        this.sourceOfObject = sourceOfObject;
    }

    // Compared as text, where blank and null are treated alike.
    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    // Compared as text; the column behind it is META_DATA_INFO.
    public String getKnownLobMetadata() {
        return knownLobMetadata;
    }

    public void setKnownLobMetadata(String knownLobMetadata) {
        this.knownLobMetadata = knownLobMetadata;
    }

    // Declared non-null in the mapping; used with paramType by the type-filtered named queries and
    // worth 100 in getScoreComparation.
    public String getSubType() {
        return subType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    // Compared in all three comparison methods, where null only matches null.
    public Boolean getIsProtected() {
        return isProtected;
    }

    public void setIsProtected(Boolean isProtected) {
        this.isProtected = isProtected;
    }

    // Weighted similarity: each matching field adds its weight, and a mismatch adds nothing. The
    // weights are definitionName 1000, paramType 100, subType 100, recomendedLabel 10, and one for
    // each of the other 18 compared fields, so a full match totals 1228. Unlike sameObjectVersion,
    // it includes the definition name and has no ignore set. Example: the same name and content
    // except description and mimeType scores 1226; a different name with all else equal scores
    // 228.
    public Double getScoreComparation(Object obj) {
        if (this == obj) {
            // The identical object gets the interface's MAX_SCORE constant instead of a computed
            // sum.
            return (double)MAX_SCORE.intValue();
        }
        if (obj == null) {
            // Null and objects of another class both score zero, the same as a definition that
            // matches nothing.
            return 0d;
        }
        if (!(obj instanceof ParamDefinition)) {
            return 0d;
        }
        int score = 0;
        ParamDefinition other = (ParamDefinition) obj;

        // lScore holds the weight for the block that follows and drops to 0 on a mismatch. The
        // assignment after each block sets the weight of the next field, so moving a block without
        // its preceding line changes which field gets which weight.
        int lScore = 1000;
        logger.trace("[PD] Checking field definitionName...");
        // Compared through getDefinitionName, so two definitions without keys match here and the
        // version does not count.
        if (StringUtils.isBlank(getDefinitionName())) {
            if (StringUtils.isNotBlank(other.getDefinitionName())) {
                lScore=0;
            }
        } else {
            if (!getDefinitionName().equals(other.getDefinitionName())) {
                lScore=0;
            }
        }
        score +=lScore;
        lScore = 1;

        logger.trace("[PD] Checking field defaultValue...");
        if (StringUtils.isBlank(defaultValue)) {
            if (StringUtils.isNotBlank(other.defaultValue)) {
                lScore=0;
            }
        } else {
            if (!defaultValue.equals(other.defaultValue)) {
                lScore=0;
            }
        }
        score +=lScore;
        lScore = 1;

        logger.trace("[PD] Checking field description values: '{}'  == '{}'", this.description, other.description);
        if (StringUtils.isBlank(description)) {
            if (StringUtils.isNotBlank(other.description)) {
                lScore=0;
            }
        } else {
            if (!description.equals(other.description)) {
                lScore=0;
            }
        }
        score +=lScore;
        lScore = 1;

        logger.trace("[PD] Checking field htmlControlName...");
        if (StringUtils.isBlank(htmlControlName)) {
            if (StringUtils.isNotBlank(other.htmlControlName)) {
                lScore = 0;
            }
        } else {
            if (!htmlControlName.equals(other.htmlControlName)) {
                lScore = 0;
            }
        }
        score +=lScore;
        // The next block, paramType, is worth 100, the same as subType after it.
        lScore = 100;

        logger.trace("[PD] Checking field paramType...");
        if (StringUtils.isBlank(paramType)) {
            if (StringUtils.isNotBlank(other.paramType)) {
                lScore = 0;
            }
        } else {
            // Same family rule as sameObjectVersion: a numeric type matches any other numeric type
            // and a date type matches any other date type, so DECIMAL against FLOAT keeps the 100
            // points while DATE against FLOAT scores 0.
            if (!paramType.equals(other.paramType)) {
                if (StringUtils.isBlank(other.paramType)) {
                    lScore = 0;
                } else {
                    logger.trace("this.paramType={} <-> other.paramType={}", paramType, other.paramType);
                    if ((paramType.equals(AttributeType.NUMBER.name())
                            || paramType.equals(AttributeType.DECIMAL.name())
                            || paramType.equals(AttributeType.DOUBLE.name())
                            || paramType.equals(AttributeType.FLOAT.name())
                    )) {
                        if (!(other.paramType.equals(AttributeType.NUMBER.name())
                                || other.paramType.equals(AttributeType.DECIMAL.name())
                                || other.paramType.equals(AttributeType.DOUBLE.name())
                                || other.paramType.equals(AttributeType.FLOAT.name())
                        )) {
                            lScore = 0;
                        }
                    } else if (paramType.equals(AttributeType.DATE.name())
                            || paramType.equals(AttributeType.DATE_LONG.name())
                            || paramType.equals(AttributeType.TIME.name())
                            ) {
                        if (!(other.paramType.equals(AttributeType.DATE.name())
                                || other.paramType.equals(AttributeType.DATE_LONG.name())
                                || other.paramType.equals(AttributeType.TIME.name())
                        )) {
                            lScore = 0;
                        }
                    } else {
                        lScore = 0;
                    }
                }
            }
        }
        score +=lScore;
        // subType is worth 100 and must match exactly.
        lScore = 100;

        logger.trace("[PD] Checking field subType...");
        if (StringUtils.isBlank(subType)) {
            if (StringUtils.isNotBlank(other.subType)) {
                lScore = 0;
            }
        } else {
            if (!subType.equals(other.subType)) {
                lScore = 0;
            }
        }
        score += lScore;
        lScore = 1;

        logger.trace("[PD] Checking field presentationUrlPrefix...");
        if (StringUtils.isBlank(presentationUrlPrefix)) {
            if (StringUtils.isNotBlank(other.presentationUrlPrefix)) {
                lScore = 0;
            }
        } else {
            if (!presentationUrlPrefix.equals(other.presentationUrlPrefix)) {
                lScore = 0;
            }
        }
        score +=lScore;
        lScore = 1;

        logger.trace("[PD] Checking field source...");
        if (StringUtils.isBlank(source)) {
            if (StringUtils.isNotBlank(other.source)) {
                lScore = 0;
            }
        } else {
            if (!source.equals(other.source)) {
                lScore = 0;
            }
        }
        score +=lScore;
        lScore = 1;

        logger.trace("[PD] Checking field sourceJ2CName...");
        if (StringUtils.isBlank(sourceJ2CName)) {
            if (StringUtils.isNotBlank(other.sourceJ2CName)) {
                lScore = 0;
            }
        } else {
            if (!sourceJ2CName.equals(other.sourceJ2CName)) {
                lScore = 0;
            }
        }
        score +=lScore;
        lScore = 1;

        logger.trace("[PD] Checking field sourceJndiName...");
        if (StringUtils.isBlank(sourceJndiName)) {
            if (StringUtils.isNotBlank(other.sourceJndiName)) {
                lScore = 0;
            }
        } else {
            if (!sourceJndiName.equals(other.sourceJndiName)) {
                lScore = 0;
            }
        }
        score +=lScore;
        lScore = 1;

        logger.trace("[PD] Checking field sourceType...");
        if (StringUtils.isBlank(sourceType)) {
            if (StringUtils.isNotBlank(other.sourceType)) {
                lScore = 0;
            }
        } else {
            if (!sourceType.equals(other.sourceType)) {
                lScore = 0;
            }
        }
        score +=lScore;
        lScore = 1;

        logger.trace("[PD] Checking field timeToLiveSeconds...");
        if (timeToLiveSeconds == null) {
            if (other.timeToLiveSeconds != null) {
                lScore = 0;
            }
        } else {
            if (! timeToLiveSeconds.equals(other.timeToLiveSeconds)) {
                lScore = 0;
            }
        }
        score += lScore;
        lScore = 1;

        logger.trace("[PD] Checking field valueDefinition...");
        if (StringUtils.isBlank(valueDefinition)) {
            if (StringUtils.isNotBlank(other.valueDefinition)) {
                lScore = 0;
            }
        } else {
            if (!valueDefinition.equals(other.valueDefinition)) {
                lScore = 0;
            }
        }
        score += lScore;
        lScore = 1;

        logger.trace("[PD] Checking field complexClass...");
        if (StringUtils.isBlank(complexClass)) {
            if (StringUtils.isNotBlank(other.complexClass)) {
                lScore = 0;
            }
        } else {
            if (!complexClass.equals(other.complexClass)) {
                lScore = 0;
            }
        }
        score +=lScore;
        lScore = 1;

        logger.trace("[PD] Checking field alternateName...");
        if (StringUtils.isBlank(alternateName)) {
            if (StringUtils.isNotBlank(other.alternateName)) {
                lScore = 0;
            }
        } else {
            if (!alternateName.equals(other.alternateName)) {
                lScore = 0;
            }
        }
        score +=lScore;
        // recomendedLabel gets 10, the only weight between the type fields and the single points.
        lScore = 10;

        if (StringUtils.isBlank(recomendedLabel)) {
            if (StringUtils.isNotBlank(other.recomendedLabel)) {
                lScore = 0;
            }
        } else {
            if (!recomendedLabel.equals(other.recomendedLabel)) {
                lScore = 0;
            }
        }
        score +=lScore;
        lScore = 1;

        logger.trace("[PD] Checking field isIndexable...");
        if (isIndexable == null) {
            if (other.isIndexable != null) {
                lScore = 0;
            }
        } else {
            if (!isIndexable.equals(other.isIndexable)) {
                lScore = 0;
            }
        }
        score += lScore;
        lScore = 1;

        logger.trace("[PD] Checking field isEditable...");
        if (isEditable == null) {
            if (other.isEditable != null) {
                lScore = 0;
            }
        } else {
            if (!isEditable.equals(other.isEditable)) {
                lScore = 0;
            }
        }
        score +=lScore;
        lScore = 1;

        logger.trace("[PD] Checking field sourceOfObject...");
        if (StringUtils.isBlank(sourceOfObject)) {
            if (StringUtils.isNotBlank(other.sourceOfObject)) {
                lScore = 0;
            }
        } else {
            if (!sourceOfObject.equals(other.sourceOfObject)) {
                lScore = 0;
            }
        }
        score +=lScore;
        lScore = 1;

        logger.trace("[PD] Checking mimeType mimeType...");
        if (StringUtils.isBlank(mimeType)) {
            if (StringUtils.isNotBlank(other.mimeType)) {
                lScore = 0;
            }
        } else {
            if (!mimeType.equals(other.mimeType)) {
                lScore = 0;
            }
        }
        score +=lScore;
        lScore = 1;

        logger.trace("[PD] Checking field knownLobMetadata...");
        if (StringUtils.isBlank(knownLobMetadata)) {
            if (StringUtils.isNotBlank(other.knownLobMetadata)) {
                lScore = 0;
            }
        } else {
            if (!knownLobMetadata.equals(other.knownLobMetadata)) {
                lScore = 0;
            }
        }
        score +=lScore;
        lScore = 1;

        logger.trace("[PD] Checking field isProtected...");
        if (isProtected == null) {
            if (other.isProtected != null) {
                lScore = 0;
            }
        } else {
            if (!isProtected.equals(other.isProtected)) {
                lScore = 0;
            }
        }
        score +=lScore;
       // Built as an int and returned as a double; the highest value it can compute is 1228.
       return (double)score;
    }

    // The reverse of the ignore logic in sameObjectVersion. Only the fields whose constants are in
    // ignoreCustomFields are compared, so the result tells whether any of those ignored fields
    // changed. It returns true when they all match or when there is nothing to check.
    public boolean checkChangesForIgnoredFields(ParamDefinition other, Set<String> ignoreCustomFields) {
        if (this == other) {
            return true;
        }
        // A null other counts as changed, while the identical object counts as unchanged.
        if (other == null) {
            return false;
        }
        // With no set, no field is checked and the answer is true.
        if (ignoreCustomFields == null) {
            return true;
        }
        // Each block compares only when its field is in the set and otherwise just logs a skip;
        // blank strings compare equal, as in the other methods.
        if (ignoreCustomFields.contains(MParamDefinition.FIELD_DEFAULT_VALUE)) {
            logger.trace("[PD] Checking field defaultValue...");
            if (StringUtils.isBlank(defaultValue)) {
                if (StringUtils.isNotBlank(other.defaultValue)) {
                    return false;
                }
            } else {
                if (!defaultValue.equals(other.defaultValue)) {
                    return false;
                }
            }
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field defaultValue...");
            }
        }
        if (ignoreCustomFields.contains(MParamDefinition.FIELD_DESCRIPTION)) {
            logger.trace("[PD] Checking field description values: '{}'  == '{}'", this.description, other.description);
            if (StringUtils.isBlank(description)) {
                if (StringUtils.isNotBlank(other.description)) {
                    return false;
                }
            } else {
                if (!description.equals(other.description)) {
                    return false;
                }
            }
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field description...");
            }
        }
        if (ignoreCustomFields.contains(MParamDefinition.FIELD_HTML_CONTROL_NAME)) {
            logger.trace("[PD] Checking field htmlControlName...");
            if (StringUtils.isBlank(htmlControlName)) {
                if (StringUtils.isNotBlank(other.htmlControlName)) {
                    return false;
                }
            } else {
                if (!htmlControlName.equals(other.htmlControlName)) {
                    return false;
                }
            }
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field htmlControlName...");
            }
        }
        if (ignoreCustomFields.contains(MParamDefinition.FIELD_TYPE)) {
            logger.trace("[PD] Checking field paramType...");
            if (StringUtils.isBlank(paramType)) {
                if (StringUtils.isNotBlank(other.paramType)) {
                    return false;
                }
            } else {
                // Here paramType must match exactly. The numeric and date families accepted by
                // sameObjectVersion do not apply, so NUMBER against DOUBLE counts as a change.
                if (!paramType.equals(other.paramType)) {
                    return false;
                }
            }
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field paramType...");
            }
        }
        if (ignoreCustomFields.contains(MParamDefinition.FIELD_SUB_TYPE)) {
            logger.trace("[PD] Checking field subType...");
            if (StringUtils.isBlank(subType)) {
                if (StringUtils.isNotBlank(other.subType)) {
                    return false;
                }
            } else {
                if (!subType.equals(other.subType)) {
                    return false;
                }
            }
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field subType...");
            }
        }
        if (ignoreCustomFields.contains(MParamDefinition.FIELD_PRESENTATION_URL_PREFIX)) {
            logger.trace("[PD] Checking field presentationUrlPrefix...");
            if (StringUtils.isBlank(presentationUrlPrefix)) {
                if (StringUtils.isNotBlank(other.presentationUrlPrefix)) {
                    return false;
                }
            } else {
                if (!presentationUrlPrefix.equals(other.presentationUrlPrefix)) {
                    return false;
                }
            }
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field presentationUrlPrefix...");
            }
        }

        if (ignoreCustomFields.contains(MParamDefinition.FIELD_SOURCE)) {
            logger.trace("[PD] Checking field source...");
            if (StringUtils.isBlank(source)) {
                if (StringUtils.isNotBlank(other.source)) {
                    return false;
                }
            } else {
                if (!source.equals(other.source)) {
                    return false;
                }
            }
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field source...");
            }
        }
        if (ignoreCustomFields.contains(MParamDefinition.FIELD_SOURCE_J2C_NAME)) {
            logger.trace("[PD] Checking field sourceJ2CName...");
            if (StringUtils.isBlank(sourceJ2CName)) {
                if (StringUtils.isNotBlank(other.sourceJ2CName)) {
                    return false;
                }
            } else {
                if (!sourceJ2CName.equals(other.sourceJ2CName)) {
                    return false;
                }
            }
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field sourceJ2CName...");
            }
        }
        if (ignoreCustomFields.contains(MParamDefinition.FIELD_SOURCE_JNDI_NAME)) {
            logger.trace("[PD] Checking field sourceJndiName...");
            if (StringUtils.isBlank(sourceJndiName)) {
                if (StringUtils.isNotBlank(other.sourceJndiName)) {
                    return false;
                }
            } else {
                if (!sourceJndiName.equals(other.sourceJndiName)) {
                    return false;
                }
            }
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field sourceJndiName...");
            }
        }
        if (ignoreCustomFields.contains(MParamDefinition.FIELD_SOURCE_TYPE)) {
            logger.trace("[PD] Checking field sourceType...");
            if (StringUtils.isBlank(sourceType)) {
                if (StringUtils.isNotBlank(other.sourceType)) {
                    return false;
                }
            } else {
                if (!sourceType.equals(other.sourceType)) {
                    return false;
                }
            }
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field sourceType...");
            }
        }
        if (ignoreCustomFields.contains(MParamDefinition.FIELD_TIME_TO_LIVE)) {
            logger.trace("[PD] Checking field timeToLiveSeconds...");
            if (timeToLiveSeconds == null) {
                if (other.timeToLiveSeconds != null) {
                    return false;
                }
            } else {
                if (!timeToLiveSeconds.equals(other.timeToLiveSeconds)) {
                    return false;
                }
            }
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field timeToLiveSeconds...");
            }
        }
        if (ignoreCustomFields.contains(MParamDefinition.FIELD_VALUE_DEF)) {
            logger.trace("[PD] Checking field valueDefinition...");
            if (StringUtils.isBlank(valueDefinition)) {
                if (StringUtils.isNotBlank(other.valueDefinition)) {
                    return false;
                }
            } else {
                if (!valueDefinition.equals(other.valueDefinition)) {
                    return false;
                }
            }
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field valueDefinition...");
            }
        }
        if (ignoreCustomFields.contains(MParamDefinition.FIELD_COMPLEX_CLASS)) {
            logger.trace("[PD] Checking field complexClass...");
            if (StringUtils.isBlank(complexClass)) {
                if (StringUtils.isNotBlank(other.complexClass)) {
                    return false;
                }
            } else {
                if (!complexClass.equals(other.complexClass)) {
                    return false;
                }
            }
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field complexClass...");
            }
        }
        if (ignoreCustomFields.contains(MParamDefinition.FIELD_ALTERNATE_NAME)) {
            logger.trace("[PD] Checking field alternateName...");
            if (StringUtils.isBlank(alternateName)) {
                if (StringUtils.isNotBlank(other.alternateName)) {
                    return false;
                }
            } else {
                if (!alternateName.equals(other.alternateName)) {
                    return false;
                }
            }
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field alternateName...");
            }
        }
        if (ignoreCustomFields.contains(MParamDefinition.FIELD_RECOMENDED_LABEL)) {
            logger.trace("[PD] Checking field recomendedLabel...");
            if (StringUtils.isBlank(recomendedLabel)) {
                if (StringUtils.isNotBlank(other.recomendedLabel)) {
                    return false;
                }
            } else {
                if (!recomendedLabel.equals(other.recomendedLabel)) {
                    return false;
                }
            }
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field recomendedLabel...");
            }
        }
        if (ignoreCustomFields.contains(MParamDefinition.FIELD_IS_INDEXABLE)) {
            logger.trace("[PD] Checking field isIndexable...");
            if (isIndexable == null) {
                if (other.isIndexable != null) {
                    return false;
                }
            } else {
                if (!isIndexable.equals(other.isIndexable)) {
                    return false;
                }
            }
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field isIndexable...");
            }
        }
        if (ignoreCustomFields.contains(MParamDefinition.FIELD_IS_EDITABLE)) {
            logger.trace("[PD] Checking field isEditable...");
            if (isEditable == null) {
                if (other.isEditable != null) {
                    return false;
                }
            } else {
                if (!isEditable.equals(other.isEditable)) {
                    return false;
                }
            }
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field isEditable...");
            }
        }
        if (ignoreCustomFields.contains(MParamDefinition.FIELD_SOURCE_OF_OBJECT)) {
            logger.trace("[PD] Checking field sourceOfObject...");
            if (StringUtils.isBlank(sourceOfObject)) {
                if (StringUtils.isNotBlank(other.sourceOfObject)) {
                    return false;
                }
            } else {
                if (!sourceOfObject.equals(other.sourceOfObject)) {
                    return false;
                }
            }
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field sourceOfObject...");
            }
        }
        if (ignoreCustomFields.contains(MParamDefinition.FIELD_MIME_TYPE)) {
            logger.trace("[PD] Checking mimeType mimeType...");
            if (StringUtils.isBlank(mimeType)) {
                if (StringUtils.isNotBlank(other.mimeType)) {
                    return false;
                }
            } else {
                if (!mimeType.equals(other.mimeType)) {
                    return false;
                }
            }
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field mimeType...");
            }
        }
        if (ignoreCustomFields.contains(MParamDefinition.FIELD_METADATA_INFO)) {
            logger.trace("[PD] Checking field knownLobMetadata...");
            if (StringUtils.isBlank(knownLobMetadata)) {
                if (StringUtils.isNotBlank(other.knownLobMetadata)) {
                    return false;
                }
            } else {
                if (!knownLobMetadata.equals(other.knownLobMetadata)) {
                    return false;
                }
            }
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field knownLobMetadata...");
            }
        }
        if (ignoreCustomFields.contains(MParamDefinition.FIELD_IS_PROTECTED)) {
            logger.trace("[PD] Checking field isProtected...");
            if (isProtected == null) {
                if (other.isProtected != null) {
                    return false;
                }
            } else {
                if (!isProtected.equals(other.isProtected)) {
                    return false;
                }
            }
        } else {
            if (logger.isTraceEnabled()) {
                logger.trace("[PD] Skip field isProtected...");
            }
        }
        // Every listed field matched.
        return true;
    }

    /**
     * Not implemented method
     */
    @IgnoreProperty
    @JsonIgnore
    public AttributeType getAttributeType() {
        // Always throws, whatever the state of this object, so code that needs an attribute type
        // cannot rely on this class for it.
        throw new IllegalAccessError(METHOD_IS_NOT_IMPLEMENTED_WRONG_IMPLEMENTATION_OF_I_ATTRIBUTE_TYPE_PARAMETER_INTERFACE_IS_USED);
    }

    /**
     * Not implemented method
     */
    @IgnoreProperty
    @JsonIgnore
    public boolean isAllowedValue() {
        // Always throws the same IllegalAccessError; no value check is done here.
        throw new IllegalAccessError(METHOD_IS_NOT_IMPLEMENTED_WRONG_IMPLEMENTATION_OF_I_ATTRIBUTE_TYPE_PARAMETER_INTERFACE_IS_USED);
    }

    /**
     * Not implemented method
     */
    @IgnoreProperty
    @JsonIgnore
    public NameValuePair getValue(Context context, String origValue, IResourceLoader resourceLoader) throws MercuryException {
        // Always throws before reading context, origValue or resourceLoader.
        throw new IllegalAccessError(METHOD_IS_NOT_IMPLEMENTED_WRONG_IMPLEMENTATION_OF_I_ATTRIBUTE_TYPE_PARAMETER_INTERFACE_IS_USED);
    }

    /**
     * Not implemented method
     */
    @IgnoreProperty
    @JsonIgnore
    public HtmlSupportedControl getHtmlSupportedControl() {
        // Always throws; the HTML control name stored in htmlControlName is not turned into a
        // control here.
        throw new IllegalAccessError(METHOD_IS_NOT_IMPLEMENTED_WRONG_IMPLEMENTATION_OF_I_ATTRIBUTE_TYPE_PARAMETER_INTERFACE_IS_USED);
    }


    /**
     * Signature of version of the entity - the version number as text.
     *
     * @return signature of version of entity or {@code null} when version is not set
     */
    @IgnoreProperty
    @JsonIgnore
    public String getVersionSignature() {
        // The version from the key as decimal text, so 7 becomes "7"; the result is null both
        // without a key and without a version.
        Long versionAsLong = getVersion();
        return versionAsLong == null ? null : versionAsLong.toString();
    }

}
