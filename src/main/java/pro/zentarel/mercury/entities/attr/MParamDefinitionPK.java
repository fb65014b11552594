package pro.zentarel.mercury.entities.attr;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.attrs.IAttributeTypeParameterPK;
import pro.zentarel.mercury.entities.MBpmObject;

/**
 * Primary key of params definitions
 *
 */
public interface MParamDefinitionPK<KeyPK> extends Serializable, ICopyable<KeyPK>, MBpmObject, IAttributeTypeParameterPK {

}
