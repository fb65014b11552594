package pro.zentarel.mercury.attrs;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Interface for loading attribute type.
 * It is wrapper for DAO.
 */
public interface IAttributeTypeParameterLoader {
	/**
	 * Creates an empty key, for example for decodeAttributeTypePrameterName to fill in.
	 */
	IAttributeTypeParameterPK newPkInstance();
	/**
	 * Loads a parameter by definition name and version.
	 */
	IAttributeTypeParameter load(Context context, IAttributeTypeParameterPK id) throws MercuryException;
}
