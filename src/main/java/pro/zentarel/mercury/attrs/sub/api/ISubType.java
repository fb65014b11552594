package pro.zentarel.mercury.attrs.sub.api;

import java.util.Locale;
import java.util.TimeZone;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Attribute subtype: describes how the presentation value is encoded into the form
 * stored in the database and how it is read from it. It is implemented by the base
 * types ({@code AttributeType}) and by the subtypes from the package {@code attrs.sub}.
 */
public interface ISubType {

	/**
	 * @return subtype name, e.g. "Date", "NameValuePair"
	 */
	String getName();

	/**
	 * @return Java class representing the value of the subtype
	 */
	Class<?> getJavaType();

	/**
	 * @return whether range criteria (from - to) can be used for the value
	 */
	boolean canUseRangeCriteria();

	/**
	 * @return whether the value is indexed
	 */
	boolean isIndexable();

	/**
	 * @return whether the value is stored as a number
	 */
	boolean isNumber();

	/**
	 * @return whether the value is a date
	 */
	boolean isDate();

	/**
	 * @return whether the value is stored as a LOB
	 */
	boolean isLob();

	/**
	 * @return whether the value is a URL link
	 */
	boolean isURL();

	/**
	 * @return whether the subtype extracts the values itself (e.g. for the index),
	 *         instead of the standard analysis of the type
	 */
	boolean isCustomExtraction();

	/**
	 * @return name of the collection element in XML for values of this subtype
	 */
	String getCollectionItemName();

	/**
	 * Reading of an encoded value.
	 *
	 * @param context
	 *            call context (locale, time zone, formats)
	 * @param encodedValue
	 *            value in the form stored in the database
	 * @return pair: name = presentation value, value = encoded value
	 */
	NameValuePair getValue(Context context, String encodedValue);

	/**
	 * Encoding of a presentation value into the form stored in the database.
	 *
	 * @param context
	 *            call context
	 * @param presentationValue
	 *            presentation value
	 * @param locale
	 *            locale of the presentation value
	 * @param tz
	 *            time zone of the presentation value
	 * @param metadataHint
	 *            optional hint (e.g. kind and MIME type for a LOB)
	 * @return encoded value
	 * @throws MercuryException
	 *             when the value cannot be encoded
	 */
	String encode(Context context, String presentationValue, Locale locale, TimeZone tz, NameValuePair metadataHint) throws MercuryException;
}
