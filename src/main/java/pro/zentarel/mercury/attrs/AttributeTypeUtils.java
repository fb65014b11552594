/*
 * Static helpers for attribute type definitions. They split definition names into base name and
 * extension, build and parse versioned keys of the form name.v#version, trim insignificant zeros
 * from numeric strings, turn Date or Calendar values into epoch milliseconds, and reset an
 * MTypeParam's five arguments to per-type defaults. The methods share no state, and the separator
 * constants fix the string formats that the encode and decode pairs rely on.
 */
package pro.zentarel.mercury.attrs;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.StringUtils;

import pro.zentarel.mercury.entities.attr.MTypeParam;

/**
 * Utility methods for filed's parameters specification.
 */
public class AttributeTypeUtils {
	
	public static final String NAME_AND_EXTENSION_SEPARATOR = "_";
	public static final String VALUES_IN_LIST_SEPARATOR = "|";
	public static final String NAME_VERSION_SEPARATOR = ".v#";
	public static final String FILE_DEFAULT_TYPE = "unknown";
	public static final String DEFAULT_COLLECTION_ITEM_NAME = "item";
	public static final String ARRAY_SUFFIX = "[]";
	
	private AttributeTypeUtils() {
		//utility class
	}
	/**
	 * Splits at underscores and keeps only the first two pieces: "report_pdf" gives "report" and
	 * "pdf", and "a_b_c" gives "a" and "b". A name without an underscore gets an empty extension.
	 */
	public static DefinitionName decodeDefinitionName(String definitionName) {
		String[] decoded = definitionName.split("\\"+NAME_AND_EXTENSION_SEPARATOR);
		String baseName = decoded[0];
		String extension = decoded.length > 1 ? decoded[1] : "";
		return new DefinitionName(baseName, extension);
	}
	
	/**
	 * Return parameter value without non siginificate zeros
	 */
	public static String cleanNumber(String parameterValue){
		// Blank input, including null, is returned unchanged.
		if(StringUtils.isBlank(parameterValue)){
			return parameterValue;
		}
		int begin = -1;
		final int length = parameterValue.length();
		int end = length-1;
		boolean haveDotChar = false;
		// Skips leading zeros. A '.' stops the scan with begin on the dot and haveDotChar set, and
		// any other character stops it on that character.
		while (++begin < length) {
            char p = parameterValue.charAt(begin);
            switch (p) {
                case '.':
                	haveDotChar = true;
                    break;
                case '0':
                    continue;
            }
            break;
        }
		// Reached only when every character is '0', as in "000".
		if(begin >= length){
			return "0";
		}
		// If the scan stopped on a dot, that dot is the decimal point; otherwise the point is
		// searched for after the first significant character.
		int posDotChar = haveDotChar?begin:parameterValue.indexOf('.', begin);
		if(posDotChar > -1){
			// Moves end back over trailing zeros but never onto the dot, so "12.300" ends at the
			// '3' and gives "12.3".
			while (parameterValue.charAt(end) == '0' && (--end) > posDotChar) {
			}
		}else{
			// With no decimal point only leading zeros go, so "0012" gives "12".
			return parameterValue.substring(begin);
		}
		// One zero is kept before the point, so "00.500" gives "0.5", and ".50" takes the next
		// branch to give "0.5" too.
		if(haveDotChar && begin > 0){
			return parameterValue.substring(begin-1, end+1);
		}else if(posDotChar==0){
			return "0" + parameterValue.substring(begin, end+1);
		}else{
			return parameterValue.substring(begin, end+1);
		}                
	}
	
	/**
	 * Returns epoch milliseconds for a Date or Calendar; anything else, including null, yields
	 * null.
	 */
	public static Long encodeDateValue(Object propVal){
		if(propVal instanceof Date){
			Calendar c = Calendar.getInstance();
			c.setTime((Date)propVal);
			return c.getTimeInMillis();
		}else if(propVal instanceof Calendar){
			return ((Calendar)propVal).getTimeInMillis();
		}else{
			return null;
		}
	}
	
	/**
	 * Version 3 of "invoice" gives "invoice.v#3".
	 */
	public static String encodeAttributeTypePrameterName(IAttributeTypeParameterPK key){
		StringBuilder attrubuteNameSB = new StringBuilder();
		attrubuteNameSB.append(key.getDefinitionName())
				.append(NAME_VERSION_SEPARATOR)
				.append(key.getVersion());
		return attrubuteNameSB.toString();
	}
	
