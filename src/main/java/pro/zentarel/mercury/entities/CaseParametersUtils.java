/*
 * Reads and writes a case object's numbered string parameters through getParameterN and
 * setParameterN methods found by reflection once, in a static initializer. Copy, equality, hashing
 * and text output walk either the positions declared by a TypeCase's params or, with no type, the
 * whole fixed position range. The four-argument variants pair source and target positions by
 * parameter definition name, so two types can store the same parameter at different positions.
 * getInstance wraps an object, its entity field configuration and a map of output options into a
 * converter that renders single fields as text.
 */
package pro.zentarel.mercury.entities;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.attr.TypeParamPK;
import pro.zentarel.mercury.entities.converters.Object2StringAbstract;
import pro.zentarel.mercury.entities.converters.Object2StringAbstract.Mode;
import pro.zentarel.mercury.entities.converters.Object2StringAbstract.ToStringArgNames;
import pro.zentarel.mercury.entities.data.BObjectWithParams;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.ParameterPositionOutOfBoundException;

public class CaseParametersUtils {
	
	/**
	 * Label written before each position in parametersToString, giving entries such as
	 * parameter3=abc.
	 */
	private static final String PARAMETER = "parameter";
	/**
	 * Caps only the untyped loop in parametersToString; positions above 16 are left out of that
	 * text.
	 */
	public static final Integer MAX_PARAM_POSITION_IN_STRING = 16;
	
	//Cache setters and getters; they are looked up by name via reflection, so a renamed accessor is not caught at compile time.
	private static final Map<Integer, Method> position2Setter = new HashMap<>();
	private static final Map<Integer, Method> position2Getter = new HashMap<>();
	static {
		// When getParameterN is absent, the catch skips it and leaves no map entry, so a later
		// lookup for that position yields null.
		for (int i=BObjectWithParams.MIN_PARAM_POSITION;i<=BObjectWithParams.MAX_PARAM_POSITION;i++) {
			StringBuilder getterMethodName = new StringBuilder("getParameter").append(i);
			try {
				Method getter = BObjectWithParams.class.getMethod(getterMethodName.toString());
				position2Getter.put(i, getter);
			} catch (NoSuchMethodException | SecurityException e) {
			}
		}
		// getMethod needs the exact parameter types, so only setters that take one String are
		// cached.
		Class[] parTypes = new Class[1];
		parTypes[0] = String.class;
		for (int i=BObjectWithParams.MIN_PARAM_POSITION;i<=BObjectWithParams.MAX_PARAM_POSITION;i++) {
			StringBuilder setterMethodName = new StringBuilder("setParameter").append(i);
			try {
				Method setter = BObjectWithParams.class.getMethod(setterMethodName.toString(), parTypes);
				position2Setter.put(i, setter);
			} catch (NoSuchMethodException | SecurityException e) {
			}
		}
	}
	
	private CaseParametersUtils() {}

