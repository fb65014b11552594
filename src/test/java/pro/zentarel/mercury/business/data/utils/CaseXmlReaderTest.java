/*
 * Checks how MrcVariableReaderStAX turns a case document in XML into MrcObject trees, each test
 * reading either the shared CASE document or a small inline one with a fresh context. Values are
 * fetched by base name through getBasePropertyValues, or by the name^id key through
 * getPropertyValue, and cast to the Mrc type the reader is expected to build. The assertions fix
 * which XML shapes become simple, date, list and LOB properties, how untyped text is classified,
 * and how the decode request setting changes what the reader accepts.
 */
package pro.zentarel.mercury.business.data.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import pro.zentarel.mercury.business.data.api.IMrcPropertyAttrs;
import pro.zentarel.mercury.business.data.api.MrcCaseHeader;
import pro.zentarel.mercury.business.data.api.MrcCaseStatus;
import pro.zentarel.mercury.business.data.api.MrcDateProperty;
import pro.zentarel.mercury.business.data.api.MrcList;
import pro.zentarel.mercury.business.data.api.MrcLobProperty;
import pro.zentarel.mercury.business.data.api.MrcObject;
import pro.zentarel.mercury.business.data.api.MrcObjectWithRequiredPosition;
import pro.zentarel.mercury.business.data.api.MrcSimpleProperty;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.exceptions.InternalErrorException;

/** How a case document in XML becomes Mrc objects: MrcVariableReaderStAX with the XMLReaderHelper rules. */
class CaseXmlReaderTest {

    /**
     * One document covering most reader paths: a header, typed and untyped values, a name and
     * value pair, typed and untyped lists, map entries, a nested object with required positions
     * and metadata, a data URI, a LOB reference and an unknown structure.
     */
    private static final String CASE = String.join("",
            "<variable type=\"Invoice\"><mrcCaseHeader><caseId>7</caseId><status>A</status></mrcCaseHeader>",
            "<title type=\"String\" id=\"T1\" label=\"Title\" isRequired=\"true\">Order 1</title>",
            "<amount type=\"Integer\" isEncoded=\"true\">42</amount><odd type=\"Foo\">1</odd>",
            "<issued type=\"Date\" format=\"yyyy-MM-dd\">2026-03-04</issued><created type=\"Date\" isEncoded=\"true\">86400000</created>",
            "<price>12.50</price><stamp>20260304</stamp><due>2026-03-04</due><word>hello</word>",
            "<contact><name>phone</name><value>123</value></contact>",
            "<tags type=\"String[]\"><item>a</item><item>b</item></tags><empty type=\"Long[]\"/>",
            "<numbers><item type=\"Integer\">1</item><item type=\"Number\">2.5</item></numbers>",
            "<mixed><item type=\"Number\">1.5</item><item type=\"Boolean\">true</item></mixed>",
            "<props><entry><key>k1</key><value>v1</value></entry><entry><key>k2</key><value>v2</value></entry></props>",
            "<customer withRequiredPosition=\"true\"><mrcCaseHeader/><name position=\"5\">Jan</name>",
            "<metadata><className>Client</className><status>only_header</status></metadata></customer>",
            "<scan>data:text/plain;base64,aGk=</scan><blob>${LOB:abc}</blob><raw type=\"Foo\"><a>1</a><b><c>x</c></b></raw>",
            "</variable>");

    /**
     * The short pattern yyyy-MM-dd set here is the format an untyped date value is expected to
     * carry.
     */
    private static Context context() {
        Context context = MercuryConfig.createDefaultContext();
        context.setLocale("en");
        context.setTimeZone("UTC");
        context.setFormats(new HashMap<>(Map.of("date.format.short", "yyyy-MM-dd")));
        return context;
    }

    private static MrcObject read(String xml) throws Exception {
        return (MrcObject) new MrcVariableReaderStAX().readMrcObject(context(), xml);
    }

    /**
     * Returns the first value stored under the base name, cast unchecked to whatever type the
     * caller expects, so a wrong expectation shows up as ClassCastException where the result is
     * used.
     */
    @SuppressWarnings("unchecked")
    private static <T> T property(MrcObject object, String name) {
        return (T) object.getBasePropertyValues(name).iterator().next();
    }

