/*
 * Static reflection helpers that describe annotated entity classes: their columns, table name, id
 * column and filtered property lists, with most results cached in static maps keyed by class.
 * getColumns walks a class's declared fields and its direct superclass's fields and builds
 * ClassColumnInfo records sorted by position. Join-column and embedded-id fields recurse into the
 * referenced class and borrow its getter and setter, so a column value can be read from, or
 * written into, the nested object. ClassColumnInfo then moves single values between a JDBC
 * ResultSet and an entity through those methods. The remaining helpers load a factory by class
 * name, extract primary keys, look up entity classes across the entity subpackages, and add or
 * strip name prefixes and suffixes.
 */
package pro.zentarel.mercury.entities.helpers;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.Lob;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import pl.slawas.diffs.Property;
import pl.slawas.entities.IDUtils;
import pl.slawas.entities.IDUtilsErrorException;
import pl.slawas.scjdbc4jpa.jdbc.types.SimpleSQLType;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.ColumnPosition;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.beans.EntityList;
import pro.zentarel.mercury.exceptions.InternalErrorException;
import pro.zentarel.mercury.exceptions.MercuryException;

public final class EntityHelper {
	private static Logger logger=LoggerFactory.getLogger(EntityHelper.class);
	
	public static final String ENTITIES_MAIN_PACKAGE = "pro.zentarel.mercury.entities";
	public static final String DTO_PACKAGE_NAME = "pro.zentarel.mercury.dto";
	public static final String ENTITIES_FACTORY_NAME = "EntitiesFactory";
	/**
	 * Resolves to "pro.zentarel.mercury.entities.EntitiesFactory"; getEntitiesFactory loads this
	 * class by name at runtime.
	 */
	public static final String ENTITIES_FACTORY_CLASS = EntityHelper.ENTITIES_MAIN_PACKAGE+".EntitiesFactory";
	public static final String SEQUENCES_MAIN_PACKAGE = ENTITIES_MAIN_PACKAGE+".id";
	public static final String SEQUENCES_MAIN_PACKAGE_WITH_DOT = SEQUENCES_MAIN_PACKAGE+".";
	public static final String SEQUENCE_NAME_SUFFIX = "Seq";
	public static final String DTO_NAME_SUFFIX = "Dto";
	public static final EntityInfo savedValueEntity = new EntityInfo("attr.SavedValue", "attr.SavedValuePK", "id");
	public static final String ROOT_FIELD_NAME = "root";
	/**
	 * Values for the forCollection argument of getMappedProperties and getMappedPropertiesEager.
	 */
	public static final boolean FOR_SINGLETON = false;
	public static final boolean FOR_COLLECTION = true;
	/**
	 * Upper bound on how many trailing path segments buildFieldTypePair keeps before appending the
	 * field name.
	 */
	public static final int MAX_ELEMENTS = 100;
	/**
	 * prefixes of entity packages (with . at the end)
	 */
	public static final String[] entityPrefixes = new String[]{"arch.", "attr.", "data.", "dict.", "lucene."};
	
	/**
	 * Created on the first getEntitiesFactory call and reused afterwards.
	 */
	private static IEntitesFactory entitiesFactory = null;
	
	/**
	 * The class is instantiated through its no-arg constructor under the class lock. Any failure,
	 * including a ClassCastException when the class is not an IEntitesFactory, becomes an
	 * IllegalArgumentException. The field is assigned only after the cast succeeds, so it stays
	 * null and the next call tries again.
	 */
	public static synchronized IEntitesFactory getEntitiesFactory(){
		if(entitiesFactory == null){
			try{
				Class<?> entitesFactoryClass = Class.forName(ENTITIES_FACTORY_CLASS);
				entitiesFactory = (IEntitesFactory)entitesFactoryClass.newInstance();
			} catch (Exception e) {
				throw new IllegalArgumentException(e);
			}
		}
		return entitiesFactory;
	}

	/**
	 * Keys each EntityInfo by getEntityNameWithPrefix(); if two entries share a key, the later one
	 * in the list wins. Both lazy getters are synchronized on the class, so the nested call to
	 * getEntitiesBigData re-enters the lock and the map is built at most once.
	 */
	public static synchronized Map<String, EntityInfo> getEntitiesBigDataMap(){
		if(entitiesBigDataMap == null){
			entitiesBigDataMap = new HashMap<String, EntityInfo>();
			List<EntityInfo> entitiesBigData = getEntitiesBigData();
			for(EntityInfo e: entitiesBigData) {
				entitiesBigDataMap.put(e.getEntityNameWithPrefix(), e);
			}
		}
		return entitiesBigDataMap;
	}
	
	/**
	 * The first call asks the factory for the list and every later call returns that same list
	 * instance.
	 */
	public static synchronized List<EntityInfo> getEntitiesBigData(){
		if(entitiesBigData == null){
			entitiesBigData = getEntitiesFactory().loadEntitiesBigDataInfo();
		}
		return entitiesBigData;
	}
	private static List<EntityInfo> entitiesBigData = null;
	private static Map<String, EntityInfo> entitiesBigDataMap = null;

	static final Comparator<ClassColumnInfo> classColumnPositionComparator =
		new Comparator<EntityHelper.ClassColumnInfo>() {
			@Override
			public int compare(ClassColumnInfo e1, ClassColumnInfo e2) {
				return e1.getPosition()-e2.getPosition();
			}
		};