	/**
	 * With a type, only the positions its params declare are copied; with a null type or null
	 * params list, every position from MIN to MAX is copied. The checked out-of-bound exception is
	 * rethrown as unchecked IllegalArgumentException.
	 */
	public static void copyParameters(BObjectWithParams source, BObjectWithParams target, TypeCase sourceTypeCase){
		if (sourceTypeCase!=null && sourceTypeCase.getTypeParams()!=null) {
			for (TypeParam typeParam : sourceTypeCase.getTypeParams()) {
				int i = typeParam.getId().getPosition();
				try {
					target.setParameter(i,  source.getParameter(i));
				} catch (ParameterPositionOutOfBoundException e) {
					throw new IllegalArgumentException(e);
				}
			}
		} else {
			for (int i=BObjectWithParams.MIN_PARAM_POSITION;i<=BObjectWithParams.MAX_PARAM_POSITION;i++) {
				try {
					target.setParameter(i,  source.getParameter(i));
				} catch (ParameterPositionOutOfBoundException e) {
					throw new IllegalArgumentException(e);
				}
			}
		}
	}
	
	
	/**
	 * Pairs parameters by definition name, not position: if the source type has name A at position
	 * 2 and the target type has A at position 5, target parameter 5 receives source parameter 2.
	 * Source names the target type lacks are skipped. Either type being null throws.
	 */
	public static void copyParameters(BObjectWithParams source, BObjectWithParams target, TypeCase sourceTypeCase, TypeCase targetTypeCase){
		if (sourceTypeCase!=null && sourceTypeCase.getTypeParams()!=null) {
			if (targetTypeCase!=null && targetTypeCase.getTypeParams()!=null) {
				// Collectors.toMap throws IllegalStateException if the target type lists two
				// params with the same definition name.
				Map<String, TypeParamPK> targetParamsMap = targetTypeCase.getTypeParams().stream().collect(Collectors.toMap(c -> c.getParamDefinitionName(), c -> c.getId()));
				for (TypeParam typeParam : sourceTypeCase.getTypeParams()) {
					int sourcePosition = typeParam.getId().getPosition();
					String propertyName = typeParam.getParamDefinitionName();
					if (targetParamsMap.get(propertyName) != null) {
						int targetPosition = targetParamsMap.get(propertyName).getPosition();
						try {
							target.setParameter(targetPosition, source.getParameter(sourcePosition));
						} catch (ParameterPositionOutOfBoundException e) {
							throw new IllegalArgumentException(e);
						}
					}
				}
			} else {
				throw new IllegalArgumentException("Object of target's type cannot be null!");
			}
		} else {
			throw new IllegalArgumentException("Object of source's type cannot be null!");
		}
	}

	/**
	 * Null, empty and whitespace-only values all count as equal to one another; any other source
	 * value must match the other object's value exactly. For example, a space against null is
	 * equal, but "a" against "a " is not. The first mismatch returns false.
	 */
	public static boolean equalsParameters(BObjectWithParams source, BObjectWithParams other, TypeCase sourceTypeCase){
		if (sourceTypeCase!=null && sourceTypeCase.getTypeParams()!=null) {
			for (TypeParam typeParam : sourceTypeCase.getTypeParams()) {
				int i = typeParam.getId().getPosition();
				try {
					if (StringUtils.isBlank(source.getParameter(i))){
						if (StringUtils.isNotBlank(other.getParameter(i))){
							return false;
						}
					} else{
						if (!source.getParameter(i).equals(other.getParameter(i))){
							return false;
						}
					}
				} catch (ParameterPositionOutOfBoundException e) {
					throw new IllegalArgumentException(e);
				}
			}
		} else {
			for (int i=BObjectWithParams.MIN_PARAM_POSITION;i<=BObjectWithParams.MAX_PARAM_POSITION;i++) {
				try {
					if (StringUtils.isBlank(source.getParameter(i))){
						if (StringUtils.isNotBlank(other.getParameter(i))){
							return false;
						}
					} else{
						if (!source.getParameter(i).equals(other.getParameter(i))){
							return false;
						}
					}
				} catch (ParameterPositionOutOfBoundException e) {
					throw new IllegalArgumentException(e);
				}
			}
		}
		return true;
	}
	
