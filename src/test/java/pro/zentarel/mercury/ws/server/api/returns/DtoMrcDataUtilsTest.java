/*
 * Checks DtoMrcDataUtils by converting Mrc objects to their DTOs and back, then comparing what
 * comes out with what went in. Small helpers build metadata and string properties and store each
 * property in its owner under the key MrcDataUtils.encodePropertyName makes, and after reads it
 * from the converted object under the same key. The tests cover each property kind with the case
 * header, the defaults the DTO leaves out, and the inputs the conversion refuses.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import pro.zentarel.mercury.business.data.api.IMrcCaseHeader;
import pro.zentarel.mercury.business.data.api.IMrcObject;
import pro.zentarel.mercury.business.data.api.IMrcPropertyAttrs;
import pro.zentarel.mercury.business.data.api.MrcCaseHeader;
import pro.zentarel.mercury.business.data.api.MrcCaseStatus;
import pro.zentarel.mercury.business.data.api.MrcDataUtils;
import pro.zentarel.mercury.business.data.api.MrcDateProperty;
import pro.zentarel.mercury.business.data.api.MrcList;
import pro.zentarel.mercury.business.data.api.MrcLobProperty;
import pro.zentarel.mercury.business.data.api.MrcObject;
import pro.zentarel.mercury.business.data.api.MrcObjectMetadata;
import pro.zentarel.mercury.business.data.api.MrcObjectWithRequiredPosition;
import pro.zentarel.mercury.business.data.api.MrcPagedResult;
import pro.zentarel.mercury.business.data.api.MrcSimpleProperty;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.MTypeParam;

/** The conversion between Mrc objects and their web-service DTOs, in both directions. */
class DtoMrcDataUtilsTest {

    /**
     * Each test instance gets its own default context with English locale, UTC and a long date
     * format with milliseconds and zone; copying into a HashMap gives a mutable map, which Map.of
     * does not.
     */
    private final Context ctx = MercuryConfig.createDefaultContext();
    {
        ctx.setLocale("en");
        ctx.setTimeZone("UTC");
        ctx.setFormats(new HashMap<>(Map.of("date.format.long", "yyyy-MM-dd HH:mm:ss.SSS Z")));
    }

    private static MrcObjectMetadata metadata(String className, MrcCaseStatus status) {
        MrcObjectMetadata metadata = new MrcObjectMetadata();
        metadata.setClassName(className);
        metadata.setStatus(status);
        return metadata;
    }

    private static MrcSimpleProperty simple(String name, String value) {
        MrcSimpleProperty property = new MrcSimpleProperty();
        property.setName(name);
        property.setType("String");
        property.setValue(value);
        return property;
    }

    /**
     * Returns the property so calls can nest: add(add(invoice, customer), name) puts customer into
     * invoice and then name into customer.
     */
    private <T extends IMrcPropertyAttrs> T add(IMrcObject owner, T property) {
        owner.setPropertyValue(ctx, MrcDataUtils.encodePropertyName(property), property);
        return property;
    }

    /** What the round trip made of the given original property (keys are rebuilt from name and id). */
    @SuppressWarnings("unchecked")
    private static <T> T after(IMrcObject back, IMrcPropertyAttrs original) {
        return (T) back.getPropertyValue(MrcDataUtils.encodePropertyName(original));
    }

