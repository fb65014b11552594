package pro.zentarel.mercury.entities.converters;

import java.util.Map;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;

/**
 * Converter that converts MEntity to String according to entity field
 * configuration
 */
public class Entity2StringConverter extends Object2StringAbstract<MEntity> {

	/**
	 * Null args give an empty map, so the default SIMPLE mode is kept.
	 */
	public Entity2StringConverter(_EntityFieldsConfig entityFieldsConfig, Map<String, Object> args) {
		super(entityFieldsConfig, args);
	}
}