	/**
	 * Describes one mapped column. For plain columns, getter and setter act on the entity field
	 * itself. For join and embedded-id columns they act on the field that holds the nested object,
	 * and embeddedColGetter and embeddedColSetter act on the matching property inside that object.
	 */
	public static class ClassColumnInfo {
		private final String name;
		private final Method getter;
		private final Method setter;
		private final int position;
		private final boolean lob;
		private final SimpleSQLType sqlType;
		private final boolean id;
		private final Class<?> fieldClass;
		/**
		 * These two are not final because getColumns sets them after construction, and only for
		 * join and embedded-id columns.
		 */
		private Method embeddedColGetter;
		private Method embeddedColSetter;
		public ClassColumnInfo(String name,Method getter, Method setter, int position, boolean lob, SimpleSQLType sqlType, boolean id, Class<?> fieldClass) {
			super();
			// Lower-casing makes getColumnsMap keys match the lower-cased referenced column names
			// that getColumns looks up. The same lower-case name is the label passed to sqlType
			// when reading a ResultSet.
			this.name= name.toLowerCase();
			this.getter = getter;
			this.setter = setter;
			this.position = position;
			this.lob = lob;
			this.sqlType = sqlType;
			this.id=id;
			this.fieldClass = fieldClass;
		}

		public String getName() {
			return name;
		}

		public Method getGetter() {
			return getter;
		}

		public Method getSetter() {
			return setter;
		}

		public boolean isLob() {
			return lob;
		}

		public SimpleSQLType getSqlType() {
			return sqlType;
		}

		public int getPosition() {
			return position;
		}
		public Method getEmbeddedColGetter() {
			return embeddedColGetter;
		}

		public void setEmbeddedColGetter(Method embeddedColGetter) {
			this.embeddedColGetter = embeddedColGetter;
		}
		public Method getEmbeddedColSetter() {
			return embeddedColSetter;
		}

		public void setEmbeddedColSetter(Method embeddedColSetter) {
			this.embeddedColSetter = embeddedColSetter;
		}

		public boolean isId() {
			return id;
		}	
		/**
		 * Reads the column's current value from the entity. It calls the field getter, then, for a
		 * field type with no simple SQL mapping, calls the nested property getter, so a null
		 * nested object yields null. Any result that still has no simple SQL type is logged and
		 * returned as its toString() text. Reflection failures are wrapped in
		 * InternalErrorException.
		 */
		public<E extends MEntity> Object getValueFromEntity(E entity) throws MercuryException{
			if(entity==null) throw new InternalErrorException("Entity object can't be null");
			if(getGetter() == null){
				throw new InternalErrorException("I don't have getter method for column "+name+" in entity "+entity.getClass()+". You should use another method to get the value.");
			}
			Object colValue = null;
			try {
				colValue = getGetter().invoke(entity);
				// A field type without a SimpleSQLType means the getter returned a composite
				// object, such as a referenced entity or an id class, and the column value has to
				// come from inside it.
				if(SimpleSQLType.get(fieldClass) == null){
					if(embeddedColGetter!=null && colValue!=null){
						colValue= getEmbeddedColGetter().invoke(colValue);
					}
				}
			} catch (IllegalArgumentException e) {
				throw new InternalErrorException("[IllegalArgumentException]",e);
			} catch (IllegalAccessException e) {
				throw new InternalErrorException("[IllegalAccessException]",e);
			} catch (InvocationTargetException e) {
				throw new InternalErrorException("[InvocationTargetException]",e);
			}
			// Fallback for values no SimpleSQLType can carry. A caller receives a String here
			// rather than the original object.
			if(colValue != null && SimpleSQLType.get(colValue.getClass()) == null){
				String strValue = colValue.toString();
				logger.warn("Can't get simple value for field (object: {}) represented by column {} in entity {}. The value was transformed to java.lang.String (by toString() method, value: '{}') object or you should use another method to get the value.",
						new Object[]{fieldClass!=null?fieldClass.getName():"n/a", name, entity.getClass(), strValue});
				return strValue;
			}
			return colValue;
		}
		/**
		 * Reads by the lower-cased column label. A column whose sqlType is null, such as a plain
		 * field of an unmapped type, reads as null instead of failing.
		 */
		public Object getValueFromResultSet(ResultSet rs) throws MercuryException{
			if(sqlType!=null){
				try {
					return sqlType.getValue(rs, name);
				} catch (SQLException e) {
					throw new InternalErrorException("[SQLException]",e);
				}
			}
			return null;
		}
		/**
		 * Same as the label-based read but addresses the column by position, with the same null
		 * result when sqlType is null.
		 */
		public Object getValueFromResultSet(ResultSet rs, int position) throws MercuryException{
			if(sqlType!=null){
				try {
					return sqlType.getValue(rs, position);
				} catch (SQLException e) {
					throw new InternalErrorException("[SQLException]",e);
				}
			}
			return null;
		}
		/**
		 * Writes this column's value from the ResultSet into the entity and returns the same
		 * entity. It needs a setter. A field type with no simple SQL mapping also needs both
		 * embedded accessors, otherwise there is no way to place the single column value into the
		 * composite field.
		 */
		public<E extends MEntity> E setValue(ResultSet rs, E entity) throws MercuryException{
			if(entity==null) throw new InternalErrorException("Entity object can't be null");
			if(getSetter() == null){
				throw new InternalErrorException("I don't have setter method for column "+name+" in entity "+entity.getClass()+". You should use another method to set the value.");
			}
			if(SimpleSQLType.get(fieldClass) == null && (embeddedColSetter==null || embeddedColGetter == null)){
				throw new InternalErrorException("Can't set simple value for field (object: "+(fieldClass!=null?fieldClass.getName():"n/a")+") represented by column "+name+" in entity "+entity.getClass()+
						". You should use another method to set the value.");
			}
			try {
				Object colValue = getValueFromResultSet(rs);
				// Composite path. The getter fetches the nested object. If it is null, a new one
				// is built with fieldClass's no-arg constructor and stored in the entity first, so
				// the other columns of the same multi-column key fill that same instance on later
				// calls.
				if(embeddedColSetter!=null){
					if(getGetter() == null){
						throw new InternalErrorException("I don't have getter method for column "+name+" in entity "+entity.getClass()+". You should use another method to set the value.");
					}
					Object currIdObj = getGetter().invoke(entity);
					if(currIdObj == null){
						if(fieldClass==null){
							throw new InternalErrorException("I don't have class definition of field represented by column "+name+" in entity "+entity.getClass()+
									". You should use another method to set the value.");
						}
						currIdObj=fieldClass.newInstance();
						getSetter().invoke(entity, currIdObj);
					}
					getEmbeddedColSetter().invoke(currIdObj, colValue);
				} else {
					// Plain column: the value goes straight to the setter. A null value for a
					// primitive parameter makes Method.invoke throw IllegalArgumentException,
					// which is wrapped like the other reflection errors.
					getSetter().invoke(entity, colValue);
				}
				return entity;
			} catch (IllegalArgumentException e) {
				throw new InternalErrorException("[IllegalArgumentException]",e);
			} catch (IllegalAccessException e) {
				throw new InternalErrorException("[IllegalAccessException]",e);
			} catch (InvocationTargetException e) {
				throw new InternalErrorException("[InvocationTargetException]",e);
			} catch (InstantiationException e) {
				throw new InternalErrorException("[InstantiationException]",e);
			}
		}
	}	

