/*
 * Embeddable composite key that ties a store to a type code. It compares and hashes by the store's
 * id and the type code's name rather than by the objects themselves, and treats a null or blank
 * name as no type. The copy methods make a detached duplicate, overwrite this key from another
 * one, or update an existing key in place.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import javax.persistence.Embeddable;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeCode;

@Embeddable
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class Store2TypePK implements MStore2TypePK<Store2TypePK, Store, TypeCode> {

    private static final long serialVersionUID = -825172807250276664L;

    /**
     * Join column STORE_ID, which references the store's ID and must not be null.
     */
    @ManyToOne
    @JoinColumn(name = "STORE_ID", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Store store;

    /**
     * Join column AE_TYPE_CODE, which references the type code's NAME.
     */
    @ManyToOne
    @JoinColumn(name = "AE_TYPE_CODE", referencedColumnName = "NAME", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private TypeCode typeCode;

    public Store2TypePK() {
    }

    public Store2TypePK(Store store, TypeCode typeCode) {
        this.store = store;
        this.typeCode = typeCode;
    }
    
    /**
     * Takes the code held by the given type, so type must not be null.
     */
    public Store2TypePK(Store store, TypeCase type) {
        this.store = store;
        this.typeCode = type.getCode();
    }
    
    @Override
    public Store getStore() {
        return store;
    }

    @Override
    public void setStore(Store store) {
        this.store = store;
    }

    @Override
    public Store2TypePK copy() {
        // Each reference is copied through its own copy(); null references stay null.
        return new Store2TypePK(store != null ? store.copy() : null, typeCode != null ? typeCode.copy() : null);
    }

    @Override
    public Store2TypePK copy(Store2TypePK source) {
        this.store = (source.store != null) ? source.store.copy() : null;
        this.typeCode = (source.typeCode != null) ? source.typeCode.copy() : null;
        return this;
    }
    
    @Override
    public void copyTo(Store2TypePK target) {
        // When both sides hold a store, the target's store object is changed in place, not
        // replaced. A copy is made only when the target has none, and the target's store is set to
        // null when this key has none.
        if (target.store != null && this.store != null) {
            this.store.copyTo(target.store);
        } else if (this.store != null) {
            target.store = this.store.copy();
        } else {
            target.store = null;
        }

        if (target.typeCode != null && this.typeCode != null) {
            this.typeCode.copyTo(target.typeCode);
        } else if (this.typeCode != null) {
            target.typeCode = this.typeCode.copy();
        } else {
            target.typeCode = null;
        }
    }

    @Override
    public String toString() {
        return new StringBuilder()
                .append("{\"storeId\":\"").append(getStoreId()).append("\"")
                .append(", ")
                .append("\"typeCodeName\":\"").append(getTypeCodeName()).append("\"}")
                .toString();
    }

    @IgnoreProperty
    @JsonIgnore
    public Long getStoreId() {
        // Returns null when there is no store or the store has no id; both cases match each other
        // in equals.
        return store != null ? store.getId() : null;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Example: store id 7 with no type code gives 31+7 = 38, then 31*38 = 1178.
        result = prime * result + ((getStoreId() == null) ? 0 : getStoreId().hashCode());
        // A null or blank name (or no type code) hashes as 0, as equals treats them all alike.
        result = prime * result + (StringUtils.isBlank(getTypeCodeName()) ? 0 : getTypeCodeName().hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        Store2TypePK other = (Store2TypePK) obj;

        if (getStoreId() == null) {
            if (other.getStoreId() != null) {
                return false;
            }
        } else if (!getStoreId().equals(other.getStoreId())) {
            return false;
        }

        // Null and blank names match each other here, just as hashCode hashes both as 0.
        if (StringUtils.isBlank(getTypeCodeName())) {
            if (StringUtils.isNotBlank(other.getTypeCodeName())) {
                return false;
            }
        } else if (!getTypeCodeName().equals(other.getTypeCodeName())) {
            return false;
        }

        return true;
    }

    @Override
    public TypeCode getTypeCode() {
        return typeCode;
    }

    @Override
    public void setTypeCode(TypeCode typeCode) {
        this.typeCode = typeCode;
    }

    @IgnoreProperty
    @JsonIgnore
    public String getTypeCodeName() {
        // Uses getName(), matching the NAME column that the join references.
        return typeCode != null ? typeCode.getName() : null;
    }
    
}
