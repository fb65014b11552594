/*
 * Turns the XML produced by an export into newly inserted cases. generate finds the file from the
 * report params and parses it, refusing DOCTYPE declarations. It numbers the root's element
 * children from 1 and keeps those that pass both the row selection and the filter, then inserts
 * them inside inTransaction. Each kept element goes through toCase, which serializes it again,
 * rebuilds the object with the StAX reader and copies the header fields and type parameters into a
 * fresh Case. The counters map is filled as it goes: the total before any insert, and done after
 * each one.
 */
package pro.zentarel.mercury.business.reports;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import pro.zentarel.mercury.business.data.api.IMrcCaseHeader;
import pro.zentarel.mercury.business.data.api.IMrcObject;
import pro.zentarel.mercury.business.data.api.IMrcProperty;
import pro.zentarel.mercury.business.data.api.MrcDataUtils;
import pro.zentarel.mercury.business.data.api.MrcDataUtils.CaseBaseInfo;
import pro.zentarel.mercury.business.data.utils.MrcVariableReaderStAX;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.ReportImportStatus;
import pro.zentarel.mercury.entities.data.Store;
import pro.zentarel.mercury.exceptions.InternalErrorException;
import pro.zentarel.mercury.logic.api.data.ICaseLogic;

/**
 * Import secretary: reads an export file ({@link ReportExportBusiness}) whose
 * path or {@code file:} URI is given in the request parameters and in a single
 * transaction stores its rows as new cases: type, store, status,
 * inventory code, dates and prices from the header, type parameter values by
 * definition names; the request's case status ({@code caseStatus}) replaces the status
 * of the row. Rows are limited by the numbers in {@code selectedRows} (from 1, separated by
 * commas) and by the condition {@code filterArg} ({@code name=value} on a header field
 * or a parameter).
 */
@Service
public class ReportImportBusiness extends AbstractReportSecretary<ReportImportStatus> {

    /**
     * Inserts each built case, once per kept row.
     */
    @Autowired
    private ICaseLogic caseLogic;

    /**
     * Hands the report entity class to the secretary base class.
     */
    public ReportImportBusiness() {
        super(ReportImportStatus.class);
    }

    /**
     * Throws InternalErrorException when params are blank. A non-numeric entry in selectedRows
     * throws NumberFormatException before anything is inserted.
     */
    @Override
    protected void generate(Context context, ReportImportStatus report, Map<String, Integer> counters) throws Exception {
        String source = StringUtils.trimToNull(report.getParams());
        if (source == null) {
            throw new InternalErrorException("The import " + report.getId() + " names no file in its params");
        }
        // Only a value starting with "file:" is read as a URI, e.g. "file:/tmp/e.xml". Anything
        // else, such as "/tmp/e.xml" or a relative path, is taken as a plain path, and a relative
        // one resolves against the working directory.
        Path file = source.startsWith("file:") ? Paths.get(URI.create(source)) : Paths.get(source);
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
        // With this feature any document that carries a DOCTYPE declaration fails to parse.
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        NodeList nodes = factory.newDocumentBuilder().parse(file.toFile()).getDocumentElement().getChildNodes();
        Set<Integer> selected = new HashSet<>();
        // StringUtils.split treats every comma and every space as a separator and drops empty
        // tokens, so "2, 5" gives {2, 5}. A null or empty value gives an empty set, which selects
        // all rows.
        for (String row : StringUtils.split(StringUtils.defaultString(report.getSelectedRows()), ", ")) {
            selected.add(Integer.valueOf(row));
        }
        // The limit of 2 keeps any further "=" in the value: "code=A=B" gives the name "code" and
        // the value "A=B". With no "=" at all, a row matches only if that element is present with
        // empty text.
        String[] filter = StringUtils.isBlank(report.getFilterArg()) ? null : report.getFilterArg().split("=", 2);
        List<Element> rows = new ArrayList<>();
        // row counts element children only, so whitespace text nodes between rows don't shift the
        // numbers: for text, a, text, b the rows are a=1 and b=2.
        for (int i = 0, row = 0; i < nodes.getLength(); i++) {
            if (nodes.item(i).getNodeType() != Node.ELEMENT_NODE) {
                continue;
            }
            Element element = (Element) nodes.item(i);
            row++;
            // Both conditions must hold. Selection numbers refer to the position in the file, not
            // the position among filtered rows.
            if ((selected.isEmpty() || selected.contains(row)) && (filter == null || matches(element, filter))) {
                rows.add(element);
            }
        }
        // TOTAL is the number of rows that passed, and it is set before any insert.
        counters.put(TOTAL, rows.size());
        inTransaction(() -> {
            try {
                for (Element row : rows) {
                    caseLogic.insert(context, toCase(context, row, report.getCaseStatus()));
                    // DONE grows by one after each successful insert, so after a failure it tells
                    // how many rows went in before it.
                    counters.merge(DONE, 1, Integer::sum);
                }
            } catch (Exception e) {
                // Checked exceptions from toCase or insert are rethrown unchecked, wrapped in
                // IllegalStateException. The first failing row stops the loop.
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * Finds elements with the filter name at any depth below the row and compares the whole text
     * of the first one exactly, case included. The name and value are trimmed but the element text
     * is not. A row without such an element never matches.
     */
    private static boolean matches(Element row, String[] filter) {
        NodeList found = row.getElementsByTagName(filter[0].trim());
        return found.getLength() > 0
                && found.item(0).getTextContent().equals(filter.length > 1 ? filter[1].trim() : "");
    }

    /**
     * Builds an unsaved case from one row element. The request status, when not blank, replaces
     * the row's own status.
     */
    private Case toCase(Context context, Element row, String caseStatus) throws Exception {
        ByteArrayOutputStream xml = new ByteArrayOutputStream();
        // The DOM element is written back to bytes because the reader takes a stream, not a node.
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(row), new StreamResult(xml));
        IMrcObject object = (IMrcObject) new MrcVariableReaderStAX().readMrcObject(context,
                new ByteArrayInputStream(xml.toByteArray()));
        // The row must carry an mrcCaseHeader property. Its header supplies the root case and the
        // type and store ids.
        CaseBaseInfo info = MrcDataUtils.createCaseBaseInfo(context, (IMrcCaseHeader) object.getPropertyValue("mrcCaseHeader"));
        Case matter = info.getRoot();
        // Clearing the id and system change number read from the file keeps the exported keys out
        // of the new case.
        matter.setId(null);
        matter.setSystemChangeNumber(null);
        if (StringUtils.isNotBlank(caseStatus)) {
            matter.setStatus(caseStatus);
        }
        // A type id that finds no TypeCase gives null, just as a missing id does.
        TypeCase type = info.getTypeId() != null ? dao.find(TypeCase.class, info.getTypeId()) : null;
        matter.setType(type);
        if (info.getStoreId() != null) {
            // Only a reference by id is set; the store is not loaded here.
            matter.setStore(new Store(info.getStoreId()));
        }
        // Without a type there are no parameter definitions, so any parameter values in the row
        // are dropped.
        if (type == null) {
            return matter;
        }
        // Each type parameter reads the row's values stored under its definition name and writes
        // them at its position. When several values are found, each overwrites the one before, so
        // the last one stays.
        for (TypeParam param : dao.namedQuery("MTypeParam.getByTypeCaseId", TypeParam.class,
                Map.of("typeCaseId", type.getId()))) {
            for (Object value : object.getBasePropertyValues(param.getParamDefinitionName())) {
                matter.setParameter(param.getId().getPosition(), ((IMrcProperty) value).getValue());
            }
        }
        return matter;
    }
}