    @Test
    void headerAndTypedValuesKeepTheirTypesAndAttributes() throws Exception {
        MrcObject invoice = read(CASE);
        assertEquals("Invoice", invoice.getMrcClassName());
        MrcCaseHeader header = (MrcCaseHeader) invoice.getPropertyValue("mrcCaseHeader");
        assertEquals(7L, header.getCaseId());
        assertEquals(Case.State.A, header.getStatus());

        // An id attribute becomes part of the key, so title with id T1 is looked up as title^T1;
        // label and isRequired are kept as string attributes.
        MrcSimpleProperty title = (MrcSimpleProperty) invoice.getPropertyValue("title^T1");
        assertEquals("Order 1", title.getValue());
        assertEquals("Title", title.getLabel());
        assertEquals("true", title.getIsRequired());
        assertEquals("true", ((IMrcPropertyAttrs) property(invoice, "amount")).getIsEncoded());
        MrcDateProperty issued = property(invoice, "issued");
        // The date keeps its text, the format from its attribute and the context locale en; an
        // encoded date is read as epoch milliseconds, and an unknown type name such as Foo on
        // plain text stays on a simple property.
        assertEquals("2026-03-04", issued.getValue());
        assertEquals("yyyy-MM-dd", issued.getFormat());
        assertEquals("en", issued.getLocale());
        assertEquals(86400000L, ((MrcDateProperty) property(invoice, "created")).getTimeInMillis());
        assertEquals("Foo", ((MrcSimpleProperty) property(invoice, "odd")).getType());
    }

    @Test
    void aValueInSeveralPiecesIsReadWhole() throws Exception {
        // The CDATA section and the plain text after it can arrive as separate StAX events; the
        // reader must join them so the value is the whole text.
        MrcObject note = read("<variable type=\"Note\"><mrcCaseHeader/><title type=\"String\"><![CDATA[Smith & ]]>Sons</title></variable>");
        assertEquals("Smith & Sons", ((MrcSimpleProperty) property(note, "title")).getValue());
    }

    @Test
    void untypedValuesAreGuessedNumberBeforeDate() throws Exception {
        MrcObject invoice = read(CASE);
        // Without a type attribute the text is tried as a number first, so the eight digits
        // 20260304 give Integer, not a date; a decimal gives Number, the dashed date a Date with
        // the context short pattern and isEncoded false, and anything else String.
        assertEquals("Number", ((IMrcPropertyAttrs) property(invoice, "price")).getType());
        assertEquals("Integer", ((IMrcPropertyAttrs) property(invoice, "stamp")).getType());
        MrcDateProperty due = property(invoice, "due");
        assertEquals("Date", due.getType());
        assertEquals("false", due.getIsEncoded());
        assertEquals("yyyy-MM-dd", due.getFormat());
        assertEquals("String", ((IMrcPropertyAttrs) property(invoice, "word")).getType());
    }

    @Test
    void pairsEntriesAndListsAreRecognisedByTheirChildren() throws Exception {
        MrcObject invoice = read(CASE);
        MrcSimpleProperty contact = property(invoice, "contact");
        // Children named name and value make a NameValuePair, stored encoded as value^name, here
        // 123^phone.
        assertEquals("NameValuePair", contact.getType());
        assertEquals("123^phone", contact.getValue());
        assertEquals("true", contact.getIsEncoded());

        // Repeated item children make a list named by its type attribute; without one the type is
        // taken from the items, where Integer and Number items give Number[]. An empty element
        // with an array type is an empty list.
        MrcList tags = property(invoice, "tags");
        assertEquals("String[]", tags.getType());
        assertEquals(List.of("a", "b"), tags.getUnmodifiableArray().stream().map(p -> ((MrcSimpleProperty) p).getValue()).toList());
        assertEquals("Number[]", ((MrcList) property(invoice, "numbers")).getType());
        MrcList empty = property(invoice, "empty");
        assertEquals("Long[]", empty.getType());
        assertTrue(empty.isEmptyArray());

        // Entry children with a key and a value make a Map list whose items are JSON objects of
        // key and value.
        MrcList props = property(invoice, "props");
        assertEquals("Map", props.getType());
        assertEquals("{\"key\":\"k1\",\"value\":\"v1\"}", ((MrcSimpleProperty) props.getArrayData(0)).getValue());

        // Items whose types share no list type, such as Number and Boolean, make a LOB holding XML
        // instead.
        assertEquals("XML", ((MrcLobProperty) property(invoice, "mixed")).getMetadataInfo());
    }

