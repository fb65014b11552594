/*
 * Checks how attribute input from users is parsed, encoded for storage and read back, in three
 * nested groups: Parser calls AttributeParser directly, Type drives AttributeType encode and
 * getValue through a Context, and Dates covers how CaseDateUtils picks patterns and parses text.
 * Each test builds its own Context through the context helper, so format overrides set in one test
 * never reach another. The expected values fix the storage forms: dot decimals, an amount joined
 * to its currency code, epoch milliseconds in the zone passed in, and wrapped LOB ids.
 */
package pro.zentarel.mercury.attrs;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Proxy;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.junit.jupiter.api.Nested;
import org.junit.jupiter.api.Test;

import pro.zentarel.mercury.attrs.javax.CurrencyValue;
import pro.zentarel.mercury.attrs.javax.DateInString;
import pro.zentarel.mercury.attrs.value.AttributeParser;
import pro.zentarel.mercury.attrs.value.AttributeValue;
import pro.zentarel.mercury.attrs.value.AttributeValueItem;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.InternalErrorException;
import pro.zentarel.mercury.exceptions.MercuryException;

/** The rules by which attribute values are read from users and stored: AttributeParser, AttributeType, CaseDateUtils. */
class AttributeRulesTest {

    private static final Locale PL = new Locale("pl", "PL");
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    /**
     * Starts from the configured default context and forces the given locale and the UTC zone, so
     * the date expectations below are tied to UTC rather than to whatever zone the default context
     * holds.
     */
    private static Context context(String locale) {
        Context context = MercuryConfig.createDefaultContext();
        context.setLocale(locale);
        context.setTimeZone("UTC");
        return context;
    }

    /** A STRING attribute as the business layer hands it to the parser. */
    private static IAttributeTypeParameter stringAttribute() {
        // Builds the attribute definition as a dynamic proxy: only getAttributeType, getName and
        // isAllowedValue answer, and every other method returns null, so calling one with a
        // primitive return type would throw NullPointerException.
        return (IAttributeTypeParameter) Proxy.newProxyInstance(IAttributeTypeParameter.class.getClassLoader(),
                new Class<?>[] { IAttributeTypeParameter.class }, (proxy, method, args) -> {
                    switch (method.getName()) {
                    case "getAttributeType": return AttributeType.STRING;
                    case "getName": return "colour";
                    case "isAllowedValue": return false;
                    default: return null;
                    }
                });
    }

    @Nested
    class Parser {

        @Test
        void numbersFollowTheLocaleSeparators() {
            // In the Polish locale a space groups thousands and the comma is the decimal mark; the
            // stored form uses a dot with four decimal places, so 1 234,5 becomes 1234.5000.
            assertEquals("1234.5000", AttributeParser.prepareNumberDbValue("1 234,5", null, PL));
            assertEquals(1234.56, AttributeParser.analyzeNumber("1,234.56", null, Locale.US));
            // analyzeInteger drops the fraction rather than rounding: 1 234,9 gives 1234.0, not
            // 1235.
            assertEquals(1234.0, AttributeParser.analyzeInteger("1 234,9", PL));
            // Text that is not a number gives null, and so does a blank string, rather than zero.
            assertNull(AttributeParser.analyzeNumber("abc", null, Locale.US));
            assertNull(AttributeParser.prepareNumberDbValue(" ", null, Locale.US));
        }

        @Test
        void currencyKeepsItsCodeOrTakesTheConfiguredOne() {
            // A trailing code is kept with the amount, and a bare number takes the code configured
            // in MercuryConfig; text with no leading number, whether a code alone or a code after
            // a letter, gives null.
            CurrencyValue euro = AttributeParser.convert2Currency("12.35EUR");
            assertEquals(12.35, euro.getValue());
            assertEquals("EUR", euro.getValueCode());
            assertEquals(MercuryConfig.getCurrencyCode(), AttributeParser.convert2Currency("7").getValueCode());
            assertNull(AttributeParser.convert2Currency("EUR"));
            assertNull(AttributeParser.convert2Currency("x1EUR"));
        }

        @Test
        void datesAreReadWithTheGivenPattern() {
            // The formatter passed in decides the pattern; Calendar months are zero-based, hence
            // the comparison with Calendar.MARCH rather than 3.
            Calendar date = AttributeParser.analyzeShortDate(PL, "2026-03-04", new java.text.SimpleDateFormat("yyyy-MM-dd"));
            assertEquals(2026, date.get(Calendar.YEAR));
            assertEquals(Calendar.MARCH, date.get(Calendar.MONTH));
            // An empty string gives null even when no formatter is given.
            assertNull(AttributeParser.analyzeLongDate(PL, "", null));
        }

