package pro.zentarel.mercury.entities.attr;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;

/**
 * Composite key (case type, external object identifier) that can copy itself into another key of
 * the same type.
 */
public interface MTypeCase2ExternalObjectIDPK<KeyPK> extends Serializable, ICopyable<KeyPK>, MBpmObject {

}