	/**
	 * The entity must be non-null; its runtime class decides the column list.
	 */
	public static List<ClassColumnInfo> getColumns(Object entity)
	throws SecurityException, NoSuchMethodException {
		Class<?> clazz = entity.getClass();
		return getColumns(clazz);
		
	}
	
	/**
	 * Holds only complete results from non-nested getColumns calls.
	 */
	private final static Map<Class<?>, List<ClassColumnInfo>> classColumns = new HashMap<Class<?>, List<ClassColumnInfo>>();  
	/**
	 * Per-thread set of classes whose getColumns call is still on this thread's stack. It lets the
	 * join-column recursion see a cycle, such as an entity that references itself.
	 */
	private final static ThreadLocal<Set<Class<?>>> columnsInProgress = new ThreadLocal<Set<Class<?>>>() {
		@Override
		protected Set<Class<?>> initialValue() {
			return new HashSet<Class<?>>();
		}
	};
	/**
	 * Builds the column list for a class. Every mapped field needs a public getter "get"+Name and
	 * a public setter taking exactly the field's type, otherwise getMethod throws
	 * NoSuchMethodException. Fields come in getFields order, local fields then superclass fields,
	 * before the stable sort by position. A cached list is returned as the same shared instance.
	 */
	public static List<ClassColumnInfo> getColumns(Class<?> clazz)
	throws SecurityException, NoSuchMethodException {
		List<ClassColumnInfo> cols = classColumns.get(clazz);
		if(cols!=null){
			return cols;
		}
		// A nested call for a class still being built skips join fields to classes in progress
		// and its result is not cached.
		boolean nested = !columnsInProgress.get().add(clazz);
		Field[] fields = getFields(clazz);
		cols = new ArrayList<ClassColumnInfo>();
		// Default position counter. It advances once per field, skipped or not, so the first field
		// defaults to 1000 and the second to 1001.
		int i=1000;
		try {
		for (Field field : fields) {
			logger.trace("--> getColumns(): analizuję: {} {}",clazz, field.getName());
			int position=i;
			if(field.isAnnotationPresent(ColumnPosition.class)){
				ColumnPosition columnPosition = field.getAnnotation(ColumnPosition.class);
				position=columnPosition.position();
			}

			// @Column takes precedence over every other branch; the id flag comes from @Id on the
			// same field.
			if (field.isAnnotationPresent(Column.class)) {
				Column annotation = field.getAnnotation(Column.class);
				String columnName = StringUtils.isNotBlank(annotation.name()) ? annotation.name()
						: field.getName();
				// For example, field "startDate" needs getStartDate() and setStartDate(type of
				// startDate). Boolean "is" getters are not looked for.
				String getterMethodName = "get"+field.getName().substring(0, 1).toUpperCase()+field.getName().substring(1);
				Method getter = clazz.getMethod(getterMethodName);
				SimpleSQLType sqlType = SimpleSQLType.get(field.getType());
				String setterMethodName = "set"+field.getName().substring(0, 1).toUpperCase()+field.getName().substring(1);
				Class<?>[] parTypes = null;
				parTypes = new Class[1];
				parTypes[0] = field.getType();				
				Method setter = clazz.getMethod(setterMethodName,parTypes);
				boolean isLob = false;
				if(field.isAnnotationPresent(Lob.class)) isLob=true;
				cols.add(new ClassColumnInfo(columnName, getter, setter,position, isLob, sqlType, field.isAnnotationPresent(Id.class), field.getType()));
			} else if(field.isAnnotationPresent(ManyToOne.class) && field.isAnnotationPresent(JoinColumns.class)) {
				JoinColumns annotation = field.getAnnotation(JoinColumns.class);
				String getterMethodName = "get"+field.getName().substring(0, 1).toUpperCase()+field.getName().substring(1);
				Method getter = clazz.getMethod(getterMethodName);
				String setterMethodName = "set"+field.getName().substring(0, 1).toUpperCase()+field.getName().substring(1);
				Class<?>[] parTypes = null;
				parTypes = new Class[1];
				parTypes[0] = field.getType();				
				Method setter = clazz.getMethod(setterMethodName,parTypes);
				// This resolves the referenced class's columns, recursing into getColumns for that
				// type. For an entity that references itself this way, the nested call skips
				// such join fields.
				if(nested && columnsInProgress.get().contains(field.getType())) { i++; continue; }
				// This may recurse into getColumns for the referenced type, which marks that type
				// as in progress on this thread.
				Map<String, ClassColumnInfo> colsMapFk = getColumnsMap(field.getType());
				for(JoinColumn joinColumn: annotation.value()){
					String columnName = joinColumn.name();
					// Without referencedColumnName, the join column's own name is used. For
					// example, a join column named ORDER_ID is looked up as "order_id" in the
					// referenced class's map.
					String refColumnName = StringUtils.isBlank(joinColumn.referencedColumnName())?columnName.toLowerCase():joinColumn.referencedColumnName().toLowerCase();
					ClassColumnInfo refClassColumnInfo=colsMapFk.get(refColumnName);
					// An unmatched reference throws an Error that aborts the whole getColumns
					// call. The finally block still clears the in-progress mark, and nothing is
					// cached for this class.
					if(refClassColumnInfo==null) {
						throw new IllegalAccessError("No reference column for [field: "+field.getName()+
								", fieldType: "+field.getType().getSimpleName()+", class: "+clazz.getSimpleName()+", JoinColumn for "+columnName+"]: refColumnName: "+refColumnName+"");
					}
					SimpleSQLType sqlType = refClassColumnInfo.getSqlType();
					// The column takes the referenced column's SQL type, falling back to STRING
					// when that column has none, and is never treated as a LOB.
					ClassColumnInfo cInfo = new ClassColumnInfo(columnName, getter, setter,position, false, (sqlType!=null)?sqlType:SimpleSQLType.STRING, field.isAnnotationPresent(Id.class),field.getType());
					cols.add(cInfo);
					//dla zapisu do obiektu musi leciec przez setter do id-a i settery pól id-a 
					cInfo.setEmbeddedColSetter(refClassColumnInfo.getSetter());
					cInfo.setEmbeddedColGetter(refClassColumnInfo.getGetter());
				}
			}  else if(field.isAnnotationPresent(ManyToOne.class) && field.isAnnotationPresent(JoinColumn.class)) {
				JoinColumn annotation = field.getAnnotation(JoinColumn.class);
				String columnName = StringUtils.isNotBlank(annotation.name())
						?
								annotation.name()
						:
							field.getName();
				String getterMethodName = "get"+field.getName().substring(0, 1).toUpperCase()+field.getName().substring(1);
				Method getter = clazz.getMethod(getterMethodName);
				String setterMethodName = "set"+field.getName().substring(0, 1).toUpperCase()+field.getName().substring(1);
				Class<?>[] parTypes = null;
				parTypes = new Class[1];
				parTypes[0] = field.getType();				
				Method setter = clazz.getMethod(setterMethodName,parTypes);
				boolean isLob = false;//nie ma lob dla obiektu
				if(nested && columnsInProgress.get().contains(field.getType())) { i++; continue; }
				Map<String, ClassColumnInfo> colsMapFk = getColumnsMap(field.getType());
				String refColumnName = StringUtils.isBlank(annotation.referencedColumnName())?columnName.toLowerCase():annotation.referencedColumnName().toLowerCase();
				ClassColumnInfo refClassColumnInfo=colsMapFk.get(refColumnName);
				if(refClassColumnInfo==null) {
					throw new IllegalAccessError("No reference column for [field: "+field.getName()+", fieldType: "+field.getType().getSimpleName()+
							", class: "+clazz.getSimpleName()+", JoinColumn for "+columnName+"]: refColumnName: "+refColumnName+"");
				}
				SimpleSQLType sqlType = refClassColumnInfo.getSqlType();
				ClassColumnInfo cInfo = new ClassColumnInfo(columnName, getter, setter,position, isLob, (sqlType!=null)?sqlType:SimpleSQLType.STRING, field.isAnnotationPresent(Id.class), field.getType());
				cols.add(cInfo);
				//dla zapisu do obiektu musi leciec przez setter do id-a i settery pól id-a 
				cInfo.setEmbeddedColSetter(refClassColumnInfo.getSetter());
				cInfo.setEmbeddedColGetter(refClassColumnInfo.getGetter());
			} else if(field.isAnnotationPresent(EmbeddedId.class)) {
				String getterMethodName = "get"+field.getName().substring(0, 1).toUpperCase()+field.getName().substring(1);
				Method getter = clazz.getMethod(getterMethodName);
				String setterMethodName = "set"+field.getName().substring(0, 1).toUpperCase()+field.getName().substring(1);
				Class<?>[] parTypes = null;
				parTypes = new Class[1];
				parTypes[0] = field.getType();				
				Method setter = clazz.getMethod(setterMethodName,parTypes);
				
				boolean isLob = false;//nie ma lob dla obiektu
				// Calls getColumns directly rather than getColumnsMap, so the id class's columns
				// are also cached on their own.
				List<ClassColumnInfo> embeddedCols = getColumns(field.getType());
				for(ClassColumnInfo embeddedCol: embeddedCols) {
					SimpleSQLType sqlType = embeddedCol.getSqlType();
					ClassColumnInfo cInfo = new ClassColumnInfo(embeddedCol.getName(), getter, setter,position, isLob, (sqlType!=null)?sqlType:SimpleSQLType.STRING, true, field.getType());
					cols.add(cInfo);
					//dla zapisu do obiektu musi leciec przez setter do id-a i settery pól id-a 
					cInfo.setEmbeddedColSetter(embeddedCol.getSetter());
					cInfo.setEmbeddedColGetter(embeddedCol.getGetter());
				}
				
			} else {
				// Any non-static, non-transient field that no earlier branch matched becomes a
				// column named after the field. Its sqlType is null when the type has no simple
				// mapping, and such a column then reads null from result sets.
				if(!Modifier.isStatic(field.getModifiers())) {
					if(!Modifier.isTransient(field.getModifiers())) {
						String columnName = field.getName();
						String getterMethodName = "get"+field.getName().substring(0, 1).toUpperCase()+field.getName().substring(1);
						Method getter = clazz.getMethod(getterMethodName);
						SimpleSQLType sqlType = SimpleSQLType.get(field.getType());
						String setterMethodName = "set"+field.getName().substring(0, 1).toUpperCase()+field.getName().substring(1);
						Class<?>[] parTypes = null;
						parTypes = new Class[1];
						parTypes[0] = field.getType();				
						Method setter = clazz.getMethod(setterMethodName,parTypes);
						boolean isLob = false;
						if(field.isAnnotationPresent(Lob.class)) isLob=true;
						cols.add(new ClassColumnInfo(columnName, getter, setter,position, isLob, sqlType, field.isAnnotationPresent(Id.class), field.getType()));
					}
				}
			}
			i++;
		}
		} finally {
			// Only the call that added the class removes it, so the marker set by the outer call
			// survives nested calls. Running in finally also clears it after a failed lookup.
			if(!nested) columnsInProgress.get().remove(clazz);
		}
		// Collections.sort is stable, so columns with equal positions, for example all columns
		// expanded from one join or embedded-id field, keep their field order.
		Collections.sort(cols, classColumnPositionComparator);
		// The result of a non-nested call is cached per class, and callers share the same list
		// instance.
		if(!nested) classColumns.put(clazz, cols);
		return cols;
	}

