/*
 * Groups Serializable, ICopyable and MBpmObject into one key contract that adds no members of its
 * own.
 */
package pro.zentarel.mercury.entities.attr;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;

public interface MTypeCase2SourceOfObjectPK<KeyPK> extends Serializable, ICopyable<KeyPK>,MBpmObject{

}
