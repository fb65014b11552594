package pro.zentarel.mercury.entities.attr;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;

/**
 * Composite key (case type, root version context identifier) that can copy itself into another key
 * of the same type.
 */
public interface MTypeCase2RootVersionContextIDPK<KeyPK> extends Serializable, ICopyable<KeyPK>, MBpmObject {

}
