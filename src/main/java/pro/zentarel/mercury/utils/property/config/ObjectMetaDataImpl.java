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
 * Metadane jednej właściwości (pole + getter albo setter) albo całego typu (bez pola i metody, z
 * mapą właściwości i typem ustawionym przez {@link #setParamType(Class)}), budowane przez
 * {@link ObjectMetaDataBuilderImpl}.
 * <p>
 * Pole i metoda nie są serializowane (refleksja nie jest Serializable); po deserializacji są null.
 * </p>
 */
public class ObjectMetaDataImpl implements ObjectMetaData {

	private static final long serialVersionUID = -7209434712480631585L;

	private transient Field field;

	private transient Method method;

	/** typ ustawiony wprost; gdy null, typ wynika z metody albo pola */
	private Class<?> paramType;

	private final Map<String, ObjectMetaData> propertiesMap;

	private ObjectMetaData collectionGenericConfig;

	private String annotationSource;

	private Class<?> collectionElementType;

	/**
	 * Metadane prostej właściwości: bez właściwości zagnieżdżonych.
	 */
	public ObjectMetaDataImpl(Field field, Method method) {
		this(field, method, null);
	}

	/**
	 * @param propertiesMap
	 *            właściwości typu (dla węzła typu); null oznacza brak
	 */
	public ObjectMetaDataImpl(Field field, Method method, Map<String, ObjectMetaData> propertiesMap) {
		this.field = field;
		this.method = method;
		this.propertiesMap = propertiesMap != null ? propertiesMap : new HashMap<String, ObjectMetaData>();
	}

	/**
	 * Ustawia typ wprost (dla węzła typu: opisywana klasa).
	 */
	public void setParamType(Class<?> paramType) {
		this.paramType = paramType;
	}

	/**
	 * Typ ustawiony wprost; inaczej dla settera typ jego argumentu, dla gettera typ zwracany, a bez
	 * metody typ pola.
	 */
	@Override
	public Class<?> getParamType() {
		if (paramType != null) {
			return paramType;
		}
		if (method != null) {
			if (method.getName().startsWith(SETTER_PREFIX) && method.getParameterTypes().length == 1) {
				return method.getParameterTypes()[0];
			}
			return method.getReturnType();
		}
		return field != null ? field.getType() : null;
	}

	@Override
	public boolean isSimple() {
		Class<?> type = getParamType();
		return type != null && ObjectMetaDataHelper.isSimpleJavaType(type);
	}

	/**
	 * @return nazwa pola, a dla węzła typu bez pola null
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
	 * @return pełna nazwa klasy typu
	 */
	@Override
	public String getTypeName() {
		Class<?> type = getParamType();
		return type != null ? type.getName() : null;
	}

	/**
	 * @return czy pole jest kluczem głównym ({@link Id} albo {@link EmbeddedId})
	 */
	@Override
	public boolean isPrimaryKeyType() {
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
		return type != null && Set.class.isAssignableFrom(type);
	}

	@Override
	public boolean isList() {
		Class<?> type = getParamType();
		return type != null && List.class.isAssignableFrom(type);
	}

	/**
	 * @return typ elementu kolekcji: ustawiony wprost, a inaczej odczytany z typu generycznego pola
	 */
	@Override
	public Class<?> getCollectionGenericType() {
		if (collectionElementType != null) {
			return collectionElementType;
		}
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