	/**
	 * Compares only names present in both types; parameters that exist only in the target type are
	 * not checked.
	 */
	public static boolean equalsParameters(BObjectWithParams source, BObjectWithParams other, TypeCase sourceTypeCase, TypeCase targetTypeCase){
		if (sourceTypeCase!=null && sourceTypeCase.getTypeParams()!=null) {
			if (targetTypeCase!=null && targetTypeCase.getTypeParams()!=null) {
				Map<String, TypeParamPK> targetParamsMap = targetTypeCase.getTypeParams().stream().collect(Collectors.toMap(c -> c.getParamDefinitionName(), c -> c.getId()));
				for (TypeParam typeParam : sourceTypeCase.getTypeParams()) {
					int sourcePosition = typeParam.getId().getPosition();
					String propertyName = typeParam.getParamDefinitionName();
					if (targetParamsMap.get(propertyName) != null) {
						int targetPosition = targetParamsMap.get(propertyName).getPosition();
						try {
							if (StringUtils.isBlank(source.getParameter(sourcePosition))){
								if (StringUtils.isNotBlank(other.getParameter(targetPosition))){
									return false;
								}
							} else{
								if (!source.getParameter(sourcePosition).equals(other.getParameter(targetPosition))){
									return false;
								}
							}

						} catch (ParameterPositionOutOfBoundException e) {
							throw new IllegalArgumentException(e);
						}
					}
				}
			} else {
				throw new IllegalArgumentException("Object of target's type cannot be null!");
			}
		} else {
			throw new IllegalArgumentException("Object of source's type cannot be null!");
		}

		return true;
	}

	/**
	 * Folds each value into the running result as prime times result plus the value's hash, with
	 * blank values adding 0, which matches equalsParameters treating every blank alike. With prime
	 * 31, resultIn 1 and values "" then "a": 31*1+0 = 31, then 31*31+97 = 1058.
	 */
	public static int hashCodeParameters(int prime, int resultIn, BObjectWithParams source, TypeCase sourceTypeCase){
		int result = resultIn;
		if (sourceTypeCase!=null && sourceTypeCase.getTypeParams()!=null) {
			for (TypeParam typeParam : sourceTypeCase.getTypeParams()) {
				int i = typeParam.getId().getPosition();
				try {
					result = prime * result + (StringUtils.isBlank(source.getParameter(i)) ? 0 : source.getParameter(i).hashCode());
				} catch (ParameterPositionOutOfBoundException e) {
					throw new IllegalArgumentException(e);
				}
			}
		} else {
			for (int i=BObjectWithParams.MIN_PARAM_POSITION;i<=BObjectWithParams.MAX_PARAM_POSITION;i++) {
				try {
					result = prime * result + (StringUtils.isBlank(source.getParameter(i)) ? 0 : source.getParameter(i).hashCode());
				} catch (ParameterPositionOutOfBoundException e) {
					throw new IllegalArgumentException(e);
				}
			}
		}
		return result;
	}

