package pro.zentarel.mercury.utils.property.config;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import pro.zentarel.mercury.entities.helpers.EntityType;

/**
 * Describes one property or one whole type; a type-level node holds its properties in
 * getPropertiesMap and may carry no field or method of its own.
 */
public interface ObjectMetaData extends Serializable {
	/**
	 * Prefixes joined with the capitalised field name to find the accessor, so field "name" maps
	 * to setName or getName.
	 */
	String SETTER_PREFIX = "set";
	String GETTER_PREFIX = "get";

	boolean isSimple();

	String getPropertyName();

	/**
	 * czy metoda = getter, to zwraca jej typ zwracany
	 * czy metoda = setter, to zwraca typ jej pierwszego argumentu
	 *
	 * @return typ metody
	 */
	Class<?> getParamType();

	Field getField();

	void setField(Field field);

	Method getMethod();

	void setMethod(Method method);

	/**
	 * @return mapa ze zdefiniowanymi wlasciowiociami dla encji mapowanych na relacji obiektowych
	 */
	Map<String, ObjectMetaData> getPropertiesMap();

	String getTypeName();

	boolean isPrimaryKeyType();

	boolean isEntityType();

	EntityType getEntityType();

	boolean isCollection();

	boolean isSet();

	boolean isList();

	/**
	 * For collection properties the element description lives in getCollectionGenericConfig, while
	 * the properties map stays empty.
	 */
	Class<?> getCollectionGenericType();

	ObjectMetaData getCollectionGenericConfig();

	void setCollectionGenericConfig(ObjectMetaData objectMetaData);

	String getAnnotationSource();

	void setAnnotationSource(String annotationSource);

	/**
	 * Obiekt powinien wskakzyać na klasę która wystepuje jako element kolekcji wskazywanej przez to metaData
	 * @return
	 */
	public Class<?> getCollectionElementType();

	public void setCollectionElementType(Class<?> collectionElementType);
}
