/*
 * Builds a tree of ObjectMetaData for one class by reflection. The fields that EntityHelper
 * selects (eager or non-eager lookup) are each paired with a public getter or setter. Simple types
 * become leaf entries, while collections, entities and other complex types get a new builder for
 * the nested type and recurse one level deeper. Every nested builder shares this builder's logger
 * and its set of already-mapped field-type pairs, which goes into each EntityHelper lookup. Going
 * deeper than MAX_ITERATIONS, or any reflection failure, ends in a MercuryException.
 */
package pro.zentarel.mercury.utils.property.config;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.Embeddable;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.helpers.EntityHelper;
import pro.zentarel.mercury.entities.helpers.EntityType;
import pro.zentarel.mercury.entities.helpers.FieldTypePair;
import pro.zentarel.mercury.exceptions.MercuryException;

public class ObjectMetaDataBuilderImpl implements ObjectMetaDataBuilder {

	/**
	 * Not final, because the logger constructors and setLogger replace it, and builders created
	 * while loading inherit whichever logger is current.
	 */
	private transient Logger logger = LoggerFactory.getLogger(ObjectMetaDataBuilderImpl.class);

	/**
	 * The type whose fields are read and whose methods are looked up; it also becomes the
	 * paramType of the returned root node.
	 */
	private final Class<?> clazz;
	/**
	 * Compared case-insensitively with "set"/"get" to choose parameter types, but concatenated as
	 * given into each method name.
	 */
	private final String methodPrefix;
	/*
	 * mapa zawierająca info o kolejnych polach java na podstawie nazw tych pól.
	 */
	private Map<String, ObjectMetaData> propMap;

	/**
	 * flaga okreslajaca czy pola sa pobierane wg adnotacji MappedPropertyEager (true)
	 * czy MappedProperty (false)
	 */
	private Boolean eager;

	/**
	 * Zbior par pole-typ dla pol nieprostych, ktore juz zostaly zmapowane;
	 * wspoldzielony z builderami zagniezdzonych typow.
	 */
	private Set<FieldTypePair> beforeMappedTypesContainer;

	/**
	 *
	 * @param clazz
	 * @param methodPrefix -- jakie metody maja byc zliczane -- setery czy gettery
	 */
	public ObjectMetaDataBuilderImpl(Class<?> clazz, String methodPrefix, Boolean eager) {
		// A top-level builder starts with a fresh empty set; nested builders reuse the parent's
		// set instead.
		this(clazz, methodPrefix, eager, new HashSet<FieldTypePair>());
	}

	public ObjectMetaDataBuilderImpl(Logger logger, Class<?> clazz, String methodPrefix, Boolean eager) {
		this(clazz, methodPrefix, eager, new HashSet<FieldTypePair>());
		// Assigned only after the delegated constructor has already traced through the default
		// class logger.
		this.logger = logger;
	}

	/**
	 *
	 * @param clazz
	 * @param methodPrefix -- jakie metody maja byc zliczane -- setery czy gettery
	 * @param beforeMappedTypesContainer
	 */
	public ObjectMetaDataBuilderImpl(Class<?> clazz, String methodPrefix, Boolean eager, Set<FieldTypePair> beforeMappedTypesContainer) {
		this.clazz = clazz;
		this.methodPrefix = methodPrefix;
		this.propMap = new HashMap<String, ObjectMetaData>();
		this.eager = eager;
		this.beforeMappedTypesContainer = beforeMappedTypesContainer;

		if (this.logger.isTraceEnabled()) {
			this.logger.trace(" --> ObjectMetaDataBuilderImpl for '{}'; {}, {}, {}, {}", new Object[] { this.clazz.getSimpleName(), methodPrefix, this.propMap, eager,
					beforeMappedTypesContainer });
		}
	}

	/**
	 * Used for nested builders so they share the parent's logger and mapped-pairs set; unlike the
	 * public logger constructor, the logger is set before tracing.
	 */
	private ObjectMetaDataBuilderImpl(Logger logger, Class<?> clazz, String methodPrefix, Boolean eager, Set<FieldTypePair> beforeMappedTypesContainer) {
		this.clazz = clazz;
		this.methodPrefix = methodPrefix;
		this.propMap = new HashMap<String, ObjectMetaData>();
		this.eager = eager;
		this.beforeMappedTypesContainer = beforeMappedTypesContainer;
		this.logger = logger;

		if (this.logger.isTraceEnabled()) {
			this.logger.trace(" --> ObjectMetaDataBuilderImpl for '{}'; {}, {}, {}, {}", new Object[] { this.clazz.getSimpleName(), methodPrefix, this.propMap, eager,
					beforeMappedTypesContainer });
		}
	}