    @Test
    void nestedObjectTakesItsMetadataAndRequiredPositions() throws Exception {
        // withRequiredPosition gives MrcObjectWithRequiredPosition; the class name and status come
        // from the metadata child, only_header mapping to ONLY_HEADER, and a position attribute
        // sets the property position.
        MrcObject customer = property(read(CASE), "customer");
        assertInstanceOf(MrcObjectWithRequiredPosition.class, customer);
        assertEquals("Client", customer.getMrcClassName());
        assertEquals(MrcCaseStatus.ONLY_HEADER, customer.getMetadata().getStatus());
        MrcSimpleProperty name = property(customer, "name");
        assertEquals("Jan", name.getValue());
        assertEquals(5, name.getPosition());
    }

    @Test
    void dataUrisLobIdsAndUnknownStructuresBecomeLobs() throws Exception {
        MrcObject invoice = read(CASE);
        // A data URI becomes a FILE LOB with its content type and isEncoded false, and a
        // ${LOB:...} reference becomes a LOB with isEncoded true.
        MrcLobProperty scan = property(invoice, "scan");
        assertEquals("text/plain", scan.getMimeType());
        assertEquals("FILE", scan.getMetadataInfo());
        assertEquals("false", scan.getIsEncoded());
        assertEquals("true", ((MrcLobProperty) property(invoice, "blob")).getIsEncoded());

        // Element children under an unknown type become an XML LOB: each top-level child is
        // written with the xsi namespace declared and its text wrapped in CDATA. trim removes the
        // whitespace between tags.
        MrcLobProperty raw = property(invoice, "raw");
        assertEquals("Foo", raw.getType());
        assertEquals("XML", raw.getMetadataInfo());
        assertEquals("text/xml", raw.getMimeType());
        String xsi = " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"";
        assertEquals("<a" + xsi + "><![CDATA[1]]></a><b" + xsi + "><c><![CDATA[x]]></c></b>", raw.getValue());
        assertEquals("<a><b/></a>", XMLReaderHelper.trim("<a>\n  <b/>\n</a>"));
    }

    @Test
    void badInputAndDecodeRequestsFollowTheReaderRules() throws Exception {
        // An unclosed document gives null rather than throwing; a non-numeric position throws
        // NumberFormatException, an unknown status IllegalArgumentException, and an encoded date
        // that is not a number InternalErrorException.
        assertNull(read("<variable><a>1</a>"));
        assertThrows(NumberFormatException.class, () -> read("<variable><a position=\"first\">1</a></variable>"));
        assertThrows(IllegalArgumentException.class, () -> read("<variable status=\"weird\"><a>1</a></variable>"));
        assertThrows(InternalErrorException.class, () -> read("<variable><d type=\"Date\" isEncoded=\"true\">soon</d></variable>"));

        Context context = context();
        // The decode request setting changes reading: ALL throws IllegalAccessError on the shared
        // document and an unknown setting IllegalArgumentException, while LOB_ONLY still reads a
        // Date with no isEncoded attribute as epoch milliseconds.
        context.setDecodeRequest("ALL");
        assertThrows(IllegalAccessError.class, () -> new MrcVariableReaderStAX().readMrcObject(context, CASE));
        context.setDecodeRequest("SOMETIMES");
        assertThrows(IllegalArgumentException.class, () -> new MrcVariableReaderStAX().readMrcObject(context, CASE));
        context.setDecodeRequest("LOB_ONLY");
        MrcObject lobOnly = (MrcObject) new MrcVariableReaderStAX().readMrcObject(context, "<v><mrcCaseHeader/><d type=\"Date\">86400000</d></v>");
        assertEquals(86400000L, ((MrcDateProperty) property(lobOnly, "d")).getTimeInMillis());
    }
}
