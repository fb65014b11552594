/*
 * Owns a single Lucene IndexWriter on a folder taken from the settings, opened lazily, together
 * with a SearcherManager built on that writer. Searches and grouping acquire a searcher and always
 * release it. update and delete become visible only after commit, which also stores the SCN in the
 * commit data and refreshes the searchers. CaseIndexFields.kindOf drives every field decision: the
 * analyzer used for writing and parsing, the query type built by CaseQueryParser, the sort type,
 * and the doc values read for grouping. The static helpers build query strings from maps for
 * search and groupBy.
 */
package pro.zentarel.mercury.business.lucene;

import java.io.IOException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.apache.lucene.analysis.Analyzer;
import org.apache.lucene.analysis.DelegatingAnalyzerWrapper;
import org.apache.lucene.analysis.core.KeywordAnalyzer;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.DoublePoint;
import org.apache.lucene.document.LongPoint;
import org.apache.lucene.index.DocValues;
import org.apache.lucene.index.IndexWriter;
import org.apache.lucene.index.IndexWriterConfig;
import org.apache.lucene.index.LeafReaderContext;
import org.apache.lucene.index.NumericDocValues;
import org.apache.lucene.index.SortedDocValues;
import org.apache.lucene.index.Term;
import org.apache.lucene.queryparser.classic.ParseException;
import org.apache.lucene.queryparser.classic.QueryParser;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.MatchAllDocsQuery;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.ScoreMode;
import org.apache.lucene.search.SearcherManager;
import org.apache.lucene.search.SimpleCollector;
import org.apache.lucene.search.Sort;
import org.apache.lucene.search.SortField;
import org.apache.lucene.search.TermQuery;
import org.apache.lucene.search.TopFieldCollector;
import org.apache.lucene.search.TopFieldDocs;
import org.apache.lucene.store.FSDirectory;
import org.springframework.beans.factory.DisposableBean;
import org.springframework.context.annotation.Primary;
import org.springframework.stereotype.Component;

import pro.zentarel.mercury.business.lucene.CaseIndexFields.Kind;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.cse.CredentialsMode;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.logic.paging.IPage;

/**
 * Lucene case index in the folder from the settings ({@link #PROP_LUCENE_INDEX_DIR};
 * archive index: {@link ArchCaseIndex}):
 * writing of case documents with the SCN number of the last indexed batch, queries in Lucene syntax (numeric and date
 * fields accept values and ranges of numbers, exact fields the value without splitting into
 * words), sorting by a clause, paging and grouping.
 */
@Component
@Primary
public class CaseIndex implements DisposableBean {

    /**
     * Settings key for the index folder; ArchCaseIndex passes its own key and default through the
     * protected constructor.
     */
    public static final String PROP_LUCENE_INDEX_DIR = "mercury.lucene.index.dir";

    public static final String DEFAULT_LUCENE_INDEX_DIR = "lucene";

    /** key of the SCN number in the index commit data */
    private static final String SCN = "scn";

    /** Hits of one page and the number of all hits. */
    public static class Hits {
        /**
         * Counts every match of the query, not only the documents of the page.
         */
        public final long total;
        public final List<Document> documents;

        Hits(long total, List<Document> documents) {
            this.total = total;
            this.documents = documents;
        }
    }

    /**
     * Text fields are tokenized by StandardAnalyzer; every other field is kept as one token, so
     * indexing and query parsing split values the same way.
     */
    private final Analyzer analyzer = new DelegatingAnalyzerWrapper(Analyzer.PER_FIELD_REUSE_STRATEGY) {
        private final Analyzer text = new StandardAnalyzer();
        private final Analyzer keyword = new KeywordAnalyzer();

        @Override
        protected Analyzer getWrappedAnalyzer(String fieldName) {
            return CaseIndexFields.kindOf(fieldName) == Kind.TEXT ? text : keyword;
        }
    };

    /**
     * Null until first use and after destroy; created only inside the synchronized writer().
     */
    private IndexWriter writer;

    /**
     * Created together with the writer, so code that uses it calls writer() first.
     */
    private SearcherManager searcherManager;

    /** key of the setting with the index folder, and the default folder */
    private final String folderKey;

    private final String defaultFolder;