        @Test
        void multiValuesComeFromAJsonArrayOrStandAlone() {
            // A JSON array is flattened into a set of strings, numbers included, so 1 comes back
            // as the text 1; text that starts with a bracket but is not valid JSON, and any plain
            // text, become a single element, while an empty string gives an empty set.
            assertEquals(Set.of("a", "b", "1"), AttributeParser.parseMultiValues("[\"a\",\"b\",1]"));
            assertEquals(Set.of("[not json]"), AttributeParser.parseMultiValues("[not json]"));
            assertEquals(Set.of("plain"), AttributeParser.parseMultiValues("plain"));
            assertTrue(AttributeParser.parseMultiValues("").isEmpty());
        }

        @Test
        void entriesSplitIntoValueAndNameAndMarkGroups() {
            // Each stored entry is split at its separator: r^Red gives value r with name Red,
            // while g|G marks a group entry whose name is taken from the value g. The Lucene set
            // of the plain entry holds both its name and its value.
            AttributeValue value = AttributeParser.createAttributeValueFromDbValue(context("en"), Locale.US, stringAttribute(),
                    "[\"r^Red\",\"g|G\"]", "Colour", true, false, null);
            Map<String, AttributeValueItem> byValue = new HashMap<>();
            for (AttributeValueItem item : value.getValues()) {
                byValue.put(item.getValue(), item);
            }
            assertEquals("Red", byValue.get("r").getName());
            assertFalse(byValue.get("r").isGroupEntry());
            assertEquals(Set.of("Red", "r"), byValue.get("r").getLuceneValueSet());
            assertEquals("g", byValue.get("g").getName());
            assertTrue(byValue.get("g").isGroupEntry());

            // With no separator in the entry the name falls back to the value, so v is also the
            // name.
            AttributeValueItem onlyValue = AttributeParser.getValue2Analyze(context("en"), Locale.US, stringAttribute(), "v", false, true, null);
            assertEquals("v", onlyValue.getName());
            // An entry with a group marker but an empty value part gives null here.
            assertNull(AttributeParser.getValue2Analyze(context("en"), Locale.US, stringAttribute(), "|G", false, false, null));
            // A null stored value gives an empty list of values, not null, even with a null
            // locale.
            assertTrue(AttributeParser.createAttributeValueFromDbValue(context("en"), null, stringAttribute(), null, "Colour", true, false, null).getValues().isEmpty());
        }
    }

    @Nested
    class Type {

        @Test
        void typeNamesResolveByLastSegmentAndFallBackToString() {
            // Lookup matches the segment after the last dot as well as the enum-style name in
            // lower case; ANY maps to LOB, while NVP and unknown names fall back to STRING.
            // isAttributeType accepts the bare name only, not a dotted one.
            assertEquals(AttributeType.DATE_LONG, AttributeType.getType("a.b.DateLong"));
            assertEquals(AttributeType.DATE_LONG, AttributeType.getType("date_long"));
            assertEquals(AttributeType.LOB, AttributeType.getType("ANY"));
            assertEquals(AttributeType.STRING, AttributeType.getType("NVP"));
            assertEquals(AttributeType.STRING, AttributeType.getType("nothing"));
            assertTrue(AttributeType.isAttributeType("Currency"));
            assertFalse(AttributeType.isAttributeType("a.Currency"));
        }

        @Test
        void numbersAndCurrencyEncodeAndReadBack() throws MercuryException {
            Context pl = context("pl_PL");
            // Encoding normalises Polish input to the storage form: 12,345 EUR is rounded to two
            // places and joined to its code as 12.35EUR, and the space used for grouping is
            // dropped from integers and numbers.
            assertEquals("12.35EUR", AttributeType.CURRENCY.encode(pl, "12,345 EUR", PL, UTC, null));
            assertEquals("1234", AttributeType.INTEGER.encode(pl, "1 234", PL, UTC, null));
            assertEquals("1234.5", AttributeType.NUMBER.encode(pl, "1 234,5", PL, UTC, null));
            assertEquals("12.35EUR", AttributeType.CURRENCY.getValue(pl, "12.35EUR").getValue());
            // 99999999999 is above the int maximum of 2147483647 and fails with a
            // MercuryException; only the part of the error code before the # separator is
            // compared.
            assertEquals("M0001", assertThrows(MercuryException.class, () -> AttributeType.INTEGER.encode(pl, "99999999999", PL, UTC, null)).getErrorCode().split("#")[0]);
            // A blank stored number reads back with an empty name rather than failing.
            assertEquals("", AttributeType.NUMBER.getValue(pl, " ").getName());
        }