	private final static Map<Class<?>, Map<String, ClassColumnInfo>> classColumnsMaps = new HashMap<Class<?>, Map<String, ClassColumnInfo>>();
	/**
	 * Maps each lower-cased column name to its descriptor. If two columns share a name, the one
	 * later in sorted order wins.
	 */
	public static Map<String, ClassColumnInfo> getColumnsMap(Class<?> clazz)
	throws SecurityException, NoSuchMethodException {
		Map<String, ClassColumnInfo> colsMap = classColumnsMaps.get(clazz);
		if(colsMap!=null) return colsMap;
		colsMap = new HashMap<String, ClassColumnInfo>();
		List<ClassColumnInfo> cols = getColumns(clazz);
		for(ClassColumnInfo col: cols){
			colsMap.put(col.getName(), col);
		}
		// The identity check caches the map only when the list is the cached complete one. A
		// partial list returned by a nested getColumns call does not leave a partial map behind.
		if(classColumns.get(clazz) == cols) classColumnsMaps.put(clazz, colsMap);
		return colsMap;
	}
	private final static Map<Class<?>, String> classIds = new HashMap<Class<?>, String>();
	public static String getIdColumnName(Class<?> clazz) {
		String columnName = classIds.get(clazz);
		if(columnName!=null) return columnName;
		Field[] fields = getFields(clazz);
		for (Field field : fields) {
			if(EntityHelper.isIdField(field)){
				Column annotation = field.getAnnotation(Column.class);
				columnName = annotation != null && StringUtils.isNotBlank(annotation.name()) ? annotation.name()
						: field.getName();
				classIds.put(clazz, columnName);
				return columnName;
			}
		}
		return null;
	}		
	
