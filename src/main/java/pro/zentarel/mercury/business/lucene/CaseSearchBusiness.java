package pro.zentarel.mercury.business.lucene;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.commons.lang.StringUtils;
import org.apache.lucene.document.Document;
import org.apache.lucene.index.IndexableField;
import org.apache.lucene.queryparser.classic.QueryParser;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.w3c.dom.Element;

import pro.zentarel.mercury.business.data.api.CaseNarrative;
import pro.zentarel.mercury.business.data.api.IMrcObject;
import pro.zentarel.mercury.business.data.api.IMrcPagedResult.MrcPagedResultField;
import pro.zentarel.mercury.business.data.api.MrcList;
import pro.zentarel.mercury.business.data.api.MrcObject;
import pro.zentarel.mercury.business.data.api.MrcObjectMetadata;
import pro.zentarel.mercury.business.data.api.MrcPagedResult;
import pro.zentarel.mercury.business.data.api.MrcSimpleProperty;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dao.GenericDAO;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.PagedResult;
import pro.zentarel.mercury.search.SearchFieldSimple;
import pro.zentarel.mercury.ws.server.api.returns.DtoQueryStats;

/**
 * Searching for cases in the index ({@link CaseIndex}) with the result in the form
 * of extended objects (fields stored in the index as properties), case
 * narratives, cases from the database or groups with a case count, together with query statistics.
 */
@Service
public class CaseSearchBusiness {

    /** class of the hit object when no result type name is given */
    public static final String DEFAULT_RESULT_TYPE = "Case";

    /** class of the group object when no result type name is given */
    public static final String DEFAULT_GROUP_TYPE = "CaseGroup";

    /** group property with the case count */
    public static final String COUNT_PROPERTY = "count";

    @Autowired
    private CaseIndex index;

    @Autowired
    private GenericDAO dao;

    /** Result page with statistics. */
    public static class Result {
        public final MrcPagedResult paged;
        public final List<MrcObject> items;
        public final DtoQueryStats stats;

        Result(MrcPagedResult paged, List<MrcObject> items, DtoQueryStats stats) {
            this.paged = paged;
            this.items = items;
            this.stats = stats;
        }
    }

    public Result searchByQuery(Context context, String query, IPage page, String sortClause, String resultTypeName)
            throws Exception {
        // start to searched measures the index search; searched to the end of result() measures
        // building the objects.
        long start = System.currentTimeMillis();
        CaseIndex.Hits hits = index.search(query, page, sortClause);
        long searched = System.currentTimeMillis();
        String className = StringUtils.defaultIfEmpty(resultTypeName, DEFAULT_RESULT_TYPE);
        List<MrcObject> items = new ArrayList<>();
        for (Document document : hits.documents) {
            MrcObject item = new MrcObject(metadata(className));
            item.setName(document.get(CaseIndexFields.ID));
            // Every stored field becomes a property. Numeric values become their toString, so a
            // date shows as milliseconds.
            for (IndexableField field : document.getFields()) {
                property(context, item, field.name(),
                        field.numericValue() != null ? field.numericValue().toString() : field.stringValue());
            }
            items.add(item);
        }
        return result(context, className, items, hits.total, start, searched);
    }

