/*
 * Composite key of a type parameter, pairing an owning type T with an Integer position; it is
 * copyable and serializable.
 */
package pro.zentarel.mercury.entities.attr;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;

public interface MTypeParamPK<KeyPK, T> extends Serializable,
		ICopyable<KeyPK>, MBpmObject {

	T getType();
	
	void setType(T type);
	
	Long getTypeId();
	
	Integer getPosition();
	
	void setPosition(Integer position);
}