	public static String getTableName(Object entity) {
		Class<?> c = entity.getClass();
		return getTableName(c);
	}
	private final static Map<Class<?>, String> classTables = new HashMap<Class<?>, String>();
	public static String getTableName(Class<?> clazz) {
		String tableName = classTables.get(clazz);
		if(tableName!=null) return tableName;
		if (clazz.isAnnotationPresent(Table.class)) {
			Table annotation = clazz.getAnnotation(Table.class);
			tableName = StringUtils.isNotBlank(annotation.name()) ? annotation.name()
					: clazz.getSimpleName();
			classTables.put(clazz, tableName);
			return tableName;
		}
		return null;		
	}
	private final static Map<Class<?>, Field[]> classFields = new HashMap<Class<?>, Field[]>();
	/**
	 * Collects declared fields of the class, then those of its direct superclass only, without
	 * walking further up. Superclasses in packages starting with "java" or "com.sun", such as
	 * Object, add nothing. All modifiers are included. Every caller shares the cached array.
	 */
	public static Field[] getFields(Class<?> clazz) {
		Field[] fields = classFields.get(clazz);
		if(fields!=null) return fields;
		Field[] localfields = clazz.getDeclaredFields();
		Class<?> superclass = clazz.getSuperclass();
		if(superclass!=null && !superclass.getCanonicalName().startsWith("java") && !superclass.getCanonicalName().startsWith("com.sun")) {
			Field[] superfields = superclass.getDeclaredFields();
			if(superfields.length!=0){
				int superfieldsSize = superfields.length;
				int localfieldsSize = localfields.length;
				fields = new Field[superfieldsSize+localfieldsSize];
				int i=0;
				for(Field f: localfields) {fields[i]=f;i++;}
				for(Field f: superfields) {fields[i]=f;i++;}
			} else {
				fields =  localfields;
			}
		} else fields = localfields;
		classFields.put(clazz, fields);
		return fields;
	}
	
