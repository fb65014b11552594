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
 * Indeks spraw Lucene w folderze z ustawień ({@link #PROP_LUCENE_INDEX_DIR};
 * indeks archiwum: {@link ArchCaseIndex}):
 * zapis dokumentów spraw z numerem SCN ostatniej zaindeksowanej porcji, zapytania w składni Lucene (pola liczbowe i daty
 * przyjmują wartości i zakresy liczb, pola dokładne wartość bez podziału na
 * słowa), sortowanie wg klauzuli, stronicowanie i grupowanie.
 */
@Component
@Primary
public class CaseIndex implements DisposableBean {

    public static final String PROP_LUCENE_INDEX_DIR = "mercury.lucene.index.dir";

    public static final String DEFAULT_LUCENE_INDEX_DIR = "lucene";

    /** klucz numeru SCN w danych zatwierdzenia indeksu */
    private static final String SCN = "scn";

    /** Trafienia jednej strony i liczba wszystkich trafień. */
    public static class Hits {
        public final long total;
        public final List<Document> documents;

        Hits(long total, List<Document> documents) {
            this.total = total;
            this.documents = documents;
        }
    }

    private final Analyzer analyzer = new DelegatingAnalyzerWrapper(Analyzer.PER_FIELD_REUSE_STRATEGY) {
        private final Analyzer text = new StandardAnalyzer();
        private final Analyzer keyword = new KeywordAnalyzer();

        @Override
        protected Analyzer getWrappedAnalyzer(String fieldName) {
            return CaseIndexFields.kindOf(fieldName) == Kind.TEXT ? text : keyword;
        }
    };

    private IndexWriter writer;

    private SearcherManager searcherManager;

    /** klucz ustawienia z folderem indeksu i folder domyślny */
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
            writer.commit();
            searcherManager = new SearcherManager(writer, null);
        }
        return writer;
    }

    /** Zastępuje dokument sprawy (zmiana widoczna po {@link #commit()}). */
    public void update(Long caseId, Document document) throws IOException {
        writer().updateDocument(new Term(CaseIndexFields.KEY, caseId.toString()), document);
    }

    public void delete(Long caseId) throws IOException {
        writer().deleteDocuments(new Term(CaseIndexFields.KEY, caseId.toString()));
    }

    /**
     * Zatwierdza zmiany razem z numerem SCN ostatniej zaindeksowanej porcji.
     */
    public void commit(long scn) throws IOException {
        writer().setLiveCommitData(Map.of(SCN, Long.toString(scn)).entrySet());
        writer.commit();
        searcherManager.maybeRefreshBlocking();
    }

    /**
     * @return SCN ostatniej zaindeksowanej porcji, 0 dla nowego indeksu
     */
    public long lastScn() throws IOException {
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
     *            zapytanie Lucene; puste: wszystkie sprawy
     * @param sortClause
     *            {@code pole [ASC|DESC], ...}; puste: wg daty utworzenia, od
     *            najnowszej
     */
    public Hits search(String query, IPage page, String sortClause) throws IOException, ParseException {
        Query parsed = parse(query);
        Sort sort = sort(sortClause);
        IPage current = page != null ? page : new PageTransportable();
        int size = Math.max(current.getSize(), 1);
        int offset = Math.max(current.getNumber() - 1, 0) * size;
        writer();
        IndexSearcher searcher = searcherManager.acquire();
        try {
            TopFieldCollector collector = TopFieldCollector.create(sort, offset + size, Integer.MAX_VALUE);
            searcher.search(parsed, collector);
            TopFieldDocs top = collector.topDocs();
            List<Document> documents = new ArrayList<>();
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
     * Liczy sprawy zapytania w grupach wg wartości pól klauzuli
     * ({@code pole, ...}; pola tekstowe nie grupują).
     *
     * @return wartości pól grupy (brak wartości: {@code null}) -> liczba spraw,
     *         w kolejności wartości
     */
    public Map<List<String>, Long> groupBy(String query, String groupByClause) throws IOException, ParseException {
        Query parsed = parse(query);
        List<String> fields = new ArrayList<>();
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
                    List<String> key = new ArrayList<>();
                    for (int i = 0; i < fields.size(); i++) {
                        key.add(value(values[i], fields.get(i), doc));
                    }
                    groups.merge(key, 1L, Long::sum);
                }

                @Override
                public ScoreMode scoreMode() {
                    return ScoreMode.COMPLETE_NO_SCORES;
                }
            });
        } finally {
            searcherManager.release(searcher);
        }
        return groups;
    }

    /** Wartości grup po kolei: liczby wg wartości, napisy alfabetycznie, brak wartości na końcu. */
    private static int compareKeys(List<String> a, List<String> b) {
        for (int i = 0; i < a.size(); i++) {
            String x = a.get(i);
            String y = b.get(i);
            int result;
            if (x == null || y == null) {
                result = x == null ? (y == null ? 0 : 1) : -1;
            } else {
                try {
                    result = Double.compare(Double.parseDouble(x), Double.parseDouble(y));
                } catch (NumberFormatException e) {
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
            return sorted.advanceExact(doc) ? sorted.binaryValue().utf8ToString() : null;
        }
        NumericDocValues numeric = (NumericDocValues) docValues;
        if (!numeric.advanceExact(doc)) {
            return null;
        }
        return CaseIndexFields.kindOf(field) == Kind.DOUBLE ? Double.toString(Double.longBitsToDouble(numeric.longValue()))
                : Long.toString(numeric.longValue());
    }

    /**
     * @throws ParseException
     *             zapytanie niezgodne ze składnią Lucene albo wartość pola
     *             liczbowego, która nie jest liczbą
     */
    public Query parse(String query) throws ParseException {
        if (StringUtils.isBlank(query)) {
            return new MatchAllDocsQuery();
        }
        return new CaseQueryParser(analyzer).parse(query);
    }

    /**
     * Zapytanie z par pole -> wartość łączonych trybem (domyślnie AND): pole
     * tekstowe wymaga wszystkich słów wartości, pole dokładne całej wartości,
     * pole liczbowe liczby.
     */
    public static String paramsQuery(Map<String, String> params, CredentialsMode mode) {
        List<String> clauses = new ArrayList<>();
        for (Map.Entry<String, String> param : params.entrySet()) {
            if (StringUtils.isBlank(param.getKey()) || StringUtils.isBlank(param.getValue())) {
                continue;
            }
            String field = QueryParser.escape(param.getKey().trim());
            String value = param.getValue().trim();
            switch (CaseIndexFields.kindOf(param.getKey().trim())) {
                case TEXT:
                    StringBuilder words = new StringBuilder();
                    for (String word : value.split("\\s+")) {
                        words.append(words.length() > 0 ? " " : "").append('+').append(QueryParser.escape(word));
                    }
                    clauses.add(field + ":(" + words + ")");
                    break;
                case STRING:
                    clauses.add(field + ":\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\"");
                    break;
                default:
                    clauses.add(field + ":" + QueryParser.escape(value));
            }
        }
        return clauses.isEmpty() ? null
                : "(" + StringUtils.join(clauses, ")" + (mode != null ? mode : CredentialsMode.AND).toQuery() + "(") + ")";
    }

    /**
     * Zapytanie z zapytań przypisanych polom (klucz: pole, którego dotyczy
     * zapytanie; pusty klucz: zapytanie bez pola), łączonych przez AND.
     */
    public static String queriesQuery(Map<String, String> queries) {
        List<String> clauses = new ArrayList<>();
        for (Map.Entry<String, String> query : queries.entrySet()) {
            if (StringUtils.isNotBlank(query.getValue())) {
                clauses.add(StringUtils.isBlank(query.getKey()) ? "(" + query.getValue() + ")"
                        : QueryParser.escape(query.getKey().trim()) + ":(" + query.getValue() + ")");
            }
        }
        return clauses.isEmpty() ? null : StringUtils.join(clauses, " AND ");
    }

    /** Zapytanie o sprawy, których kod inwentarzowy zawiera podany tekst. */
    public static String inventoryCodeQuery(String searchText) {
        return CaseIndexFields.INVENTORY_CODE + ":*" + QueryParser.escape(StringUtils.defaultString(searchText).trim()) + "*";
    }

    /**
     * @throws ParseException
     *             pole tekstowe albo kierunek inny niż ASC/DESC
     */
    public Sort sort(String sortClause) throws ParseException {
        if (StringUtils.isBlank(sortClause)) {
            return new Sort(new SortField(CaseIndexFields.CREATE_DATE_FIELD, SortField.Type.LONG, true),
                    new SortField(CaseIndexFields.ID, SortField.Type.LONG, true));
        }
        List<SortField> fields = new ArrayList<>();
        for (String item : sortClause.split(",")) {
            String[] parts = item.trim().split("[\\s:]+");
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
        fields.add(SortField.FIELD_SCORE);
        return new Sort(fields.toArray(new SortField[0]));
    }

    @Override
    public synchronized void destroy() throws IOException {
        if (writer != null) {
            searcherManager.close();
            writer.close();
            writer = null;
        }
    }

    /**
     * Parser zapytań znający rodzaje pól: pola liczbowe i daty dają zapytania o
     * punkty, pola dokładne termy bez analizy.
     */
    private static final class CaseQueryParser extends QueryParser {

        CaseQueryParser(Analyzer analyzer) {
            super(CaseIndexFields.CONTENT, analyzer);
            setAllowLeadingWildcard(true);
        }

        @Override
        protected Query getFieldQuery(String field, String queryText, boolean quoted) throws ParseException {
            try {
                switch (CaseIndexFields.kindOf(field)) {
                    case LONG:
                        return LongPoint.newExactQuery(field, Long.parseLong(queryText.trim()));
                    case DOUBLE:
                        return DoublePoint.newExactQuery(field, Double.parseDouble(queryText.trim()));
                    case STRING:
                        return new TermQuery(new Term(field, queryText));
                    default:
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
                        long low = part1 == null ? Long.MIN_VALUE : Long.parseLong(part1);
                        long high = part2 == null ? Long.MAX_VALUE : Long.parseLong(part2);
                        return LongPoint.newRangeQuery(field, startInclusive || part1 == null ? low : Math.addExact(low, 1),
                                endInclusive || part2 == null ? high : Math.addExact(high, -1));
                    }
                    case DOUBLE: {
                        double low = part1 == null ? Double.NEGATIVE_INFINITY : Double.parseDouble(part1);
                        double high = part2 == null ? Double.POSITIVE_INFINITY : Double.parseDouble(part2);
                        return DoublePoint.newRangeQuery(field, startInclusive ? low : DoublePoint.nextUp(low),
                                endInclusive ? high : DoublePoint.nextDown(high));
                    }
                    default:
                        return super.getRangeQuery(field, part1, part2, startInclusive, endInclusive);
                }
            } catch (NumberFormatException | ArithmeticException e) {
                throw new ParseException("Field " + field + " takes a number range: " + part1 + " TO " + part2);
            }
        }
    }
}
