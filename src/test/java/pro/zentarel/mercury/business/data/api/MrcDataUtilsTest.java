/*
 * Checks the caret-joined codecs in MrcDataUtils: property keys made of a name and an optional id,
 * and four-part sub-case references of an id, a name and two further ids.
 */
package pro.zentarel.mercury.business.data.api;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The codecs MrcDataUtils uses for property keys (name^id) and sub-case references. */
class MrcDataUtilsTest {

    @Test
    void propertyNamesCarryTheIdOnlyWhenThereIsOne() {
        // A blank id is left off, so the key is the bare name; decoding a bare name gives a null
        // id, segments after the second are dropped, and a blank key gives null.
        assertEquals("amount^42", MrcDataUtils.encodePropertyName("amount", "42"));
        assertEquals("amount", MrcDataUtils.encodePropertyName("amount", " "));
        MrcSimpleProperty property = new MrcSimpleProperty();
        property.setName("amount");
        property.setId("7");
        assertEquals("amount^7", MrcDataUtils.encodePropertyName(property));

        assertArrayEquals(new String[] { "amount", "42" }, MrcDataUtils.decodePropertyName("amount^42"));
        assertArrayEquals(new String[] { "amount", null }, MrcDataUtils.decodePropertyName("amount"));
        assertArrayEquals(new String[] { "amount", "42" }, MrcDataUtils.decodePropertyName("amount^42^x"));
        assertNull(MrcDataUtils.decodePropertyName(" "));
    }

    @Test
    void subCaseReferencesRoundTripAndRejectBadInput() {
        // The parts are joined with ^ and read back as Long, String, Long, Long; an empty string
        // gives null, a null id or blank name on encoding and a reference of only three parts
        // throw IllegalArgumentException, and a non-numeric id surfaces as NumberFormatException.
        String encoded = MrcDataUtils.encodeSubCaseReferenceId(10L, "items", 20L, 30L);
        assertEquals("10^items^20^30", encoded);
        assertArrayEquals(new Object[] { 10L, "items", 20L, 30L }, MrcDataUtils.decodeSubCaseReferenceId(encoded));
        assertNull(MrcDataUtils.decodeSubCaseReferenceId(""));

        assertThrows(IllegalArgumentException.class, () -> MrcDataUtils.encodeSubCaseReferenceId(null, "items", 20L, 30L));
        assertThrows(IllegalArgumentException.class, () -> MrcDataUtils.encodeSubCaseReferenceId(10L, " ", 20L, 30L));
        assertThrows(IllegalArgumentException.class, () -> MrcDataUtils.decodeSubCaseReferenceId("10^items^20"));
        assertThrows(NumberFormatException.class, () -> MrcDataUtils.decodeSubCaseReferenceId("ten^items^20^30"));
    }
}