	private final static Map<Class<?>, Field[]> classProperties = new HashMap<Class<?>, Field[]>();
	public static Field[] getProperties(Class<?> clazz) {
		Field[] result = classProperties.get(clazz);
		if(result!=null) return result;
		Field[] fields = getFields(clazz);
		List<Field> listF = new ArrayList<Field>();
		for (Field field : fields) {
			if(field.isAnnotationPresent(Property.class)) {
				logger.trace("getProperties-->Dodaje: {}.{};", new Object[]{clazz.getSimpleName(), field.getName()});
				listF.add(field);
			}
		}
		result = new Field[listF.size()];
		result=listF.toArray(result);
		classProperties.put(clazz, result);
		return result;
	}
	
	public static Field[] getMappedProperties(Class<?> baseEntityClass, Class<?> clazz,
			String parentFieldName, Set<FieldTypePair> beforeMappedTypesContainer, boolean forCollection) {
		Field[] result = null;
		Field[] fields = getFields(clazz);
		List<Field> listF = new ArrayList<Field>();
		for (Field field : fields) {
			logger.trace("getMappedProperties-->Mam: {}.{};", new Object[]{clazz.getSimpleName(), field.getName()});
			if(field.getName().equalsIgnoreCase("id") ||
					!(parentFieldName.contains(new StringBuilder(".").append(field.getName()).append(".").toString()))) {
				if(field.isAnnotationPresent(MappedProperty.class)) {
					FieldTypePair ftp = buildFieldTypePair(parentFieldName, field);
					if(beforeMappedTypesContainer == null || (beforeMappedTypesContainer != null && !beforeMappedTypesContainer.contains(ftp))){
						MappedProperty ann = field.getAnnotation(MappedProperty.class);
						analyzeMappedProperty(baseEntityClass, forCollection, listF, field, ftp, ann);
					}
				}
			} else {
				logger.trace("getMappedProperties-->Odrzucam z powodu prawdopodobnej pętli: {} jest już w {}",
						new Object[]{field.getName(), parentFieldName});
			}
		}
		result = new Field[listF.size()];
		result=listF.toArray(result);
		return result;
	}
	private static void analyzeMappedProperty(Class<?> baseEntityClass,
			boolean forCollection, List<Field> listF, Field field,
			FieldTypePair ftp, MappedProperty ann) {
		// The condition rejects a field only when a collection is being built and the annotation
		// marks it as singleton-only; every other combination goes on to the per-entity check.
		boolean singletonOnly =  ann.forSingletonOnly();
		if((forCollection && !singletonOnly) ||
				!forCollection
		) {
			Class<?>[] skipForEntites = ann.skipForEntites();
			boolean isForEntity = checkIsForEntity(baseEntityClass, skipForEntites);
			if(isForEntity) {
				logger.trace("getMappedProperties-->Dodaje: {}", new Object[]{ftp.getFieldName()});
				listF.add(field);
			}
		}
	}

	/**
	 * Returns false when an entry in skipForEntites matches the base entity, and true for a null
	 * or empty array. A class entry matches on equal simple names. An interface entry matches when
	 * the base class directly declares an interface, with type arguments stripped, of the same
	 * simple name; inherited interfaces are not examined. The first match ends the scan.
	 */
	private static boolean checkIsForEntity(Class<?> baseEntityClass,
			Class<?>[] skipForEntites) {
		boolean isForEntity;
		if(skipForEntites!=null && skipForEntites.length!=0){
			Set<String> baseClassInterfaces = null;
			boolean skip = false;
			for(Class<?> cl: skipForEntites){
				if(!cl.isInterface()){
					skip = cl.getSimpleName().equals(baseEntityClass.getSimpleName());
				} else {
					if(baseClassInterfaces==null){
						baseClassInterfaces = new HashSet<String>();
						Type[] genericInterfaces = baseEntityClass.getGenericInterfaces();
						for(Type genericInterface: genericInterfaces){
							Class<?> forAnalyse = null;
							if(genericInterface instanceof ParameterizedType){
								forAnalyse = (Class<?>)((ParameterizedType) genericInterface).getRawType();
							} else {
								forAnalyse = (Class<?>) genericInterface;
							}
							baseClassInterfaces.add(forAnalyse.getSimpleName());
						}
					}
					skip = baseClassInterfaces.contains(cl.getSimpleName());
				}
				if(skip) break;
			}
			isForEntity=!skip;
			return isForEntity;
		} else {
			isForEntity = true;
		}
		return isForEntity;
	}
	
