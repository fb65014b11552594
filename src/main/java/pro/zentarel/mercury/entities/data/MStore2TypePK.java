/*
 * Defines the composite key of a store-to-type-code link: a store and a type code with setters,
 * plus their flat identifiers, a Long store id and a type code name.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.attr.MTypeCode;

public interface MStore2TypePK<KeyPK,
        S extends MStore,
        Code extends MTypeCode
        > extends Serializable, ICopyable<KeyPK>, MBpmObject {

    public S getStore();

    public void setStore(S store);

    public Code getTypeCode();

    public void setTypeCode(Code typecode);

    public Long getStoreId();

    public String getTypeCodeName();


}
