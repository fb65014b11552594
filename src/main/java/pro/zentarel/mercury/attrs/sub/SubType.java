/*
 * Subtype with a caller-chosen name that takes its behaviour from an AttributeType: classification
 * checks, getValue, encode, storage class and URL flag all delegate to it. Only blank input is
 * handled locally, and it never reports custom extraction.
 */
package pro.zentarel.mercury.attrs.sub;

import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.attrs.AttributeType;
import pro.zentarel.mercury.attrs.sub.api.ISubType;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.beans.NameValuePairBean;
import pro.zentarel.mercury.exceptions.MercuryException;

public class SubType implements ISubType {

	/**
	 * Must be non-null, since the delegating methods dereference it.
	 */
	private final AttributeType attrType;
	private final String name;
	
	public SubType(AttributeType attrType, String name) {
		this.attrType = attrType;
		this.name = name;
	}
	
	@Override
	public String getName() {
		return name;
	}

	@Override
	public boolean canUseRangeCriteria() {
		return attrType.canUseRangeCriteria();
	}

	@Override
	public boolean isIndexable() {
		return attrType.isIndexable();
	}

	@Override
	public boolean isNumber() {
		return attrType.isNumber();
	}

	@Override
	public boolean isDate() {
		return attrType.isDate();
	}

	@Override
	public NameValuePair getValue(Context context, String key) {
		// A blank key returns an empty-name pair without consulting the attribute type.
		if (StringUtils.isBlank(key)) {
			return new NameValuePairBean("", key);
		}
		
		return attrType.getValue(context, key);
	}

	@Override
	public String encode(Context context, String presentationValue, Locale locale, TimeZone tz, NameValuePair metadataHint) throws MercuryException {
		// Blank input encodes to null before the attribute type sees it, as in the other subtypes.
		if (StringUtils.isBlank(presentationValue)) {
			return null;
		}
		
		return attrType.encode(context, presentationValue, locale, tz, metadataHint);
	}

	@Override
	public boolean isLob() {
		return attrType.isLob();
	}

	@Override
	public Class<?> getJavaType() {
		return attrType.getJavaType() ;
	}

	@Override
	public boolean isCustomExtraction() {
		return false;
	}

	@Override
	public boolean isURL() {
		return attrType.isURL();
	}

	@Override
	public String getCollectionItemName() {
		// Fixed item name, independent of the attribute type.
		return "item";
	}

}