	public static Field[] getMappedPropertiesEager(Class<?> baseEntityClass, Class<?> clazz,
			String parentFieldName, Set<FieldTypePair> beforeMappedTypesContainer, boolean onlyId, boolean forCollection, int iter) {
		Field[] result = null;
		Field[] fields = getFields(clazz);
		List<Field> listF = new ArrayList<Field>();
		for (Field field : fields) {
			if(logger.isTraceEnabled()) {
				logger.trace("pole: {} {}.{}", new Object[]{iter, parentFieldName, field.getName()});
				logger.trace("getMappedPropertiesEager-->Mam: {}.{}; poprzedni: {}; onlyId: {}; isIdField(field): {}",
						new Object[]{clazz.getSimpleName(), field.getName(), parentFieldName, onlyId, EntityHelper.isIdField(field)});
			}
			if(field.getName().equalsIgnoreCase("id") ||
					!(parentFieldName.contains(new StringBuilder(".").append(field.getName()).append(".").toString()))) {
				if(field.isAnnotationPresent(MappedPropertyEager.class)) {
					FieldTypePair ftp = buildFieldTypePair(parentFieldName, field);
					if(onlyId && !EntityHelper.isIdField(field)) {
						logger.trace("getMappedPropertiesEager-->Odrzucam: {}", new Object[]{ftp.getFieldName()});
					} else {
						if(beforeMappedTypesContainer == null || (beforeMappedTypesContainer != null && !beforeMappedTypesContainer.contains(ftp))){
							MappedPropertyEager ann = field.getAnnotation(MappedPropertyEager.class);
							analyzeMappedPropertyEager(baseEntityClass, forCollection, listF, field, ftp, ann);
						}
					}
				}
			} else {
				logger.trace("getMappedPropertiesEager-->Odrzucam z powodu prawdopodobnej pętli: {} jest już w {}",
						new Object[]{field.getName(), parentFieldName});
			}
		}
		result = new Field[listF.size()];
		result=listF.toArray(result);
		return result;
	}
	
	private static void analyzeMappedPropertyEager(Class<?> baseEntityClass,
			boolean forCollection, List<Field> listF, Field field,
			FieldTypePair ftp, MappedPropertyEager ann) {
		boolean singletonOnly =  ann.forSingletonOnly();
		if((forCollection && !singletonOnly) || !forCollection) {
			Class<?>[] skipForEntites = ann.skipForEntites();
			boolean isForEntity = checkIsForEntity(baseEntityClass, skipForEntites);
			if(isForEntity) {
				logger.trace("getMappedPropertiesEager-->Dodaje: {}", new Object[]{ftp.getFieldName()});
				listF.add(field);
			}
		}
	}

	/**
	 * Builds the key that identifies a field by its path. For example, "root.customer" and field
	 * "address" give "root.customer.address". Only the last MAX_ELEMENTS segments of the path are
	 * kept. A trailing dot in the path makes no difference, because split drops trailing empty
	 * strings.
	 */
	public static FieldTypePair buildFieldTypePair(String parentFieldName, Field field) {
		String[] elements = parentFieldName.split("\\.");
		int maxElements = (elements.length>=EntityHelper.MAX_ELEMENTS)?EntityHelper.MAX_ELEMENTS:elements.length;
		StringBuilder fieldName = new StringBuilder();
		for(int i=(elements.length-maxElements); i<elements.length; i++){
			fieldName.append(elements[i]).append(".");
		}
		fieldName.append(field.getName());
		return new FieldTypePair(fieldName.toString(), field.getType());
	}

	public static boolean isIdField(Field field) {
		return field.isAnnotationPresent(Id.class) || field.isAnnotationPresent(EmbeddedId.class);
	}
	
	/**
	 * When entity is child in database entities package (like arch, attr, dict, etc.) then prepend it with the package name (subpackage) to make unique identifier of the varible.
	 * Or return the simple class name (without package)
	 */
	public static <T> String getEntityNameWithSubPackagePreffix(Class<T> entityClass) {
		// For example, pro.zentarel.mercury.entities.attr.SavedValue gives "attr.SavedValue". A class
		// whose package segment is not in entityPrefixes gives its simple name.
		String[] elements = entityClass.getName().split("\\.");
		if(elements.length>2){
			String prefix = elements[(elements.length-2)]+".";
			if(ArrayUtils.contains(entityPrefixes, prefix)){
				return prefix+elements[(elements.length-1)];
			}
		}
		return entityClass.getSimpleName();
	}
	/**
	 * Capitalizes the field name after the prefix, so "name" with prefix "old" becomes "oldName".
	 * A blank prefix returns the name unchanged; otherwise fieldName must be non-empty.
	 */
	public static String addPrefixName(String fieldName, String prefix) {
		if(StringUtils.isNotBlank(prefix)){
			return prefix.concat(fieldName.substring(0, 1).toUpperCase()).concat(fieldName.substring(1));
		} else {
			return fieldName;
		}
		
	}

