package pro.zentarel.mercury.entities.converters;

import java.util.Map;

import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;

/**
 * Converter that converts objects to String according to entity field
 * configuration
 */
public class Object2StringConverter extends Object2StringAbstract<Object> {

	/**
	 * Accepts any object type; the fields to print come from entityFieldsConfig.
	 */
	public Object2StringConverter(_EntityFieldsConfig entityFieldsConfig, Map<String, Object> args) {
		super(entityFieldsConfig, args);
	}

}