    public CaseIndex() {
        this(PROP_LUCENE_INDEX_DIR, DEFAULT_LUCENE_INDEX_DIR);
    }

    protected CaseIndex(String folderKey, String defaultFolder) {
        this.folderKey = folderKey;
        this.defaultFolder = defaultFolder;
    }

    private synchronized IndexWriter writer() throws IOException {
        if (writer == null) {
            Path folder = Paths.get(MercuryConfig.getInstance().get(folderKey, defaultFolder));
            writer = new IndexWriter(FSDirectory.open(folder), new IndexWriterConfig(analyzer));
            // The immediate commit writes a first commit point into an empty folder.
            writer.commit();
            // A null factory gives default searchers; searchers see the writer's changes once the
            // manager is refreshed.
            searcherManager = new SearcherManager(writer, null);
        }
        return writer;
    }

    /** Replaces the document of a case (change visible after {@link #commit()}). */
    public void update(Long caseId, Document document) throws IOException {
        // Any earlier document with this case id in the key field is deleted, and the new one is
        // added, so each case has at most one document.
        writer().updateDocument(new Term(CaseIndexFields.KEY, caseId.toString()), document);
    }

    public void delete(Long caseId) throws IOException {
        writer().deleteDocuments(new Term(CaseIndexFields.KEY, caseId.toString()));
    }

    /**
     * Commits the changes together with the SCN number of the last indexed batch.
     */
    public void commit(long scn) throws IOException {
        // writer() makes sure the field is set before the direct uses on the next lines; the
        // commit data is saved with the next commit.
        writer().setLiveCommitData(Map.of(SCN, Long.toString(scn)).entrySet());
        writer.commit();
        // The blocking refresh lets a search right after commit see the changes.
        searcherManager.maybeRefreshBlocking();
    }

    /**
     * @return SCN of the last indexed batch, 0 for a new index
     */
    public long lastScn() throws IOException {
        // When an existing index is opened, the live commit data starts as the data of its last
        // commit, so the SCN survives a restart.
        Iterable<Map.Entry<String, String>> data = writer().getLiveCommitData();
        if (data != null) {
            for (Map.Entry<String, String> entry : data) {
                if (SCN.equals(entry.getKey())) {
                    return Long.parseLong(entry.getValue());
                }
            }
        }
        return 0L;
    }

    /**
     * @param query
     *            Lucene query; empty: all cases
     * @param sortClause
     *            {@code field [ASC|DESC], ...}; empty: by creation date, newest
     *            first
     */
    public Hits search(String query, IPage page, String sortClause) throws IOException, ParseException {
        Query parsed = parse(query);
        Sort sort = sort(sortClause);
        IPage current = page != null ? page : new PageTransportable();
        // Page numbers start at 1; page 3 of size 20 gives offset 40 and collects the top 60 hits,
        // while page 0 or a negative page is treated as page 1.
        int size = Math.max(current.getSize(), 1);
        int offset = Math.max(current.getNumber() - 1, 0) * size;
        // Called only to open the writer and searcher manager if needed.
        writer();
        IndexSearcher searcher = searcherManager.acquire();
        try {
            // A total hits threshold of Integer.MAX_VALUE makes the total an exact count.
            TopFieldCollector collector = TopFieldCollector.create(sort, offset + size, Integer.MAX_VALUE);
            searcher.search(parsed, collector);
            TopFieldDocs top = collector.topDocs();
            List<Document> documents = new ArrayList<>();
            // Hits before the offset are skipped; a page past the end gives an empty list with the
            // correct total.
            for (int i = offset; i < top.scoreDocs.length; i++) {
                ScoreDoc hit = top.scoreDocs[i];
                documents.add(searcher.doc(hit.doc));
            }
            return new Hits(top.totalHits.value, documents);
        } finally {
            searcherManager.release(searcher);
        }
    }

