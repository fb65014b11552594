/*
 * Turns a claimed export request into an XML file. generate builds the query and the target path,
 * write pages through the search hits and streams each case, and toMrcObject converts one case
 * into the object that gets serialized. The progress counters from the base class are updated
 * while writing: TOTAL once per page and DONE once per case. A failed write deletes the partial
 * file before the error leaves generate, so the download address is set only after a complete
 * write.
 */
package pro.zentarel.mercury.business.reports;

import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang.StringUtils;
import org.apache.lucene.queryparser.classic.QueryParser;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

import pro.zentarel.mercury.business.data.api.IMrcCaseHeader;
import pro.zentarel.mercury.business.data.api.MrcCaseStatus;
import pro.zentarel.mercury.business.data.api.MrcDataUtils;
import pro.zentarel.mercury.business.data.api.MrcObject;
import pro.zentarel.mercury.business.data.api.MrcObjectMetadata;
import pro.zentarel.mercury.business.data.api.MrcSimpleProperty;
import pro.zentarel.mercury.business.data.utils.MrcObjectXMLWriter;
import pro.zentarel.mercury.business.data.utils.MrcVariableReaderStAX;
import pro.zentarel.mercury.business.lucene.CaseIndexFields;
import pro.zentarel.mercury.business.lucene.CaseSearchBusiness;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.context.DecodeMethod;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.ReportExportStatus;

import pro.zentarel.mercury.exceptions.InternalErrorException;
import pro.zentarel.mercury.logic.paging.PagedResult;

/**
 * Export secretary: writes the cases found in the case index with the request's Lucene query (narrowed
 * to the case status {@code caseStatus}, when given), in id order,
 * to an XML file {@code <cases>} in the folder
 * {@link #PROP_REPORT_DIR}; the download address is the file's URI. The
 * {@code <case>} element of a case has the header {@code mrcCaseHeader} and an element for each
 * parameter of the case type (definition name, stored value), in the format of
 * {@link MrcVariableReaderStAX}.
 */
@Service
public class ReportExportBusiness extends AbstractReportSecretary<ReportExportStatus> {

    /**
     * Root element, written by hand around the serialized case elements.
     */
    public static final String ROOT = "cases";

    public static final String CASE = "case";

    @Autowired
    private CaseSearchBusiness search;

    public ReportExportBusiness() {
        super(ReportExportStatus.class);
    }

    @Override
    protected void generate(Context context, ReportExportStatus report, Map<String, Integer> counters) throws Exception {
        // A blank query is rejected before any folder or file is created.
        if (StringUtils.isBlank(report.getLuceneQuery())) {
            throw new InternalErrorException("The export " + report.getId() + " has no Lucene query");
        }
        String query = report.getLuceneQuery();
        if (StringUtils.isNotBlank(report.getCaseStatus())) {
            // The user query is parenthesized so its own OR terms cannot bypass the status filter,
            // and the status is escaped so query syntax characters in it are taken literally.
            // Example: a OR b with status OPEN gives (a OR b) AND the status field matching OPEN.
            query = "(" + query + ") AND " + CaseIndexFields.STATUS + ":" + QueryParser.escape(report.getCaseStatus());
        }
        Path dir = Files.createDirectories(Paths.get(MercuryConfig.getInstance().get(PROP_REPORT_DIR)));
        // Each of name and id keeps only letters, digits, underscore, dot and hyphen; other
        // characters become '_'. Example: name "Q1 sales/all" and id 42 give Q1_sales_all-42.xml.
        // The same name and id map to the same file, which a later run overwrites.
        Path file = dir.resolve(StringUtils.defaultIfBlank(report.getReportName(), "export").replaceAll("[^\\w.-]", "_")
                + "-" + report.getId().replaceAll("[^\\w.-]", "_") + ".xml");
        try {
            write(context, query, file, counters);
        } catch (Exception e) {
            // The partial file is removed so no broken export remains, and the same exception is
            // rethrown for the base class to record.
            Files.deleteIfExists(file);
            throw e;
        }
        report.setDownloadUrl(file.toAbsolutePath().toUri().toString());
    }

    private void write(Context context, String query, Path file, Map<String, Integer> counters) throws Exception {
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        // Without this, the transformer would write an XML declaration before every case element.
        // A single declaration is written once at the top instead.
        transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
        try (Writer out = Files.newBufferedWriter(file, StandardCharsets.UTF_8)) {
            out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<" + ROOT + ">\n");
            int size = MercuryConfigConst.DEFAULT_BATCH_SIZE;
            for (int number = 1;; number++) {
                // Pages are numbered from 1 and sorted by id, so consecutive pages neither repeat
                // nor skip cases while the index is unchanged.
                PagedResult<Case> page = search.searchCases(query, new PageTransportable(size, number),
                        CaseIndexFields.ID + " ASC");
                // TOTAL is reset from every page's hit count, so it follows index changes that
                // happen between pages.
                counters.put(TOTAL, page.getResultSize().intValue());
                for (Case matter : page.getResult()) {
                    transformer.transform(new DOMSource(MrcObjectXMLWriter.toElement(CASE, toMrcObject(context, matter))),
                            new StreamResult(out));
                    out.write("\n");
                    counters.merge(DONE, 1, Integer::sum);
                }
                // Example: size 100 and 250 hits stop after page 3 (300 >= 250), and with 0 hits
                // the loop ends after page 1. The long cast keeps the product from overflowing
                // int.
                if ((long) number * size >= page.getResultSize()) {
                    break;
                }
            }
            out.write("</" + ROOT + ">\n");
        }
    }

    private MrcObject toMrcObject(Context context, Case matter) throws Exception {
        MrcObjectMetadata metadata = new MrcObjectMetadata();
        metadata.setClassName(matter.getType().getTypeName());
        metadata.setStatus(MrcCaseStatus.ALL);
        MrcObject result = new MrcObject(metadata);
        result.setId(matter.getId().toString());
        IMrcCaseHeader header = MrcDataUtils.createMrcCaseHeaderInstance(MrcCaseStatus.ALL);
        // Header values are copied without decoding.
        MrcDataUtils.setMrcCaseHeaderValues(context, matter, null, header, DecodeMethod.NOTHING);
        result.setPropertyValue(context, "mrcCaseHeader", header);
        // Parameter definitions of the case's type. Each definition's position selects the stored
        // value in the case.
        List<TypeParam> params = dao.namedQuery("MTypeParam.getByTypeCaseId", TypeParam.class,
                Map.of("typeCaseId", matter.getType().getId()));
        for (TypeParam param : params) {
            MrcSimpleProperty property = new MrcSimpleProperty();
            property.setName(param.getParamDefinitionName());
            property.setValue(matter.getParameter(param.getId().getPosition()));
            // The property holds the case's stored value as it is, not a decoded one, so it is
            // flagged as encoded.
            property.setIsEncoded("true");
            result.setPropertyValue(context, param.getParamDefinitionName(), property);
        }
        return result;
    }
}
