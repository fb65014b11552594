/*
 * Renders an object as text by walking the properties its field config lists in order, for example
 * Foo[\n a=1,\n b=n/a] . Collections go through collection2String and other values through
 * singleObject2String. Simple types are printed with the configured formats, and nested entities
 * are printed according to the mode: SIMPLE by default, or FULL when args sets MODE.
 */
package pro.zentarel.mercury.entities.converters;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.helpers.DataUtils;
import pro.zentarel.mercury.entities.helpers.SimpleJavaType;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.entities.Entity2StringException;

/**
 * Converter that converts Java objects and Entities to String according to
 * entity field configuration
 */
public class Object2StringAbstract<From> implements EntityConverter<From, String> {

	private _EntityFieldsConfig entityFieldsConfig;
	private Mode mode;
	private Map<String, Object> args;

	/**
	 * Hex identity hash of the object being converted, used to spot a property that refers back to
	 * that same object.
	 */
	private String fromIdentityHashCode;

	/**
	 * Keeps the caller's map by reference; a null map becomes an empty one, which leaves the mode
	 * at SIMPLE.
	 */
	public Object2StringAbstract(_EntityFieldsConfig entityFieldsConfig, Map<String, Object> args) {
		super();
		this.entityFieldsConfig = entityFieldsConfig;
		mode = Mode.SIMPLE;
		if (args == null) { // When args is NULL then create empty hashMap
			this.args = new HashMap<String, Object>();
		} else { // When args is not NULL then assign the args hashMap to property
			this.args = args;
		}
	}

	/**
	 * Takes alternating names and values, for example {"MODE", "FULL"}.
	 */
	public Object2StringAbstract(_EntityFieldsConfig entityFieldsConfig, Object[] argsTable) {
		this(entityFieldsConfig, parseArgs(argsTable));
	}

	@Override
	public String convert(From from) throws MercuryException {
		String result = null;
		parseArgs();
		if (from != null && entityFieldsConfig != null) {
			fromIdentityHashCode = Integer.toHexString(System.identityHashCode(from));
			// Each property gets its own indented line; the class name and opening bracket are
			// prepended once all properties are written.
			StringBuilder strBuild = new StringBuilder("\n ");
			Iterator<String> ropertiesNamesIter = entityFieldsConfig.getAllPropertiesInOrder().iterator();
			int i = 0;
			String propertyName;
			Object propertyObject;
			String prtopertyObjStr;
			while (ropertiesNamesIter.hasNext()) {
				if (i != 0) {
					strBuild.append(",").append("\n ");
				}
				propertyName = ropertiesNamesIter.next();
				prtopertyObjStr = null;
				propertyObject = entityFieldsConfig.getPropertyValue(propertyName, from);
				Collection<?> coll;
				try {
					if (propertyObject instanceof Collection) {
						coll = (Collection<?>) propertyObject;
						prtopertyObjStr = collection2String(coll, args);
					} else {
						prtopertyObjStr = singleObject2String(fromIdentityHashCode, mode, propertyObject, args);
					}
				} catch (MercuryException e) {
					throw new Entity2StringException(propertyName, from.getClass().getName(), e.getMessage());
				}
				strBuild.append(propertyName).append("=").append(prtopertyObjStr);
				i++;
			}
			strBuild.insert(0, new StringBuilder(from.getClass().getSimpleName()).append("["));
			strBuild.append("] ");
			result = strBuild.toString();
		} else {
			// Without a field config the object's own toString is used; a null object yields null,
			// not "n/a".
			result = from != null ? from.toString() : null;
		}
		return result;
	}

	/**
	 * Only a String stored under the key MODE changes the mode, and it must match a constant
	 * exactly: a value of "full" makes Mode.valueOf throw IllegalArgumentException.
	 */
	private void parseArgs() {
		if (args != null && args.size() > 0) {
			// Mode
			Object modeValue = args.get(ToStringArgNames.MODE.name());
			if (modeValue instanceof String) {
				Mode modeParam = Mode.valueOf((String) modeValue);
				if (modeParam != null) {
					mode = modeParam;
				}
			}
		}
	}