	/**
	 * Metoda buduje ObjectMetaData dla klasy this.clazz.
	 *
	 * @param baseEntityClass
	 * @param parentFieldName
	 * @param iterator
	 * @param forEmbededId
	 * @param forCollection
	 * @return
	 * @throws MercuryException
	 */
	@Override
	public ObjectMetaData loadMetaData(Class<?> baseEntityClass, String parentFieldName, int iterator, boolean forEmbededId, boolean forCollection) throws MercuryException {

		// Path label for EntityHelper: a blank or "root" parent gives the simple class name
		// (loading Order from the helper yields "Order"); nested calls pass the pair's field name
		// instead.
		final StringBuilder fieldName = new StringBuilder();
		if ((StringUtils.isBlank(parentFieldName)) || (parentFieldName.equals("root"))) {
			fieldName.append(clazz.getSimpleName());
		} else {
			fieldName.append(parentFieldName);
		}

		if (logger.isTraceEnabled()) {
			logger.trace(" --> loadPropertyConfig for '{}' ({}.{}): for methods {}", new Object[] { fieldName.toString(), clazz, iterator, this.methodPrefix });
		}
		Field[] properties = null;

		// eager is unboxed here, so it must not be null when loading.
		if (this.eager) {
			// The eager lookup gets forEmbededId only when forCollection is also true, and it also
			// gets the current depth.
			properties = EntityHelper.getMappedPropertiesEager(baseEntityClass, clazz, fieldName.toString(), beforeMappedTypesContainer,
					forEmbededId && forCollection, forCollection, iterator);
		} else {
			properties = EntityHelper.getMappedProperties(baseEntityClass, clazz, fieldName.toString(), beforeMappedTypesContainer, forCollection);
		}

		// The property lookup above runs before this check. The root call uses 0, so a builder at
		// depth 14 still passes 15 to its children, and a builder at depth 15 throws even if it
		// has no fields.
		int nextIter = iterator + 1;
		if (nextIter > MAX_ITERATIONS) {
			throw new MercuryException("M0001", "Przekroczono magiczną liczbę 15 iteracji dla " + clazz.getSimpleName() + " podczas zbierania metadanych o encji. eager: "
					+ eager + "; poprzedni: " + parentFieldName);
		}

		String propertyName = null;
		try {
			// True when the mapped class carries @Embeddable; children receive it as their
			// forEmbededId flag.
			boolean isEmbeddableId = clazz.isAnnotationPresent(Embeddable.class);

			// The first pass records every non-simple field pair in the shared set before any
			// recursion, so nested lookups already see this level's complex fields.
			List<FieldTypePair> ftps = new ArrayList<>();
			for (Field field : properties) {

				FieldTypePair ftp = EntityHelper.buildFieldTypePair(fieldName.toString(), field);
				// Kept on the pair so the second pass can get back the Field.
				ftp.setBaseField(field);
				ftps.add(ftp);

				if (!ObjectMetaDataHelper.isSimpleJavaType(field.getType())) {
					beforeMappedTypesContainer.add(ftp);
				}

			}

			for (FieldTypePair ftp : ftps) {
				Field field = ftp.getBaseField();

				// Held outside the try block so the catch blocks can name the failing property.
				propertyName = field.getName();
				ObjectMetaData fieldPropertyConfig = null;

				// A setter is looked up with the field's type as its single parameter, a getter
				// with no parameters.
				Class<?>[] parTypes = null;
				if (ObjectMetaData.SETTER_PREFIX.equalsIgnoreCase(this.methodPrefix)) {
					/*
					 * metoda jest setterem
					 */
					parTypes = new Class[] { field.getType() };
				} else if (ObjectMetaData.GETTER_PREFIX.equalsIgnoreCase(this.methodPrefix)) {
					/*
					 * metoda jest getterem
					 */
					parTypes = new Class[] {};
				}

				// Prefix "get" and field "name" give "getName". Only public methods are found, and
				// a missing one raises NoSuchMethodException, which is wrapped below.
				String methodName = this.methodPrefix + propertyName.substring(0, 1).toUpperCase() + propertyName.substring(1);
				Method method = this.clazz.getMethod(methodName, parTypes);

				if (ObjectMetaDataHelper.isSimpleJavaType(field.getType())) {

					/*
					 * Typ prosty.
					 *
					 */
					logger.trace("laduje konfiguracje dla wlasciwosci prostej {}", propertyName);
					// Leaf entry holding just the field and its accessor.
					fieldPropertyConfig = new ObjectMetaDataImpl(field, method);

				} else if (ObjectMetaDataHelper.isCollection(field.getType())) {

					/*
					 * Typ zlozony - kolekcja.
					 */
					logger.trace("laduje konfiguracje dla listy {}", propertyName);
					// Element type is taken from the first generic argument, for example Order for
					// List<Order>.
					Class<?> elementType = ObjectMetaDataHelper.getGenericClass(field);
					// The element builder is always eager, whatever this builder's flag, and it
					// loads with forCollection true.
					ObjectMetaDataBuilder propertyConfigBuilder = new ObjectMetaDataBuilderImpl(logger, elementType, this.methodPrefix, Boolean.TRUE,
							this.beforeMappedTypesContainer);
					logger.trace("collection field name: {}", ftp.getFieldName());

					ObjectMetaData collectionGenericConfig = propertyConfigBuilder.loadMetaData(baseEntityClass, ftp.getFieldName(), nextIter, isEmbeddableId, true);

					if (collectionGenericConfig != null) {
						// The wrapper keeps the field, the accessor and the element config. Its
						// annotation source follows this builder's flag, not the forced eager flag
						// of the element builder.
						fieldPropertyConfig = new ObjectMetaDataImpl(field, method, null);
						fieldPropertyConfig.setCollectionElementType(elementType);
						fieldPropertyConfig.setCollectionGenericConfig(collectionGenericConfig);
						fieldPropertyConfig.setAnnotationSource(this.eager ? MappedPropertyEager.class.getSimpleName() : MappedProperty.class.getSimpleName());
					}

				} else if (EntityType.isEntityType(field.getType())) {

					/*
					 * Typ zlozony - encja.
					 */
					logger.trace("laduje konfiguracje dla encji {}", propertyName);
					// The nested root node comes back without field or method, and both are then
					// filled in so the node stands for this property.
					ObjectMetaDataBuilder propertyConfigBuilder = new ObjectMetaDataBuilderImpl(logger, field.getType(), this.methodPrefix, this.eager,
							this.beforeMappedTypesContainer);
					fieldPropertyConfig = propertyConfigBuilder.loadMetaData(baseEntityClass, ftp.getFieldName(), nextIter, isEmbeddableId && forCollection, forCollection);
					if (fieldPropertyConfig != null) {
						fieldPropertyConfig.setMethod(method);
						fieldPropertyConfig.setField(field);
						fieldPropertyConfig.setAnnotationSource(this.eager ? MappedPropertyEager.class.getSimpleName() : MappedProperty.class.getSimpleName());
					}

				} else {

					/*
					 * Typ zlozony - nie encja.
					 */
					logger.trace("laduje konfiguracje dla typu złozonego (!nie encji) {}", propertyName);
					// Same handling as the entity branch, for complex types that are not entities.
					ObjectMetaDataBuilder propertyConfigBuilder = new ObjectMetaDataBuilderImpl(logger, field.getType(), this.methodPrefix, this.eager,
							this.beforeMappedTypesContainer);
					fieldPropertyConfig = propertyConfigBuilder.loadMetaData(baseEntityClass, ftp.getFieldName(), nextIter, isEmbeddableId && forCollection, forCollection);
					if (fieldPropertyConfig != null) {
						fieldPropertyConfig.setMethod(method);
						fieldPropertyConfig.setField(field);
						fieldPropertyConfig.setAnnotationSource(this.eager ? MappedPropertyEager.class.getSimpleName() : MappedProperty.class.getSimpleName());
					}

				}

				if (fieldPropertyConfig != null) {
					if (logger.isTraceEnabled()) {
						logger.trace(" -> zaladowano={}", fieldPropertyConfig);
					}
					// Keyed by field name, so a later field with the same name replaces the
					// earlier entry.
					propMap.put(field.getName(), fieldPropertyConfig);
				}

			}

		} catch (SecurityException e) {
			// Each reflection exception is wrapped with code M0001 and the property name. A
			// MercuryException from a nested load, such as the depth limit, propagates unchanged.
			throw new MercuryException("M0001", "[SecurityException] Błąd mapowania encji: właściwość=" + propertyName + ". " + e.getMessage(), e);
		} catch (NoSuchMethodException e) {
			throw new MercuryException("M0001", "[NoSuchMethodException] Błąd mapowania encji: właściwość=" + propertyName + ". " + e.getMessage(), e);
		} catch (IllegalArgumentException e) {
			throw new MercuryException("M0001", "[IllegalArgumentException] Błąd mapowania encji: właściwość=" + propertyName + ". " + e.getMessage(), e);
		}

		// The root node has no field or method; it carries this level's entries and the mapped
		// class as its param type.
		ObjectMetaDataImpl result = new ObjectMetaDataImpl(null, null, this.propMap);
		result.setParamType(this.clazz);
		logger.trace(" --> loadPropertyConfig: SUKCES {}", this.methodPrefix);
		return result;

	}

	@Override
	public Boolean isLazy() {
		// Returns the eager flag unchanged: true selects the eager property lookup in
		// loadMetaData.
		return this.eager;
	}

	@Override
	public void setLazy(Boolean eager) {
		// Stores into the eager flag, which changes the lookup used by later loadMetaData calls.
		this.eager = eager;
	}

	public void setLogger(Logger logger) {
		// Takes effect for later calls; builders created during loading copy whichever logger is
		// set at that moment.
		this.logger = logger;
	}

}