        @Test
        void datesEncodeAsMillisInTheGivenZone() throws MercuryException {
            Context ctx = context("en");
            // The short pattern is set through the context formats, which DATE then uses for both
            // encoding and display.
            ctx.setFormats(new HashMap<>(Map.of("date.format.short", "yyyy-MM-dd")));
            // Dates are stored as epoch milliseconds in the zone passed in: midnight of 1970-01-01
            // in UTC is 0, and 86400000, one day later, reads back as 1970-01-02. A stored value
            // that is not a number comes back unchanged as the name, while input that does not
            // match the pattern throws InternalErrorException.
            assertEquals("0", AttributeType.DATE.encode(ctx, "1970-01-01", Locale.US, UTC, null));
            assertEquals("1970-01-02", AttributeType.DATE.getValue(ctx, "86400000").getName());
            assertEquals("not a date", AttributeType.DATE.getValue(ctx, "not a date").getName());
            assertThrows(InternalErrorException.class, () -> AttributeType.DATE.encode(ctx, "01/01/1970", Locale.US, UTC, null));
        }

        @Test
        void lobReferencesAndDataUris() {
            // A LOB reference wraps the id as ${LOB:id}; decoding strips the wrapper, and a bare
            // id is not taken for a reference.
            String ref = AttributeType.encodeValueWithLobId("abc");
            assertEquals("${LOB:abc}", ref);
            assertTrue(AttributeType.isValueWithLobId(ref));
            assertFalse(AttributeType.isValueWithLobId("abc"));
            assertEquals("abc", AttributeType.decodeValueWithLobId(ref));
            // A data URI splits into its content type and payload, the payload kept as the encoded
            // text; a value with another scheme gives null.
            DataUri uri = AttributeType.checkDataUriValue("data:text/plain;base64,aGk=");
            assertEquals("text/plain", uri.getContentType());
            assertEquals("aGk=", uri.getData());
            assertNull(AttributeType.checkDataUriValue("http://example.org"));
        }

        @Test
        void subCasePropertyNamesRoundTrip() {
            // A sub-case property value round-trips as the pair of id and name; a value with no
            // name part, or a null id on encoding, throws IllegalArgumentException, while a blank
            // value decodes to an empty array.
            String encoded = AttributeType.encodeSubCasePropertyValue(42L, "items");
            assertArrayEquals(new Object[] { 42L, "items" }, AttributeType.decodeSubCasePropertyValue(encoded));
            assertThrows(IllegalArgumentException.class, () -> AttributeType.decodeSubCasePropertyValue("42"));
            assertThrows(IllegalArgumentException.class, () -> AttributeType.encodeSubCasePropertyValue(null, "items"));
            assertEquals(0, AttributeType.decodeSubCasePropertyValue(" ").length);
        }
    }

    @Nested
    class Dates {

        @Test
        void contextFormatsOverrideTheConfiguredOnes() {
            Context ctx = context("en");
            // With no override the short pattern is the configured one; setting date.format.long
            // in the context replaces the long pattern, which convertCalendarToString then uses,
            // so only the year 2026 is printed, and a null calendar gives null.
            assertEquals(MercuryConfig.getDateFormat(), CaseDateUtils.getShortDateFormatPattern(ctx));
            ctx.setFormats(new HashMap<>(Map.of("date.format.long", "yyyy")));
            assertEquals("yyyy", CaseDateUtils.getLongDateFormatPattern(ctx));
            Calendar cal = Calendar.getInstance();
            cal.set(2026, Calendar.DECEMBER, 12);
            assertEquals("2026", CaseDateUtils.convertCalendarToString(ctx, cal));
            assertNull(CaseDateUtils.convertCalendarToString(ctx, null));
        }

        @Test
        void parseChoosesShortOrLongByLengthAndFailsLoudly() {
            Context ctx = context("en");
            ctx.setFormats(new HashMap<>(Map.of("date.format.short", "yyyy-MM-dd", "date.format.long", "yyyy-MM-dd HH:mm")));
            // Both patterns are accepted: the date alone matches yyyy-MM-dd and the value with a
            // time matches yyyy-MM-dd HH:mm, giving hour 17.
            assertEquals(Calendar.MARCH, CaseDateUtils.parseDate(ctx, "2026-03-04").get(Calendar.MONTH));
            assertEquals(17, CaseDateUtils.parseDate(ctx, "2026-03-04 17:05").get(Calendar.HOUR_OF_DAY));
            DateInString day = new DateInString();
            day.setString("2026-03-04");
            // A DateInString is parsed through its string in the same way.
            assertEquals(Calendar.MARCH, CaseDateUtils.parseDate(ctx, day).get(Calendar.MONTH));
            // A null string gives null, while text matching neither pattern throws
            // IllegalAccessError, which the test pins as the failure type.
            assertNull(CaseDateUtils.parseDate(ctx, (String) null));
            assertThrows(IllegalAccessError.class, () -> CaseDateUtils.parseDate(ctx, "4th of March"));
        }
    }
}