    @Test
    void roundTripKeepsValuesKindsAndHeader() {
        // The object's status is ONLY_HEADER while its header is made with ALL, so the status
        // check after the round trip shows the object's own metadata is kept.
        MrcObject invoice = new MrcObject(metadata("Invoice", MrcCaseStatus.ONLY_HEADER));
        invoice.setName("invoice");
        IMrcCaseHeader header = MrcDataUtils.createMrcCaseHeaderInstance(MrcCaseStatus.ALL);
        header.setCaseId(7L);
        header.setClassName("Invoice");
        invoice.setPropertyValue(ctx, "mrcCaseHeader", header);
        MrcSimpleProperty title = simple("title", "Order 1");
        title.setId("T1");
        title.setLabel("Title");
        add(invoice, title);
        MrcDateProperty issued = new MrcDateProperty();
        issued.setName("issued");
        issued.setValue(1772611200123L);
        add(invoice, issued);
        MrcLobProperty doc = new MrcLobProperty();
        doc.setName("doc");
        doc.setIsEncoded("false");
        doc.setMetadataInfo("XML");
        doc.setValue("<a>1 &amp; 2</a>");
        add(invoice, doc);
        MrcList tags = new MrcList(metadata("String", null));
        tags.setName("tags");
        tags.addArrayData(simple("item", "a"));
        tags.addArrayData(simple("item", "b"));
        add(invoice, tags);
        MrcObject customer = new MrcObjectWithRequiredPosition(metadata("Customer", MrcCaseStatus.ALL));
        customer.setName("customer");
        MrcSimpleProperty name = simple("name", "Jan");
        name.setPosition(5);
        add(add(invoice, customer), name);

        DtoMrcObject dto = DtoMrcDataUtils.toDtoMrcObject(ctx, invoice);
        // The lob value is XML-escaped in the DTO: < and > become &lt; and &gt;, and the & of
        // &amp; becomes &amp;amp;; the way back restores the original text.
        assertEquals("&lt;a&gt;1 &amp;amp; 2&lt;/a&gt;", dto.getPropertyValue("doc").getValueString());
        IMrcObject back = DtoMrcDataUtils.toMrcObject(ctx, dto);

        // The plain object comes back as MrcObject itself, while customer, below, comes back as
        // MrcObjectWithRequiredPosition.
        assertEquals(MrcObject.class, back.getClass());
        assertEquals("Invoice", back.getMrcClassName());
        assertEquals(MrcCaseStatus.ONLY_HEADER, back.getMetadata().getStatus());
        assertEquals(7L, ((MrcCaseHeader) back.getPropertyValue("mrcCaseHeader")).getCaseId());
        MrcSimpleProperty backTitle = after(back, title);
        assertEquals("Order 1", backTitle.getValue());
        assertEquals("Title", backTitle.getLabel());
        // Title had no position set and comes back with 1.
        assertEquals(1, backTitle.getPosition());
        assertEquals(1772611200123L, ((MrcDateProperty) after(back, issued)).getTimeInMillis());
        assertEquals("<a>1 &amp; 2</a>", ((MrcLobProperty) after(back, doc)).getValue());
        MrcList backTags = after(back, tags);
        // A list whose metadata names String comes back with type String[].
        assertEquals("String[]", backTags.getType());
        assertEquals(List.of("a", "b"), backTags.getUnmodifiableArray().stream().map(p -> ((MrcSimpleProperty) p).getValue()).toList());
        MrcObjectWithRequiredPosition backCustomer = after(back, customer);
        // The nested property keeps the position 5 it was given.
        assertEquals(5, ((MrcSimpleProperty) after(backCustomer, name)).getPosition());
    }

    @Test
    void defaultsAreLeftOutOfTheDtoAndPutBack() {
        // Each attribute of note gets the value the conversion treats as a default: a label equal
        // to the name, not required, encoded, and the default updateable.
        MrcObject owner = new MrcObject(metadata("Invoice", null));
        MrcSimpleProperty note = simple("note", "x");
        note.setLabel("note");
        note.setIsRequired("false");
        note.setIsEncoded("true");
        note.setUpdateable(MTypeParam.DEFAULT_UPDATABLE);
        add(owner, note);

        DtoMrcObject dto = DtoMrcDataUtils.toDtoMrcObject(ctx, owner);
        // Two conversions of the same object give equal DTOs.
        assertEquals(dto, DtoMrcDataUtils.toDtoMrcObject(ctx, owner));
        DtoMrcProperty dtoNote = dto.getPropertyValue("note");
        // All four defaults are left null in the DTO.
        assertArrayEquals(new String[4], new String[] { dtoNote.getLabel(), dtoNote.getIsRequired(), dtoNote.getIsEncoded(), dtoNote.getUpdateable() });

        // The way back puts each default in again.
        MrcSimpleProperty back = after(DtoMrcDataUtils.toMrcObject(ctx, dto), note);
        assertEquals(List.of("note", "false", "true", MTypeParam.DEFAULT_UPDATABLE),
                List.of(back.getLabel(), back.getIsRequired(), back.getIsEncoded(), back.getUpdateable()));
    }

    @Test
    void unidentifiableOrMisplacedObjectsAreRefused() {
        // A null Mrc object still yields a DTO, while a null DTO yields null.
        assertNotNull(DtoMrcDataUtils.toDtoMrcObject(ctx, null));
        assertNull(DtoMrcDataUtils.toMrcObject(ctx, null));
        // A DTO object or list with no class name converts to null.
        assertNull(DtoMrcDataUtils.toMrcObject(ctx, new DtoMrcObject()));
        assertNull(DtoMrcDataUtils.toMrcList(ctx, new DtoMrcList()));
        DtoMrcObject list = new DtoMrcObject();
        list.setMrcClassName("MrcList");
        // A DTO object naming MrcList as its class is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> DtoMrcDataUtils.toMrcObject(ctx, list));
        MrcList results = new MrcList(metadata("MrcPagedResult", null));
        results.addArrayData(new MrcPagedResult(metadata("MrcPagedResult", MrcCaseStatus.ALL)));
        // A list whose item is an MrcPagedResult is refused the same way when converted to a DTO.
        assertThrows(IllegalArgumentException.class, () -> DtoMrcDataUtils.toDtoMrcList(ctx, results));
    }
}
