/*
 * Store2TypeLastVersion links a Store to the TypeCase of a type and a publish version, and can
 * produce an equivalent Store2Type. Its key is never stored: getId builds a new Store2TypePK from
 * the store and the type's code on each call. getName and getValue return that key's string form,
 * so the id, name and value setters have no effect. toString(Map) and getStore2Type both work
 * through that Store2Type view. Getters marked JsonIgnore and IgnoreProperty hold derived values
 * and are left out of Jackson and Aegis binding.
 */
package pro.zentarel.mercury.business.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.dto.DtoObject;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.data.MStore2Type;
import pro.zentarel.mercury.entities.data.Store;
import pro.zentarel.mercury.entities.data.Store2Type;
import pro.zentarel.mercury.entities.data.Store2TypePK;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

public class Store2TypeLastVersion implements MStore2Type<Store2TypeLastVersion, Store2TypePK>, DtoObject {

    private static final long serialVersionUID = -8316234416461696458L;
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Store store;
    @Property
    @MappedProperty
    @MappedPropertyEager
    private TypeCase typeLastVersion;
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String publishVersion;

    public Store2TypeLastVersion() {
    }

    public Store2TypeLastVersion(Store store, TypeCase typeLastVersion, String publishVersion) {
        this.store = store;
        this.typeLastVersion = typeLastVersion;
        this.publishVersion = publishVersion;
    }

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public TypeCase getTypeLastVersion() {
        return typeLastVersion;
    }

    public void setTypeLastVersion(TypeCase typeLastVersion) {
        this.typeLastVersion = typeLastVersion;
    }

    public String getPublishVersion() {
        return publishVersion;
    }

    public void setPublishVersion(String publishVersion) {
        this.publishVersion = publishVersion;
    }

    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        return "MStore2Type.NamedQueryCacheName";
    }

    @Override
    @JsonIgnore
    @IgnoreProperty
    public Store2TypePK getId() {
        // When typeLastVersion is missing, the key holds a null code rather than being null
        // itself; the store is passed as is, even when it is null.
        return new Store2TypePK(store, typeLastVersion != null ? typeLastVersion.getCode() : null);
    }

    /**
     * Left empty because the key is derived from store and typeLastVersion, so change those fields
     * to change what getId returns.
     */
    @Override
    @Deprecated
    public void setId(Store2TypePK id) {
    }

    public String toString(Map<String, Object> args) throws MercuryException {
        // Formatting is delegated to a newly built Store2Type, so the output reflects the current
        // store, type code and publish version.
        return getStore2Type().toString(args);
    }

    @Override
    @JsonIgnore
    @IgnoreProperty
    public String getName() {
        // getId builds a new key on every call, so this returns the toString of that key; the same
        // string is also what getValue returns.
        return getId() != null ? getId().toString() : null;
    }

    @Deprecated
    public void setName(String name) {
    }

    @Override
    @JsonIgnore
    @IgnoreProperty
    public String getValue() {
        return getId() != null ? getId().toString() : null;
    }

    @Deprecated
    public void setValue(String value) {
    }

    @Deprecated
    public String toXMLItem() {
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }

    @Override
    public Store2TypeLastVersion copy(Store2TypeLastVersion source) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Store2TypeLastVersion copy() {
        Store2TypeLastVersion target = new Store2TypeLastVersion();
        copyTo(target);
        return target;
    }

    @Override
    public void copyTo(Store2TypeLastVersion target) {
        throw new UnsupportedOperationException();
    }

    @IgnoreProperty
    @JsonIgnore
    public Store2Type getStore2Type() {
        // The result is detached: it receives the key and publish version at call time, and
        // setters called on it later do not change this instance's fields.
        Store2Type s2t = new Store2Type();
        s2t.setId(getId());
        s2t.setPublishVersion(publishVersion);
        return s2t;
    }
}