	/**
	 * Splits at the last ".v#", fills the passed instance and returns it. A string without the
	 * separator throws StringIndexOutOfBoundsException, and a non-numeric version throws
	 * NumberFormatException.
	 */
	public static IAttributeTypeParameterPK decodeAttributeTypePrameterName(String attrTypeName, IAttributeTypeParameterPK instance){
		int nameVersionSeparatorPos = attrTypeName.lastIndexOf(NAME_VERSION_SEPARATOR);
		String definitionName = attrTypeName.substring(0, nameVersionSeparatorPos);
		String versionStr = attrTypeName.substring(nameVersionSeparatorPos + NAME_VERSION_SEPARATOR.length());
		
		instance.setDefinitionName(definitionName);
		instance.setVersion(Long.parseLong(versionStr));
		return instance;
	}
	/**
	 * For given type param values are checked. Older values are overwritten by defaults.
	 * @param attrType
	 * @param typeParam
	 * @return true if parameter real values are changed
	 */
	public static boolean setDefaultArgsForTypeParam(AttributeType attrType, MTypeParam typeParam){
		boolean isChanged = false;
		String arg1 = null, arg2 = null, arg3 = null, arg4 = null, arg5 = null;
		// This pattern is thirteen characters long, so the numeric width default in arg2 is 13 + 5
		// = "18".
		String decF = "############0";
		switch (attrType) {
			case NUMBER:
			case DOUBLE:
			case FLOAT:
			case DECIMAL:
				arg1 = "############0.####";
				arg2 = Integer.toString(decF.length() + 5);
				break;
			case INTEGER:
				arg1 = "############0";
				arg2 = Integer.toString(decF.length() + 5);
				break;
			// LOB sets arg4 and arg5 from the TEXT lob metadata, then falls through to TEXT for
			// arg1 "256" and arg2 "10".
			case LOB:
				if(StringUtils.isBlank(arg4)){
					arg4 = KnownLobMetadata.TEXT.name();
				}
				if(StringUtils.isBlank(arg5)){
					arg5 = KnownLobMetadata.TEXT.getDefaultContentType();
				}
			case TEXT:
				arg1 = "256";
				arg2 = "10";
				break;
			case DATE:
				arg1 = "yyyy-mm-dd";
				arg2 = "left";
				break;
			case DATE_LONG:
				arg1 = "yyyy-mm-dd'T'HH:MM";
				arg2 = "left";
				break;
			case TIME:
				arg1 = "yyyy-mm-dd'T'HH:MM:ss";
				arg2 = "left";
				break;
			case PASSWORD:
				arg1 = "password";
				arg2 = "256";
				break;
			case URL:
				arg1 = "URL";
				arg2 = "256";
				break;
			case SELECT:
				arg1 = "true";
				arg2 = "10";
				arg3 = "false";
				break;
			case STRING:
				arg1 = "text";
				arg2 = "256";
				arg3 = "256";
				break;
			case CURRENCY:
				arg1 = "############0.00";
				arg2 = Integer.toString(decF.length() + 5);
				break;
			default:
				break;
		}
		// Each argument's pair of checks amounts to one rule: when the type has a non-blank
		// default that differs from the current value, blank or not, the value is overwritten and
		// a change is reported. Arguments without a default stay as they are, so the default case
		// returns false.
		if(StringUtils.isBlank(typeParam.getArg1()) && StringUtils.isNotBlank(arg1)){
			typeParam.setArg1(arg1);
			isChanged = true;
		}
		if(StringUtils.isNotBlank(typeParam.getArg1()) && StringUtils.isNotBlank(arg1) && !arg1.equals(typeParam.getArg1())){
			typeParam.setArg1(arg1);
			isChanged = true;
		}
		if(StringUtils.isBlank(typeParam.getArg2()) && StringUtils.isNotBlank(arg2)){
			typeParam.setArg2(arg2);
			isChanged = true;
		}
		if(StringUtils.isNotBlank(typeParam.getArg2()) && StringUtils.isNotBlank(arg2) && !arg2.equals(typeParam.getArg2())){
			typeParam.setArg2(arg2);
			isChanged = true;
		}
		if(StringUtils.isBlank(typeParam.getArg3()) && StringUtils.isNotBlank(arg3)){
			typeParam.setArg3(arg3);
			isChanged = true;
		}
		if(StringUtils.isNotBlank(typeParam.getArg3()) && StringUtils.isNotBlank(arg3) && !arg3.equals(typeParam.getArg3())){
			typeParam.setArg3(arg3);
			isChanged = true;
		}
		if(StringUtils.isBlank(typeParam.getArg4()) && StringUtils.isNotBlank(arg4)){
			typeParam.setArg4(arg4);
			isChanged = true;
		}
		if(StringUtils.isNotBlank(typeParam.getArg4()) && StringUtils.isNotBlank(arg4) && !arg4.equals(typeParam.getArg4())){
			typeParam.setArg4(arg4);
			isChanged = true;
		}
		if(StringUtils.isBlank(typeParam.getArg5()) && StringUtils.isNotBlank(arg5)){
			typeParam.setArg5(arg5);
			isChanged = true;
		}
		if(StringUtils.isNotBlank(typeParam.getArg5()) && StringUtils.isNotBlank(arg5) && !arg5.equals(typeParam.getArg5())){
			typeParam.setArg5(arg5);
			isChanged = true;
		}
		return isChanged;
	}
}
