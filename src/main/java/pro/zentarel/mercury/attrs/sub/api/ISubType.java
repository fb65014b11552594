package pro.zentarel.mercury.attrs.sub.api;

import java.util.Locale;
import java.util.TimeZone;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Podtyp atrybutu: opisuje, jak wartość prezentacyjna jest kodowana do postaci
 * zapisywanej w bazie i jak jest z niej odczytywana. Implementują go typy
 * bazowe ({@code AttributeType}) oraz podtypy z pakietu {@code attrs.sub}.
 */
public interface ISubType {

	/**
	 * @return nazwa podtypu, np. "Date", "NameValuePair"
	 */
	String getName();

	/**
	 * @return klasa Javy reprezentująca wartość podtypu
	 */
	Class<?> getJavaType();

	/**
	 * @return czy dla wartości można stosować kryteria zakresowe (od - do)
	 */
	boolean canUseRangeCriteria();

	/**
	 * @return czy wartość jest indeksowana
	 */
	boolean isIndexable();

	/**
	 * @return czy wartość jest zapisywana jako liczba
	 */
	boolean isNumber();

	/**
	 * @return czy wartość jest datą
	 */
	boolean isDate();

	/**
	 * @return czy wartość jest przechowywana jako LOB
	 */
	boolean isLob();

	/**
	 * @return czy wartość jest odnośnikiem URL
	 */
	boolean isURL();

	/**
	 * @return czy podtyp sam wyodrębnia wartości (np. do indeksu), zamiast
	 *         standardowej analizy typu
	 */
	boolean isCustomExtraction();

	/**
	 * @return nazwa elementu kolekcji w XML dla wartości tego podtypu
	 */
	String getCollectionItemName();

	/**
	 * Odczyt wartości zakodowanej.
	 *
	 * @param context
	 *            kontekst wywołania (locale, strefa czasowa, formaty)
	 * @param encodedValue
	 *            wartość w postaci zapisanej w bazie
	 * @return para: nazwa = wartość prezentacyjna, wartość = wartość zakodowana
	 */
	NameValuePair getValue(Context context, String encodedValue);

	/**
	 * Kodowanie wartości prezentacyjnej do postaci zapisywanej w bazie.
	 *
	 * @param context
	 *            kontekst wywołania
	 * @param presentationValue
	 *            wartość prezentacyjna
	 * @param locale
	 *            locale wartości prezentacyjnej
	 * @param tz
	 *            strefa czasowa wartości prezentacyjnej
	 * @param metadataHint
	 *            opcjonalna wskazówka (np. rodzaj i typ MIME dla LOB)
	 * @return wartość zakodowana
	 * @throws MercuryException
	 *             gdy wartości nie da się zakodować
	 */
	String encode(Context context, String presentationValue, Locale locale, TimeZone tz, NameValuePair metadataHint) throws MercuryException;
}