	/**
	 * A null position or one above MAX throws the checked exception. Any reflection failure,
	 * including one thrown inside the setter, is wrapped in IllegalArgumentException.
	 */
	public static void setParameter(BObjectWithParams bcase, Integer parameterNumber, String newValue) throws ParameterPositionOutOfBoundException{
		if (parameterNumber == null || parameterNumber.intValue() > BObjectWithParams.MAX_PARAM_POSITION ){
			throw new ParameterPositionOutOfBoundException(parameterNumber);
		}
		// The Integer key matches the int keys boxed in the static initializer.
		Method setter = position2Setter.get(parameterNumber);
		try {
			setter.invoke(bcase, newValue);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
	}

	/**
	 * Same bounds check and wrapping as setParameter, reading through the cached getter instead.
	 */
	public static String getParameter(BObjectWithParams bcase, Integer parameterNumber) throws ParameterPositionOutOfBoundException{
		String result = null;
		if (parameterNumber == null || parameterNumber.intValue() > BObjectWithParams.MAX_PARAM_POSITION){
			throw new ParameterPositionOutOfBoundException(parameterNumber);
		}
		Method getter = position2Getter.get(parameterNumber);
		try {
			result = (String)getter.invoke(bcase);
		} catch (Exception e) {
			throw new IllegalArgumentException(e);
		}
		return result;
	}

	/**
	 * Builds one entry per position, showing null values as n/a, for example "parameter1=x,\n
	 * parameter2=n/a,\n ", and ends with the separator after the last entry.
	 */
	public static String parametersToString(BObjectWithParams source, TypeCase sourceTypeCase){
		StringBuilder strBuild = new StringBuilder();
		if (sourceTypeCase!=null && sourceTypeCase.getTypeParams()!=null) {
			for (TypeParam typeParam : sourceTypeCase.getTypeParams()) {
				int i = typeParam.getId().getPosition();
				try {
					String value = getParameter(source, Integer.valueOf(i)) != null ? getParameter(source, Integer.valueOf(i)) : "n/a";
					strBuild.append(PARAMETER).append(i).append("=").append(value)
						.append(",").append("\n ");
				} catch (ParameterPositionOutOfBoundException e) {
					throw new IllegalArgumentException(e);
				}
			}
		} else {
			// Without a type, only positions up to MAX_PARAM_POSITION_IN_STRING are listed, not up
			// to MAX_PARAM_POSITION.
			for (int i = BObjectWithParams.MIN_PARAM_POSITION; i<=MAX_PARAM_POSITION_IN_STRING;i++) {
				try {
					String value = getParameter(source,Integer.valueOf(i)) != null ? getParameter(source,Integer.valueOf(i)) : "n/a";
					strBuild.append(PARAMETER).append(i).append("=").append(value)
					.append(",").append("\n ");
				} catch (ParameterPositionOutOfBoundException e) {
					throw new IllegalArgumentException(e);
				}
			}
		}
		return strBuild.toString();
	}
	
	/**
	 * A null options map becomes a new empty map; otherwise the caller's map itself is kept, not a
	 * copy. When MODE is the name SIMPLE, returnOnlyId is set and no identity hash is computed; in
	 * every other case the object's identity hash code is stored as hex.
	 */
	public static BObjectWithParamsConverter getInstance(Class<?> clazz, Map<String, Object> argsIn, Object object) throws MercuryException{
		boolean returnOnlyId = false;
		_EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(clazz);
		Map<String, Object> args;
		if (argsIn == null){
			args = new HashMap<>();
		} else{
			args = argsIn;
		}
		String fromIdentityHashCode = null;
		// MODE is compared with the enum's name, so callers must store it as a String, not as a
		// Mode value.
		if (args.get(ToStringArgNames.MODE.name())!= null && args.get(ToStringArgNames.MODE.name()).equals(Mode.SIMPLE.name())){
			returnOnlyId = true;
		} else{
			fromIdentityHashCode = Integer.toHexString(System.identityHashCode(object));
		}
		return new BObjectWithParamsConverter(entityFieldsConfig, args, fromIdentityHashCode, object, returnOnlyId);
	}
	
	/**
	 * Holds the field configuration, options and parent object captured by getInstance; its
	 * constructor is private, so getInstance is the only way to create one.
	 */
	public static class BObjectWithParamsConverter{

		private final _EntityFieldsConfig entityFieldsConfig;
		private final Map<String, Object> args;
		private final String fromIdentityHashCode;
		private final Object parent;
		private final boolean returnOnlyId;
		
		private BObjectWithParamsConverter(_EntityFieldsConfig entityFieldsConfig, Map<String, Object> args, String fromIdentityHashCode, Object parent, boolean returnOnlyId) {
			this.entityFieldsConfig = entityFieldsConfig;
			this.args = args;
			this.fromIdentityHashCode = fromIdentityHashCode;
			this.parent = parent;
			this.returnOnlyId = returnOnlyId;
		}
		
		/**
		 * Reads the named property from the parent through the configuration and renders it in the
		 * mode taken from the options, with SIMPLE as the default. A MODE value that is not a
		 * String, or not a Mode name, throws at run time.
		 */
		public String fieldToString(String propertyName) throws MercuryException{
			Object propertyValue = entityFieldsConfig.getPropertyValue(propertyName, parent);
			Mode mode = Mode.SIMPLE;
			if (args.get(ToStringArgNames.MODE.name())!= null) mode = Mode.valueOf((String)args.get(ToStringArgNames.MODE.name()));
			return Object2StringAbstract.singleObject2String(fromIdentityHashCode, mode, propertyValue, args);
			
		}
		
		
		public boolean isReturnOnlyId() {
			return returnOnlyId;
		}
	}
}