	/**
	 * Reads name and value pairs, so {"MODE","FULL","x",1} gives {MODE=FULL, x=1}. An odd length
	 * throws ArrayIndexOutOfBoundsException, and a repeated name keeps its last value.
	 */
	private static Map<String, Object> parseArgs(Object[] args) {
		Map<String, Object> result = new HashMap<String, Object>();
		if (args != null) {
			for (int index = 0; index < args.length; index = index + 2) {
				String argName = (String) args[index];
				Object argValue = args[index + 1];
				result.put(argName, argValue);
			}
		}
		return result;
	}

	/**
	 * Wraps each element as "[x] " and joins them with ", ", so [1, 2] gives "[1] , [2] " and an
	 * empty collection gives an empty string.
	 */
	private String collection2String(Collection<?> coll, Map<String, Object> args) throws MercuryException {
		String result = "n/a";
		if (coll != null) {
			StringBuilder strBuild = new StringBuilder();
			Iterator<?> iter = coll.iterator();
			Object ob;
			while (iter.hasNext()) {
				ob = iter.next();
				strBuild.append("[");
				strBuild.append(Object2StringAbstract.singleObject2String(fromIdentityHashCode, mode, ob, args));
				strBuild.append("] ");
				if (iter.hasNext()) {
					strBuild.append(", ");
				}
			}
			result = strBuild.toString();
		}
		return result;
	}

	/**
	 * A null value gives "n/a", and SimpleJavaType values go through DataUtils with the configured
	 * formats, locale and time zone. Any other value needs a non-null fromIdentityHashCode to
	 * compare against.
	 */
	public static String singleObject2String(String fromIdentityHashCode, Mode mode, Object propertyObject,
			Map<String, Object> args) throws MercuryException {
		String result = "n/a";
		if (propertyObject != null) {
			SimpleJavaType type = SimpleJavaType.get(propertyObject.getClass());
			if (type != null) {
				result = DataUtils.toString(propertyObject.getClass(), propertyObject, MercuryConfig.getDateFormat(),
						MercuryConfig.getNumberFormat(), MercuryConfig.getSystemLocale(),
						MercuryConfig.getSystemTimeZone());
			} else {
				String propertyIdentityHashCode = Integer.toHexString(System.identityHashCode(propertyObject));
				// An object other than the one being converted is rendered by mode: FULL delegates
				// to its toString(args), while SIMPLE shows only an MIdModifier's id.
				if (!fromIdentityHashCode.equals(propertyIdentityHashCode)) {
					if (propertyObject instanceof MEntityToString) {
						switch (mode) {
						case FULL:
							result = ((MEntityToString) propertyObject).toString(args);
							break;
						case SIMPLE:
							if(propertyObject instanceof MIdModifier){
								result = getIdString((MIdModifier<?>)propertyObject, args);
							} else {
								result = propertyObject.toString();
							}
							break;
						}
					} else {
						result = propertyObject.toString();
					}
				} else {
					// When the property refers back to the object being converted, only its id is
					// printed rather than rendering it again; if it is not an MIdModifier the
					// result stays "n/a".
					if (propertyObject instanceof MIdModifier) {
						result = getIdString((MIdModifier<?>) propertyObject, args);
					}
				}
			}
		}
		return result;
	}

	/**
	 * A null id gives "n/a". An id that is an MEntityToString is printed in SIMPLE mode using a
	 * copy of args, so the caller's map is left unchanged.
	 */
	private static String getIdString(MIdModifier<?> propertyObject, Map<String, Object> args) throws MercuryException {
		String result = "n/a";
		Object id = propertyObject.getId();
		if (id != null) {
			if (id instanceof MEntityToString) {
				Map<String, Object> argsForId = new HashMap<String, Object>(args);
				argsForId.put(ToStringArgNames.MODE.name(), Mode.SIMPLE.name());
				result = ((MEntityToString) id).toString(argsForId);
			} else {
				result = id.toString();
			}
		}

		return result;
	}

	public enum ToStringArgNames {
		MODE
	}

	public enum Mode {
		SIMPLE, FULL
	}

}