    /**
     * Counts the cases of the query in groups by the values of the clause fields
     * ({@code field, ...}; text fields do not group).
     *
     * @return values of the group fields (no value: {@code null}) -> number of cases,
     *         in the order of the values
     */
    public Map<List<String>, Long> groupBy(String query, String groupByClause) throws IOException, ParseException {
        Query parsed = parse(query);
        List<String> fields = new ArrayList<>();
        // A null clause becomes an empty string, yields no fields, and ends in the empty-clause
        // error.
        for (String item : StringUtils.defaultString(groupByClause).split(",")) {
            if (StringUtils.isNotBlank(item)) {
                String field = item.trim();
                if (CaseIndexFields.kindOf(field) == Kind.TEXT) {
                    throw new ParseException("Field " + field + " is a text field and cannot group");
                }
                fields.add(field);
            }
        }
        if (fields.isEmpty()) {
            throw new ParseException("Empty group by clause");
        }
        // Every key holds one value per field, so compareKeys always compares lists of equal
        // length.
        Map<List<String>, Long> groups = new TreeMap<>(CaseIndex::compareKeys);
        writer();
        IndexSearcher searcher = searcherManager.acquire();
        try {
            searcher.search(parsed, new SimpleCollector() {
                private final Object[] values = new Object[fields.size()];

                @Override
                protected void doSetNextReader(LeafReaderContext context) throws IOException {
                    for (int i = 0; i < fields.size(); i++) {
                        values[i] = CaseIndexFields.kindOf(fields.get(i)) == Kind.STRING
                                ? DocValues.getSorted(context.reader(), fields.get(i))
                                : DocValues.getNumeric(context.reader(), fields.get(i));
                    }
                }

                @Override
                public void collect(int doc) throws IOException {
                    // Fields status and priority give a key such as ["OPEN", "2"] for a hit.
                    List<String> key = new ArrayList<>();
                    for (int i = 0; i < fields.size(); i++) {
                        key.add(value(values[i], fields.get(i), doc));
                    }
                    // Each hit adds 1 to the count of its key.
                    groups.merge(key, 1L, Long::sum);
                }

                @Override
                public ScoreMode scoreMode() {
                    // Grouping only counts hits, so no scores are computed.
                    return ScoreMode.COMPLETE_NO_SCORES;
                }
            });
        } finally {
            searcherManager.release(searcher);
        }
        return groups;
    }