    /**
     * Case groups of the query by the clause fields; group properties: the clause fields,
     * {@link #COUNT_PROPERTY} and (when a name outside the clause is given)
     * {@code resultPkPropertyName} with the group's field values joined by
     * commas, which are also the object's name.
     */
    public Result groupByQuery(Context context, String query, String groupByClause, IPage page, String resultTypeName,
            String resultPkPropertyName) throws Exception {
        long start = System.currentTimeMillis();
        // All groups are returned by the index, and paging is done here in memory.
        Map<List<String>, Long> groups = index.groupBy(query, groupByClause);
        long searched = System.currentTimeMillis();
        // Clause fields are matched to the group key values by position, so their order must match
        // the key order.
        String[] fields = groupByClause.split(",");
        String className = StringUtils.defaultIfEmpty(resultTypeName, DEFAULT_GROUP_TYPE);
        IPage current = page != null ? page : new PageTransportable();
        int size = Math.max(current.getSize(), 1);
        // Pages are numbered from 1. Page 3 of size 20 gives offset 40, i.e. groups 40 to 59. A
        // page number of 1 or less gives the first page.
        int offset = Math.max(current.getNumber() - 1, 0) * size;
        List<MrcObject> items = new ArrayList<>();
        int position = 0;
        for (Map.Entry<List<String>, Long> group : groups.entrySet()) {
            if (position >= offset && position < offset + size) {
                MrcObject item = new MrcObject(metadata(className));
                // StringUtils.join renders a null key value as an empty string.
                String key = StringUtils.join(group.getKey(), ",");
                item.setName(key);
                boolean pkIsField = false;
                for (int i = 0; i < fields.length; i++) {
                    property(context, item, fields[i].trim(), group.getKey().get(i));
                    pkIsField |= fields[i].trim().equals(resultPkPropertyName);
                }
                if (StringUtils.isNotBlank(resultPkPropertyName) && !pkIsField) {
                    property(context, item, resultPkPropertyName, key);
                }
                property(context, item, COUNT_PROPERTY, group.getValue().toString());
                items.add(item);
            }
            position++;
        }
        // The total is the number of groups, not the number of cases.
        return result(context, className, items, groups.size(), start, searched);
    }

    /**
     * Hits as case narratives: id, first version of the series, type
     * code, inventory code, type name (subject) and status.
     */
    @Transactional(readOnly = true)
    public PagedResult<CaseNarrative> searchNarrativeByQuery(String query, IPage page, String sortClause) throws Exception {
        CaseIndex.Hits hits = index.search(query, page, sortClause);
        List<CaseNarrative> narratives = new ArrayList<>();
        for (Document document : hits.documents) {
            CaseNarrative narrative = new CaseNarrative();
            // The ID field must be stored as a number, or this throws NullPointerException.
            narrative.setCaseId(document.getField(CaseIndexFields.ID).numericValue().longValue());
            narrative.setTypeCode(document.get(CaseIndexFields.TYPE_CODE));
            narrative.setInventoryCode(document.get(CaseIndexFields.INVENTORY_CODE));
            narrative.setStatus(document.get(CaseIndexFields.STATUS));
            // A case missing from the database keeps its own id as the root version and gets no
            // subject.
            Case matter = dao.find(Case.class, narrative.getCaseId());
            Long root = narrative.getCaseId();
            if (matter != null) {
                narrative.setSubject(matter.getType() != null ? matter.getType().getTypeName() : null);
                // This walks previous versions back to the first existing one, with one database
                // lookup per version.
                for (Case version = matter; version != null; version = version.getPreviousVersionId() != null
                        ? dao.find(Case.class, version.getPreviousVersionId()) : null) {
                    root = version.getId();
                }
            }
            narrative.setRootVersionId(root);
            narratives.add(narrative);
        }
        // The total is the index hit count, even if some cases were not found.
        return new PagedResult<>(narratives, hits.total, page != null ? page : new PageTransportable());
    }

    /**
     * Cases of the hits (in hit order) in their state from the database; a case deleted from
     * the database but still present in the index is skipped.
     *
     * @param query
     *            Lucene query, e.g. from {@link CaseIndex#paramsQuery},
     *            {@link CaseIndex#queriesQuery} or
     *            {@link CaseIndex#inventoryCodeQuery}
     */
    @Transactional(readOnly = true)
    public PagedResult<Case> searchCases(String query, IPage page, String sortClause) throws Exception {
        CaseIndex.Hits hits = index.search(query, page, sortClause);
        List<Case> cases = new ArrayList<>();
        for (Document document : hits.documents) {
            // Cases deleted from the database are skipped, but the total stays the hit count, so a
            // page may hold fewer cases than its size.
            Case matter = dao.find(Case.class, document.getField(CaseIndexFields.ID).numericValue().longValue());
            if (matter != null) {
                cases.add(matter);
            }
        }
        return new PagedResult<>(cases, hits.total, page != null ? page : new PageTransportable());
    }

