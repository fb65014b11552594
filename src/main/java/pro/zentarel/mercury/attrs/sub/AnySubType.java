/*
 * Pass-through subtype named "ANY": getValue turns a key into a pair whose name and value are both
 * that key, and encode returns the presentation text unchanged. It is reported as a large object
 * held in AnyValue, and as not indexable, numeric, date, URL or range-searchable.
 */
package pro.zentarel.mercury.attrs.sub;

import java.util.Locale;
import java.util.TimeZone;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.attrs.javax.AnyValue;
import pro.zentarel.mercury.attrs.sub.api.ISubType;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.beans.NameValuePairBean;
import pro.zentarel.mercury.exceptions.MercuryException;

final class AnySubType implements ISubType {

	@Override
	public boolean isNumber() {
		return false;
	}

	@Override
	public boolean isIndexable() {
		return false;
	}

	@Override
	public boolean isDate() {
		return false;
	}

	@Override
	public NameValuePair getValue(Context context, String key) {
		// No blank check here: key "x" gives the pair x/x, and a null key gives a pair of nulls.
		return new NameValuePairBean(key, key);
	}

	@Override
	public String getName() {
		return "ANY";
	}

	@Override
	public String encode(Context context, String presentationValue, Locale locale, TimeZone tz, NameValuePair metadataHint) throws MercuryException {
		return presentationValue;
	}

	@Override
	public boolean canUseRangeCriteria() {
		return false;
	}

	/**
	 * Hash depends only on the name, which keeps it consistent with equals.
	 */
	@Override
	public int hashCode() {
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + getName().hashCode();
		return result;
	}

	/**
	 * Equal to any ISubType whose getName returns "ANY", whatever its class.
	 */
	@Override
	public final boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		if (!(other instanceof ISubType)) {
			return false;
		}
		ISubType oSubtype = (ISubType) other;
		return getName().equals(oSubtype.getName());
	}

	@Override
	public boolean isLob() {
		return true;
	}

	@Override
	public Class<?> getJavaType() {
		return AnyValue.class;
	}

	@Override
	public boolean isCustomExtraction() {
		return false;
	}

	@Override
	public String getCollectionItemName() {
		return "item";
	}

	@Override
	public boolean isURL() {
		return false;
	}
}
