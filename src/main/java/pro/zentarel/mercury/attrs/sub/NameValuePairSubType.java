/*
 * Subtype "NameValuePair" whose text form is value^name, split at the first caret. getValue turns
 * such text into a NameValuePairValue, while encode parses it the same way and stores the pair's
 * toString result. On blank input getValue gives an empty-name NameValuePairBean and encode gives
 * null. Equality and hash use only the name.
 */
package pro.zentarel.mercury.attrs.sub;

import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.attrs.javax.NameValuePairValue;
import pro.zentarel.mercury.attrs.sub.api.ISubType;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.beans.NameValuePairBean;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * This submodule implement is responsible for providing data for NVP filed type
 *
 */
final class NameValuePairSubType implements ISubType {

    @Override
    public boolean isNumber() {
        return false;
    }

    @Override
    public boolean isIndexable() {
        return true;
    }

    @Override
    public boolean isDate() {
        return false;
    }

    @Override
    public NameValuePair getValue(Context context, String entryValue) {
        // Blank input returns a NameValuePairBean rather than a NameValuePairValue, with the
        // original text as the value.
        if (StringUtils.isBlank(entryValue)) {
            return new NameValuePairBean("", entryValue);
        }
        String value = null;
        String name = null;

        // Limit 2 splits only at the first caret and keeps empty parts: "a^b^c" gives value a and
        // name b^c; "a^" gives value a and an empty name.
        String[] entryValueElements = entryValue.split("\\^", 2);

        // Value comes first in the text and name second; the constructor below takes them in the
        // opposite order.
        if (entryValueElements.length > 1) {
            value = entryValueElements[0];
            name = entryValueElements[1];
        } else {
            // No caret: the whole text, such as abc, serves as both name and value.
            value = entryValueElements[0];
            name = entryValueElements[0];
        }
        return new NameValuePairValue(name, value);
    }

    @Override
    public String getName() {
        return "NameValuePair";
    }

    @Override
    public String encode(Context context, String presentationValue, Locale locale, TimeZone tz, NameValuePair metadataHint) throws MercuryException {
        if (StringUtils.isBlank(presentationValue)) {
            return null;
        }
        String value = null;
        String name = null;


        // Same parsing as getValue, so encode and getValue agree on which half is the value.
        String[] entryValueElements = presentationValue.split("\\^", 2);

        if (entryValueElements.length > 1) {
            value = entryValueElements[0];
            name = entryValueElements[1];
        } else {
            value = entryValueElements[0];
            name = entryValueElements[0];
        }
        // The stored form is whatever NameValuePairValue.toString produces for this pair.
        return new NameValuePairValue(name, value).toString();
    }

    @Override
    public boolean canUseRangeCriteria() {
        return false;
    }

    @Override
    public int hashCode() {
        final int PRIME = 31;
        int result = 1;
        result = PRIME * result + getName().hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (!(other instanceof ISubType)) {
            return false;
        }
        ISubType oSubtype = (ISubType) other;
        // Equal to any ISubType named "NameValuePair", regardless of class.
        return getName().equals(oSubtype.getName());
    }

    @Override
    public boolean isLob() {
        return true;
    }

    @Override
    public Class<?> getJavaType() {
        return NameValuePairValue.class;
    }

    @Override
    public boolean isCustomExtraction() {
        return true;
    }

    @Override
    public boolean isURL() {
        return false;
    }

    @Override
    public String getCollectionItemName() {
        return "item";
    }

}
