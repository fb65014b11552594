/*
 * Holds only properties named by MrcPagingParamsField constants, keyed by the constant's name and
 * positioned by the constant. Reads and writes drop the id part of the encoded key, and the
 * inherited id and position maps stay unused. Null values are ignored.
 */
package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.context.Context;

@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class MrcPagingParams extends MrcObject implements IMrcPagingParams, Serializable {

	private static final long serialVersionUID = 2565059453304395977L;

	public MrcPagingParams(MrcObjectMetadata metadata) {
		super(metadata);
	}

	@Override
	public String[] getPropertyNames() {
		synchronized (propertyNamesLock) {
			if (propertyNames == null) {
				// Array length equals the number of stored keys, and slots are filled in
				// MrcPagingParamsField declaration order.
				propertyNames = new String[getMap().keySet().size()];
				MrcPagingParamsField[] props = MrcPagingParamsField.values();
				int position = 0;
				for (int i = 0; i < props.length; i++) {
					if (getMap().get(props[i].name()) != null) {
						propertyNames[position] = props[i].name();
						position++;
					}
				}
			}
			return propertyNames;
		}
	}

	@Override
	public String[] getBasePropertyNames() {
		return getPropertyNames();
	}

	@Override
	public Collection<Object> getBasePropertyValues(String basePropertyName) {
		List<Object> returnVal = new ArrayList<>();
		Object val = getPropertyValue(basePropertyName);
		if (val != null) {
			returnVal.add(val);
		}
		return returnVal;
	}

	@Override
	public void setPropertyValue(Context context, String encodedParamString,
			Object paramValue) {
		if (paramValue == null) {
			return;
		}
		// The write and the cache reset share the lock with getPropertyNames, so a reader never
		// caches a list that lacks the new name.
		synchronized (propertyNamesLock) {
			String[] elements = MrcDataUtils
					.decodePropertyName(encodedParamString);
			String propertyName = elements[0];
			// valueOf throws IllegalArgumentException for a name that is not an
			// MrcPagingParamsField constant.
			MrcPagingParamsField prop = MrcPagingParamsField.valueOf(propertyName);
			((IMrcPropertyAttrs) paramValue).setPosition(prop.getPosition());
			getMap().put(prop.name(), (IMrcPropertyAttrs) paramValue);
			propertyNames = null;
		}
	}

	@Override
	public int hashCode() {
		return super.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		return super.equals(obj);
	}

	@Override
	public Object getPropertyValue(String encodedParamString) {
		String[] elements = MrcDataUtils.decodePropertyName(encodedParamString);
		String propertyName = elements[0];
		return super.getPropertyValue(propertyName);
	}
}