	/**
	 * Capitalizes the suffix, so "order" with "dto" becomes "orderDto"; a blank suffix returns the
	 * name unchanged.
	 */
	public static String addSuffixName(String fieldName, String suffix) {
		if(StringUtils.isNotBlank(suffix)){
			return fieldName.concat(suffix.substring(0, 1).toUpperCase()).concat(suffix.substring(1));
		} else {
			return fieldName;
		}
	}

	/**
	 * Reverses addPrefixName: "oldName" with "old" gives "name". A fieldName equal to the prefix
	 * leaves an empty string, and substring(0, 1) then throws StringIndexOutOfBoundsException.
	 */
	public static String removePrefixName(String fieldName, String prefix) {
		if(StringUtils.isNotBlank(prefix) && fieldName.startsWith(prefix)){
			fieldName = fieldName.substring(prefix.length());
			return fieldName.substring(0, 1).toLowerCase().concat(fieldName.substring(1));
		} else {
			return fieldName;
		}
	}

	/**
	 * Matching is case-sensitive and nothing is lower-cased, so "orderDto" loses "Dto" but not
	 * "dto".
	 */
	public static String removeSuffixName(String fieldName, String suffix) {
		if(StringUtils.isNotBlank(suffix) && fieldName.endsWith(suffix)){
			return fieldName.substring(0, fieldName.length()-suffix.length());
		} else {
			return fieldName;
		}
	}

	/**
	 * Returns the simple name of the first interface the class itself declares, or null for a null
	 * class or one with no direct interfaces.
	 */
	public static String getSuperInterfaceName(Class clazz){
		String result = null;
		if(clazz!=null){
			Class<?>[] interfaces = clazz.getInterfaces();
			if(interfaces!=null && interfaces.length>0){
				result = interfaces[0].getSimpleName();
			}
		}
		return result;
	}
	/**
	 * An EntityList supplies its own ids. For any other list, each element's key comes from
	 * getPrimaryKey, in list order, so one entity without an id makes the whole call throw.
	 */
	public static <Obj extends MEntity,ObjPK> List<ObjPK> getIds(List<Obj> entities){
		if(entities instanceof EntityList){
			return ((EntityList) entities).getIds();
		} else {
			List<ObjPK> idList = new ArrayList<ObjPK>(entities.size());
			for(Obj e: entities){
				idList.add((ObjPK)getPrimaryKey(e));
			}
			return idList;
		}
	}
	/**
	 * Uses getId() for MIdModifier entities and IDUtils otherwise, wrapping IDUtils errors in
	 * RuntimeException. A null key throws NullPointerException, so callers never receive null. The
	 * cast to Key is unchecked and fails only where the caller uses the value.
	 */
	public static <CEntity, Key> Key getPrimaryKey(CEntity arg0) {
		Key key = null;

		if(arg0 instanceof MIdModifier){
			key = (Key)((MIdModifier)arg0).getId();
		} else {
			try {
				key = (Key)IDUtils.getObjectId(arg0);
			} catch (IDUtilsErrorException e) {
				throw new RuntimeException(e);
			}
		}
		if (key != null)
			return key;
		throw new NullPointerException("Identyfikator encji nie może być pusty!");
	}
	
	/**
	 * Converts a value to trimmed text, turning null, blank or whitespace-only input into null.
	 * For example, "  abc " gives "abc".
	 */
	public static String getStringValue(Object paramValue){
		String valueStr = null;
		if(paramValue!= null){
			if(paramValue instanceof String){
				valueStr = (String)paramValue;
			} else {
				valueStr = paramValue.toString();
			}
			if(StringUtils.isBlank(valueStr)){
				valueStr = null;
			}
		}
		return StringUtils.trim(valueStr);
	}
	
	
    private static Map<String, Class<?>> map = new HashMap<String, Class<?>>();
    @SuppressWarnings("unchecked")
	public static Class<?> getEntityClass(String entityName) throws MercuryException{
    	Class<?> entityClass = map.get(entityName);
    	if(entityClass == null) {
    		List<String> ePackages = getEntityPackageNames();
    		for(String pkg:ePackages){
    			StringBuilder fullClassName = new StringBuilder(pkg);
    			fullClassName.append(".").append(entityName);
    			try {
    				entityClass = Class.forName(fullClassName.toString());
    			} catch (ClassNotFoundException e) {
    				// not in this package, try the next one
    			}
    			if(entityClass != null && entityClass.isAnnotationPresent(Entity.class)){
    				logger.debug("Mam encje {} ", new Object[]{fullClassName.toString()});
    				map.put(entityName, entityClass);
    			}
    		}
    	}
		if(entityClass == null) {
			throw new MercuryException("", "Nie mogę znaleźć klasy dla encji: '"+entityName+"'");
		}
		return entityClass;
	}
    @SuppressWarnings("unchecked")
	public static List<String> getEntityPackageNames(){
    	List<String> list = new ArrayList<String>();
    	for(String entityPrefix: EntityHelper.entityPrefixes){
    		StringBuilder sb = new StringBuilder();
    		// Each prefix drops its trailing dot. For example, "attr." gives
    		// "pro.zentarel.mercury.entities.attr".
    		sb.append(EntityHelper.ENTITIES_MAIN_PACKAGE).append(".").append(entityPrefix.substring(0, entityPrefix.length()-1));
    		list.add(sb.toString());
    	}
    	return list;
    }
}
