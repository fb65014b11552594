package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Map;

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

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Entity linking a store to a type code through a composite key, with the publish version as its
 * only other column. Every named query stores its results in the cache region that
 * getNamedQueryCacheName returns. The by-type-name query keeps only type codes of the latest
 * version of a TypeCase.
 */
@Entity
@Table(name = "IGO_DA_STORE2TYPE",
        indexes = {@Index(name = "IGO_DA_STORE2TYPE_STORE_FK", columnList = "STORE_ID"), @Index(name = "IGO_DA_STORE2TYPE_TCODE_FK", columnList = "AE_TYPE_CODE")})
@NamedQueries({@NamedQuery(name = "MStore2Type.getStore2TypeByTypeName",
        query = "SELECT s2t FROM Store2Type s2t " + " WHERE s2t.id.typeCode.name IN " + "(SELECT tc.code.name FROM TypeCase tc WHERE tc.typeName= :typeName AND tc.isLatestVersion = true)", hints = {
        @QueryHint(name = "org.hibernate.cacheRegion", value = "MStore2Type.NamedQueryCacheName")}),
        @NamedQuery(name = "MStore2Type.getStore2TypeByTypeCode",
                query = "SELECT s2t FROM Store2Type s2t" + " WHERE s2t.id.typeCode.name = :typeCode", hints = {
                @QueryHint(name = "org.hibernate.cacheRegion", value = "MStore2Type.NamedQueryCacheName")}),
        @NamedQuery(name = "MStore2Type.getStore2TypeByTypeCaseId",
                query = "SELECT s2t FROM Store2Type s2t" + " WHERE s2t.id.typeCode.name IN " + "(SELECT tc.code FROM TypeCase tc WHERE tc.id = :typeCaseId)", hints = {
                @QueryHint(name = "org.hibernate.cacheRegion", value = "MStore2Type.NamedQueryCacheName")}),
        @NamedQuery(name = "MStore2Type.getStore2TypeByStoreId",
                query = "SELECT s2t FROM Store2Type s2t" + " WHERE s2t.id.store.id = :storeId", hints = {
                @QueryHint(name = "org.hibernate.cacheRegion", value = "MStore2Type.NamedQueryCacheName")}),
        @NamedQuery(name = "MStore2Type.getStore2TypeByTypeCaseIdAndStoreId", query = "SELECT s2t FROM Store2Type s2t" + " WHERE s2t.id.typeCode.name IN " +
                "(SELECT tc.code FROM TypeCase tc WHERE tc.id = :typeCaseId) AND s2t.id.store.id = :storeId", hints = {
                @QueryHint(name = "org.hibernate.cacheRegion", value = "MStore2Type.NamedQueryCacheName")})})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class Store2Type implements MStore2Type<Store2Type, Store2TypePK> {
    private static final long serialVersionUID = 4053141811618494025L;

    // The composite key holds the store and the type code. Many members handle a null key: getName
    // and getValue return null, and the copy methods carry the null over.
    @EmbeddedId
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Store2TypePK id;

    @Column(name = "VERSION")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String publishVersion;


    /**
     * Method returns primary key instance.
     *
     * @return primary key instance
     */
    @Override
    public Store2TypePK getId() {
        return id;
    }


    /**
     * Method sets primary key instance.
     *
     * @param id - primary key instance. {@link Store2TypePK}
     */
    @Override
    public void setId(Store2TypePK id) {
        this.id = id;
    }


    // The name comes from the key, so it is null while no key is set. It is kept out of JSON and
    // Aegis output because it only repeats the key.
    @IgnoreProperty
    @JsonIgnore
    public String getName() {
        return id != null ? id.toString() : null;
    }


    @Override
    @IgnoreProperty
    @JsonIgnore
    public String getValue() {
        return id != null ? id.toString() : null;
    }


    // This does nothing on purpose. The name always comes from the key, so a setter for it must
    // not change state.
    public void setName(String name) {
    }


    /**
     * Sets the primary key from a JSON object with optional "storeId" and "typeCodeName" fields.
     */
    public void setValue(String value) {
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
        }

        try {
            ObjectMapper mapper = new ObjectMapper();
            ObjectNode objectNode = (ObjectNode) mapper.readTree(value);
            // A new key is built each time, so any field missing from the JSON stays unset and is
            // not kept from the old key. For example, {"storeId":5} gives a key with store 5 and
            // no type code.
            Store2TypePK pk = new Store2TypePK();
            if (objectNode.has("storeId")) {
                // longValue reads the JSON number as a long. A value that is not numeric gives
                // Jackson's default, not an error.
                pk.setStore(new Store(objectNode.get("storeId").longValue()));
            }
            if (objectNode.has("typeCodeName")) {
                pk.setTypeCode(new TypeCode(objectNode.get("typeCodeName").textValue()));
            }
            // The key is assigned only after both fields are read, so a failure part way through
            // leaves the old key in place.
            this.id = pk;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }


    @Deprecated
    public String toXMLItem() {
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }


    /**
     * Default constructor.
     */
    public Store2Type() {
        super();
    }


    /**
     * Parameterized constructor constructs object and sets primary key.
     *
     * @param id see {@link this#id}. Primary key for Store2Type object
     */
    public Store2Type(Store2TypePK id) {
        super();
        this.id = id;
    }


    /**
     * Parameterized constructor constructs object and sets all attributes.
     *
     * @param id              see {@link this#id}. Primary key for Store2Type object
     * @param publishVersion  see {@link this#publishVersion}. Publish version
     */
    public Store2Type(Store2TypePK id, String publishVersion) {
        super();
        this.id = id;
        this.publishVersion = publishVersion;
    }


    /**
     * Makes new instance of object and sets all attributes with other values.
     *
     * @return deep copy of Store2Type instance
     */
    @Override
    public Store2Type copy() {
        // The key is copied, but the publish version is shared; a String cannot be changed, so
        // sharing it is harmless. A null key stays null.
        return new Store2Type(this.id != null ? this.id.copy() : null, this.publishVersion);
    }


    /**
     * Method makes deep copy from from to this.
     *
     * @param from deep copy of Store2Type instance
     */
    @Override
    public Store2Type copy(Store2Type from) {
        // This changes this instance and returns it so calls can be chained. A null from throws
        // NullPointerException.
        this.id = from.id != null ? from.id.copy() : null;
        this.publishVersion = from.publishVersion;
        return this;
    }


    /**
     * Copies from this to to.
     *
     * @param to copy of Store2Type instance
     */
    @Override
    public void copyTo(Store2Type to) {
        // If the target already has a key, it is filled in place, so any other holder of that key
        // object sees the new values. If the target has no key, a fresh copy is made. A null
        // source key clears the target key.
        if (to.id != null && this.id != null) {
            this.id.copyTo(to.id);
        } else if (this.id != null) {
            to.id = this.id.copy();
        } else {
            to.id = null;
        }
        to.publishVersion = this.publishVersion;
    }


    public String toString(Map<String, Object> converterConfig) throws MercuryException {
        // The field configuration is loaded for the runtime class, so a subclass is turned to text
        // using its own fields.
        _EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(this.getClass());
        EntityConverter<MEntity, String> entity2StringConverter = (EntityConverter) new Entity2StringConverter(entityFieldsConfig, converterConfig);
        return entity2StringConverter.convert(this);
    }


    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        // This must match the cacheRegion hint on each named query above, or lookups and evictions
        // will not reach the cached results.
        return "MStore2Type.NamedQueryCacheName";
    }


    /**
     * Returns publish version of process model
     *
     * @return version of process model
     */
    public String getPublishVersion() {
        return this.publishVersion;
    }


    /**
     * Sets version of process model
     *
     * @param version version of process model
     */
    public void setPublishVersion(String version) {
        this.publishVersion = version;
    }


    @Override
    public int hashCode() {
        // Standard 31-based hash over the key and the publish version, with 0 used for a null
        // key and for a blank publish version.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + (StringUtils.isBlank(publishVersion) ? 0 : publishVersion.hashCode());
        return result;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null) return false;
        // Exact class match, so a subclass instance is never equal to a Store2Type.
        if (getClass() != obj.getClass()) return false;
        Store2Type other = (Store2Type) obj;
        if (id == null) {
            if (other.id != null) return false;
        } else if (!id.equals(other.id)) return false;
        // A blank publish version counts as equal to a null or other blank one. For example, ""
        // equals null and "  " equals "". Non-blank versions must match exactly.
        if (StringUtils.isBlank(publishVersion)) {
            if (StringUtils.isNotBlank(other.publishVersion)) return false;
        } else if (!publishVersion.equals(other.publishVersion)) return false;
        return true;
    }
}