    /**
     * Case read from the index (may differ from the database): fields stored in the
     * index, with the type and the parameter values of the case type.
     *
     * @return the case, or {@code null} when it is not in the index
     */
    @Transactional(readOnly = true)
    public Case searchByLuceneId(Long caseId) throws Exception {
        CaseIndex.Hits hits = index.search(CaseIndexFields.ID + ":" + QueryParser.escape(String.valueOf(caseId)),
                new PageTransportable(1, 1), null);
        if (hits.documents.isEmpty()) {
            return null;
        }
        Document document = hits.documents.get(0);
        // This case is built from stored index fields and is not the database entity.
        Case matter = new Case(caseId);
        matter.setStatus(document.get(CaseIndexFields.STATUS));
        matter.setInventoryCode(document.get(CaseIndexFields.INVENTORY_CODE));
        // The type id is present only when a "type.id" header field is defined and stored.
        IndexableField typeId = document.getField(CaseIndexFields.PREFIX + "type.id");
        TypeCase type = typeId != null ? dao.find(TypeCase.class, typeId.numericValue().longValue()) : null;
        matter.setType(type);
        if (type != null && type.getTypeParams() != null) {
            for (TypeParam typeParam : type.getTypeParams()) {
                SearchFieldSimple field = CaseIndexFields.paramField(typeParam);
                IndexableField value = field != null ? document.getField(field.getName()) : null;
                if (value != null) {
                    // Numeric and date parameters come back as Double text. A date stored as
                    // 1700000000000 ms reads back as "1.7E12", and 12 reads back as "12.0".
                    matter.setParameter(typeParam.getId().getPosition(),
                            value.numericValue() != null ? value.numericValue().toString() : value.stringValue());
                }
            }
        }
        return matter;
    }

    /**
     * Result as an XML document: {@code <searchResult resultSize="..">} with
     * {@code <item className="..">} elements and their properties
     * {@code <property name="..">value</property>}.
     */
    public Element toXML(Result result) throws ParserConfigurationException {
        org.w3c.dom.Document xml = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element root = xml.createElement("searchResult");
        // resultSize is the total of the query, not the number of items in the page.
        root.setAttribute("resultSize", Long.toString(result.stats.getResultSetSize()));
        xml.appendChild(root);
        for (MrcObject item : result.items) {
            Element element = xml.createElement("item");
            element.setAttribute("className", item.getMrcClassName());
            for (String name : item.getPropertyNames()) {
                Element property = xml.createElement("property");
                property.setAttribute("name", name);
                // Every property set by this class is an MrcSimpleProperty.
                property.setTextContent(((MrcSimpleProperty) item.getPropertyValue(name)).getValue());
                element.appendChild(property);
            }
            root.appendChild(element);
        }
        // The root element is returned; its owner document holds the whole tree.
        return root;
    }

    private Result result(Context context, String className, List<MrcObject> items, long total, long start,
            long searched) {
        MrcPagedResult paged = new MrcPagedResult(metadata(MrcPagedResult.class.getSimpleName()));
        paged.setPropertyValue(context, MrcPagedResultField.resultSize.name(), simple(Long.toString(total)));
        paged.setPropertyValue(context, MrcPagedResultField.result.name(), new MrcList(metadata(className), items));
        long end = System.currentTimeMillis();
        // executionTime is measured up to this point, so it excludes building the statistics
        // object.
        paged.setPropertyValue(context, MrcPagedResultField.executionTime.name(), simple(Long.toString(end - start)));
        DtoQueryStats stats = new DtoQueryStats();
        stats.setAllExecTime(end - start);
        // The main collection time is the index search alone; the result set time covers building
        // the objects.
        stats.setMainCollExecTime(searched - start);
        stats.setMainCollExecCount(1);
        stats.setInitResultSetTime(end - searched);
        stats.setResultSetSize(total);
        return new Result(paged, items, stats);
    }

    /** A {@code null} value (e.g. a case group without a field value) creates no property. */
    private static void property(Context context, IMrcObject item, String name, String value) {
        if (value == null) {
            return;
        }
        MrcSimpleProperty property = simple(value);
        property.setName(name);
        item.setPropertyValue(context, name, property);
    }

    private static MrcSimpleProperty simple(String value) {
        MrcSimpleProperty property = new MrcSimpleProperty();
        property.setValue(value);
        return property;
    }

    private static MrcObjectMetadata metadata(String className) {
        MrcObjectMetadata metadata = new MrcObjectMetadata();
        metadata.setClassName(className);
        return metadata;
    }
}