    /** Group values in order: numbers by value, strings alphabetically, no value at the end. */
    private static int compareKeys(List<String> a, List<String> b) {
        for (int i = 0; i < a.size(); i++) {
            String x = a.get(i);
            String y = b.get(i);
            int result;
            if (x == null || y == null) {
                // A missing value sorts after any value: a null x against y "a" gives 1.
                result = x == null ? (y == null ? 0 : 1) : -1;
            } else {
                try {
                    // When both values parse as numbers, "9" sorts before "10"; equal numbers such
                    // as "1.0" and "1" then fall back to text order, so the TreeMap keeps them as
                    // separate keys.
                    result = Double.compare(Double.parseDouble(x), Double.parseDouble(y));
                    if (result == 0) {
                        result = x.compareTo(y);
                    }
                } catch (NumberFormatException e) {
                    // If either value is not a number, plain text order is used.
                    result = x.compareTo(y);
                }
            }
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    private static String value(Object docValues, String field, int doc) throws IOException {
        if (docValues instanceof SortedDocValues) {
            SortedDocValues sorted = (SortedDocValues) docValues;
            // advanceExact returns false when the document has no value for the field, which gives
            // null.
            return sorted.advanceExact(doc) ? sorted.binaryValue().utf8ToString() : null;
        }
        NumericDocValues numeric = (NumericDocValues) docValues;
        if (!numeric.advanceExact(doc)) {
            return null;
        }
        // Numeric doc values of DOUBLE fields are read back as the bit pattern of a double.
        return CaseIndexFields.kindOf(field) == Kind.DOUBLE ? Double.toString(Double.longBitsToDouble(numeric.longValue()))
                : Long.toString(numeric.longValue());
    }

    /**
     * @throws ParseException
     *             query not compliant with the Lucene syntax or a value of a numeric
     *             field that is not a number
     */
    public Query parse(String query) throws ParseException {
        if (StringUtils.isBlank(query)) {
            // A blank query matches every document.
            return new MatchAllDocsQuery();
        }
        // A new parser is created for each call, so no parser state is shared between threads.
        return new CaseQueryParser(analyzer).parse(query);
    }

    /**
     * Query from field -> value pairs joined by the mode (AND by default): a text
     * field requires all words of the value, an exact field the whole value,
     * a numeric field the number.
     */
    public static String paramsQuery(Map<String, String> params, CredentialsMode mode) {
        List<String> clauses = new ArrayList<>();
        for (Map.Entry<String, String> param : params.entrySet()) {
            // Pairs with a blank key or value are skipped; if all are skipped the result is null.
            if (StringUtils.isBlank(param.getKey()) || StringUtils.isBlank(param.getValue())) {
                continue;
            }
            // The field name is escaped for the query syntax, while the kind is looked up by the
            // unescaped name.
            String field = QueryParser.escape(param.getKey().trim());
            String value = param.getValue().trim();
            switch (CaseIndexFields.kindOf(param.getKey().trim())) {
                case TEXT:
                    StringBuilder words = new StringBuilder();
                    // The value "red car" gives field:(+red +car), so every word is required.
                    for (String word : value.split("\\s+")) {
                        words.append(words.length() > 0 ? " " : "").append('+').append(QueryParser.escape(word));
                    }
                    clauses.add(field + ":(" + words + ")");
                    break;
                case STRING:
                    // The value becomes one quoted phrase with backslashes and quotes escaped;
                    // CaseQueryParser then turns it into a single TermQuery of the whole value.
                    clauses.add(field + ":\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"");
                    break;
                default:
                    // Escaping keeps "-5" from being read as a prohibit operator; the parser
                    // receives "-5" again and parses it as a number.
                    clauses.add(field + ":" + QueryParser.escape(value));
            }
        }
        // Each clause is wrapped in parentheses, and the clauses are joined by the query text of
        // the mode, or of AND when the mode is null.
        return clauses.isEmpty() ? null
                : "(" + StringUtils.join(clauses, ")" + (mode != null ? mode : CredentialsMode.AND).toQuery() + "(") + ")";
    }

    /**
     * Query from queries assigned to fields (key: the field the query
     * concerns; empty key: a query without a field), joined by AND.
     */
    public static String queriesQuery(Map<String, String> queries) {
        List<String> clauses = new ArrayList<>();
        for (Map.Entry<String, String> query : queries.entrySet()) {
            if (StringUtils.isNotBlank(query.getValue())) {
                // Values are inserted unescaped as Lucene syntax; only the key is escaped.
                clauses.add(StringUtils.isBlank(query.getKey()) ? "(" + query.getValue() + ")"
                        : QueryParser.escape(query.getKey().trim()) + ":(" + query.getValue() + ")");
            }
        }
        return clauses.isEmpty() ? null : StringUtils.join(clauses, " AND ");
    }

    /** Query for cases whose inventory code contains the given text. */
    public static String inventoryCodeQuery(String searchText) {
        // The leading wildcard works because CaseQueryParser allows it.
        return CaseIndexFields.INVENTORY_CODE + ":*" + QueryParser.escape(StringUtils.defaultString(searchText).trim()) + "*";
    }

    /**
     * @throws ParseException
     *             a text field or a direction other than ASC/DESC
     */
    public Sort sort(String sortClause) throws ParseException {
        if (StringUtils.isBlank(sortClause)) {
            // Without a clause: newest creation date first, with ties ordered by id descending.
            return new Sort(new SortField(CaseIndexFields.CREATE_DATE_FIELD, SortField.Type.LONG, true),
                    new SortField(CaseIndexFields.ID, SortField.Type.LONG, true));
        }
        List<SortField> fields = new ArrayList<>();
        for (String item : sortClause.split(",")) {
            // Items may be written as "priority DESC" or "priority:desc"; "priority" alone sorts
            // ascending, and any parts after the direction are ignored.
            String[] parts = item.trim().split("[\\s:]+");
            // Empty items, such as the middle one in "a,,b", are skipped.
            if (parts.length == 0 || parts[0].isEmpty()) {
                continue;
            }
            boolean reverse = false;
            if (parts.length > 1) {
                if (!parts[1].equalsIgnoreCase("ASC") && !parts[1].equalsIgnoreCase("DESC")) {
                    throw new ParseException("Sort direction must be ASC or DESC: " + item.trim());
                }
                reverse = parts[1].equalsIgnoreCase("DESC");
            }
            switch (CaseIndexFields.kindOf(parts[0])) {
                case LONG:
                    fields.add(new SortField(parts[0], SortField.Type.LONG, reverse));
                    break;
                case DOUBLE:
                    fields.add(new SortField(parts[0], SortField.Type.DOUBLE, reverse));
                    break;
                case STRING:
                    fields.add(new SortField(parts[0], SortField.Type.STRING, reverse));
                    break;
                default:
                    throw new ParseException("Field " + parts[0] + " is a text field and cannot sort");
            }
        }
        // Score is the last tiebreak; if every item was skipped, the sort uses only score.
        fields.add(SortField.FIELD_SCORE);
        return new Sort(fields.toArray(new SortField[0]));
    }

    @Override
    public synchronized void destroy() throws IOException {
        // Does nothing if the index was never opened; the searcher manager is closed before the
        // writer it reads from.
        if (writer != null) {
            searcherManager.close();
            writer.close();
            // Cleared so that a later call to writer() opens the index again.
            writer = null;
        }
    }

    /**
     * Query parser aware of the kinds of fields: numeric and date fields give point
     * queries, exact fields terms without analysis.
     */
    private static final class CaseQueryParser extends QueryParser {

        CaseQueryParser(Analyzer analyzer) {
            // Terms without a field are searched in the content field.
            super(CaseIndexFields.CONTENT, analyzer);
            // Allows patterns such as *abc*, which inventoryCodeQuery builds.
            setAllowLeadingWildcard(true);
        }

        @Override
        protected Query getFieldQuery(String field, String queryText, boolean quoted) throws ParseException {
            try {
                switch (CaseIndexFields.kindOf(field)) {
                    case LONG:
                        // A non-number such as "abc" throws NumberFormatException, which is
                        // reported below as a ParseException.
                        return LongPoint.newExactQuery(field, Long.parseLong(queryText.trim()));
                    case DOUBLE:
                        return DoublePoint.newExactQuery(field, Double.parseDouble(queryText.trim()));
                    case STRING:
                        // STRING fields match the whole text as one term with no analysis, whether
                        // or not it is quoted.
                        return new TermQuery(new Term(field, queryText));
                    default:
                        // TEXT fields go through the analyzer.
                        return super.getFieldQuery(field, queryText, quoted);
                }
            } catch (NumberFormatException e) {
                throw new ParseException("Field " + field + " takes a number: " + queryText);
            }
        }

        @Override
        protected Query getRangeQuery(String field, String part1, String part2, boolean startInclusive,
                boolean endInclusive) throws ParseException {
            try {
                switch (CaseIndexFields.kindOf(field)) {
                    case LONG: {
                        // A null part is an open end; an exclusive bound is moved by one, so {5 TO
                        // 10} becomes 6..9, and moving past Long.MAX_VALUE or Long.MIN_VALUE
                        // throws ArithmeticException.
                        long low = part1 == null ? Long.MIN_VALUE : Long.parseLong(part1);
                        long high = part2 == null ? Long.MAX_VALUE : Long.parseLong(part2);
                        return LongPoint.newRangeQuery(field, startInclusive || part1 == null ? low : Math.addExact(low, 1),
                                endInclusive || part2 == null ? high : Math.addExact(high, -1));
                    }
                    case DOUBLE: {
                        double low = part1 == null ? Double.NEGATIVE_INFINITY : Double.parseDouble(part1);
                        double high = part2 == null ? Double.POSITIVE_INFINITY : Double.parseDouble(part2);
                        // Exclusive bounds move to the next representable double, so {1.5 TO 2}
                        // leaves out exactly 1.5 and 2.
                        return DoublePoint.newRangeQuery(field, startInclusive ? low : DoublePoint.nextUp(low),
                                endInclusive ? high : DoublePoint.nextDown(high));
                    }
                    default:
                        // STRING and TEXT fields use the standard term range.
                        return super.getRangeQuery(field, part1, part2, startInclusive, endInclusive);
                }
            } catch (NumberFormatException | ArithmeticException e) {
                throw new ParseException("Field " + field + " takes a number range: " + part1 + " TO " + part2);
            }
        }
    }
}
