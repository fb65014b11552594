package pro.zentarel.mercury.utils.property.config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.EmbeddedId;
import javax.persistence.Id;

import pro.zentarel.mercury.entities.helpers.EntityType;

/**
 * Metadata of a single property (field + getter or setter) or of a whole type (without a field and method, with
 * a property map and the type set by {@link #setParamType(Class)}), built by
 * {@link ObjectMetaDataBuilderImpl}.
 * <p>
 * The field and the method are not serialized (reflection is not Serializable); after deserialization they are null.
 * </p>
 */
public class ObjectMetaDataImpl implements ObjectMetaData {

	private static final long serialVersionUID = -7209434712480631585L;

	/**
	 * After deserialization, getPropertyName returns null, isPrimaryKeyType returns false, and
	 * getParamType falls back to paramType only.
	 */
	private transient Field field;

	private transient Method method;

	/** type set explicitly; when null, the type comes from the method or the field */
	private Class<?> paramType;

	/**
	 * Never null. A map passed to the constructor is kept as given, so later changes to it show
	 * here.
	 */
	private final Map<String, ObjectMetaData> propertiesMap;

	private ObjectMetaData collectionGenericConfig;

	private String annotationSource;

	private Class<?> collectionElementType;

	/**
	 * Metadata of a simple property: without nested properties.
	 */
	public ObjectMetaDataImpl(Field field, Method method) {
		this(field, method, null);
	}

	/**
	 * @param propertiesMap
	 *            the properties of the type (for a type node); null means none
	 */
	public ObjectMetaDataImpl(Field field, Method method, Map<String, ObjectMetaData> propertiesMap) {
		this.field = field;
		this.method = method;
		this.propertiesMap = propertiesMap != null ? propertiesMap : new HashMap<String, ObjectMetaData>();
	}

	/**
	 * Sets the type explicitly (for a type node: the described class).
	 */
	public void setParamType(Class<?> paramType) {
		this.paramType = paramType;
	}

	/**
	 * The type set explicitly; otherwise for a setter the type of its argument, for a getter the return type, and without a
	 * method the type of the field.
	 */
	@Override
	public Class<?> getParamType() {
		if (paramType != null) {
			return paramType;
		}
		if (method != null) {
			// setName(String) gives String. A setter with two parameters falls through to its
			// return type.
			if (method.getName().startsWith(SETTER_PREFIX) && method.getParameterTypes().length == 1) {
				return method.getParameterTypes()[0];
			}
			return method.getReturnType();
		}
		// Null when nothing is set. The type checks below then all return false.
		return field != null ? field.getType() : null;
	}

	@Override
	public boolean isSimple() {
		Class<?> type = getParamType();
		return type != null && ObjectMetaDataHelper.isSimpleJavaType(type);
	}

	/**
	 * @return the field name, or null for a type node without a field
	 */
	@Override
	public String getPropertyName() {
		return field != null ? field.getName() : null;
	}

	@Override
	public Field getField() {
		return field;
	}

	@Override
	public void setField(Field field) {
		this.field = field;
	}

	@Override
	public Method getMethod() {
		return method;
	}

	@Override
	public void setMethod(Method method) {
		this.method = method;
	}

	@Override
	public Map<String, ObjectMetaData> getPropertiesMap() {
		return propertiesMap;
	}

	/**
	 * @return the full class name of the type
	 */
	@Override
	public String getTypeName() {
		Class<?> type = getParamType();
		return type != null ? type.getName() : null;
	}

	/**
	 * @return whether the field is a primary key ({@link Id} or {@link EmbeddedId})
	 */
	@Override
	public boolean isPrimaryKeyType() {
		// Only annotations on the field count. An @Id placed on the getter is not seen.
		return field != null && (field.isAnnotationPresent(Id.class) || field.isAnnotationPresent(EmbeddedId.class));
	}

	@Override
	public boolean isEntityType() {
		Class<?> type = getParamType();
		return type != null && EntityType.isEntityType(type);
	}

	@Override
	public EntityType getEntityType() {
		return EntityType.get(getParamType());
	}

	@Override
	public boolean isCollection() {
		Class<?> type = getParamType();
		return type != null && ObjectMetaDataHelper.isCollection(type);
	}

	@Override
	public boolean isSet() {
		Class<?> type = getParamType();
		// A plain Collection type is a collection but neither a set nor a list.
		return type != null && Set.class.isAssignableFrom(type);
	}

	@Override
	public boolean isList() {
		Class<?> type = getParamType();
		return type != null && List.class.isAssignableFrom(type);
	}

	/**
	 * @return the element type of the collection: set explicitly, otherwise read from the generic type of the field
	 */
	@Override
	public Class<?> getCollectionGenericType() {
		if (collectionElementType != null) {
			return collectionElementType;
		}
		// An explicit element type wins. Otherwise, a field List<Address> gives Address and a raw
		// List gives List itself.
		return field != null && isCollection() ? ObjectMetaDataHelper.getGenericClass(field) : null;
	}

	@Override
	public ObjectMetaData getCollectionGenericConfig() {
		return collectionGenericConfig;
	}

	@Override
	public void setCollectionGenericConfig(ObjectMetaData collectionGenericConfig) {
		this.collectionGenericConfig = collectionGenericConfig;
	}

	@Override
	public String getAnnotationSource() {
		return annotationSource;
	}

	@Override
	public void setAnnotationSource(String annotationSource) {
		this.annotationSource = annotationSource;
	}

	@Override
	public Class<?> getCollectionElementType() {
		return collectionElementType;
	}

	@Override
	public void setCollectionElementType(Class<?> collectionElementType) {
		this.collectionElementType = collectionElementType;
	}

	/**
	 * Nested metadata are shown by property name only, to keep the text short.
	 */
	@Override
	public String toString() {
		return ObjectMetaDataImpl.class.getSimpleName() + " [property=" + getPropertyName() + ", type=" + getTypeName()
				+ ", method=" + (method != null ? method.getName() : null) + ", simple=" + isSimple() + ", properties="
				+ propertiesMap.keySet() + (collectionElementType != null ? ", element=" + collectionElementType.getSimpleName() : "")
				+ (annotationSource != null ? ", source=" + annotationSource : "") + "]";
	}
}
