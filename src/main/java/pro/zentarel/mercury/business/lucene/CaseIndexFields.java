package pro.zentarel.mercury.business.lucene;

import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.lucene.document.Document;
import org.apache.lucene.document.DoubleDocValuesField;
import org.apache.lucene.document.DoublePoint;
import org.apache.lucene.document.LongPoint;
import org.apache.lucene.document.NumericDocValuesField;
import org.apache.lucene.document.SortedDocValuesField;
import org.apache.lucene.document.StoredField;
import org.apache.lucene.document.StringField;
import org.apache.lucene.document.TextField;
import org.apache.lucene.util.BytesRef;
import org.hibernate.Hibernate;

import pro.zentarel.mercury.attrs.AttributeType;
import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.data.AbstractCase;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.exceptions.ParameterPositionOutOfBoundException;
import pro.zentarel.mercury.lucene.LuceneModelVersion;
import pro.zentarel.mercury.lucene.annotations.LuceneSeracherField;
import pro.zentarel.mercury.search.FieldSearchType;
import pro.zentarel.mercury.search.FieldStore;
import pro.zentarel.mercury.search.LuceneAttributeType;
import pro.zentarel.mercury.search.SearchField;
import pro.zentarel.mercury.search.SearchFieldSimple;

/**
 * Fields of a case document in the index. The header fields are the fields of the case class
 * marked with {@link LuceneSeracherField} (name from the annotation or the field) and
 * the marked fields of the entities the case points to ({@code type.typeName},
 * {@code store.name}, ...), as well as the type code and the creation and modification dates;
 * with the index model {@link LuceneModelVersion#MRC_3} their names have the
 * prefix {@code mrc_}. Case parameters are written under the parameter definition name
 * with a suffix of the kind ({@link LuceneAttributeType}: {@code _S},
 * {@code _T}, {@code _N}). All text values also go to the field
 * {@link #CONTENT}, searched when the query does not give a field.
 */
public final class CaseIndexFields {

    /** kind of field in the index */
    public enum Kind {
        /** integer or date (ms): point, value for sorting */
        LONG,
        /** number: point, value for sorting */
        DOUBLE,
        /** exact value: term, value for sorting and grouping */
        STRING,
        /** text split into words */
        TEXT
    }

    /** field searched by a query without a field name */
    public static final String CONTENT = "content";

    /** document key (case identifier) for replacing and deleting */
    public static final String KEY = "_caseKey";

    /**
     * The prefix is found by cutting this suffix off the model's default sort field name; if that
     * name were "mrc_createDate", PREFIX would be "mrc_".
     */
    private static final String CREATE_DATE = "createDate";

    /** prefix of the header field names matching the index model version */
    public static final String PREFIX;

    /**
     * Set in the static block as PREFIX + "id"; the block itself registers no descriptor under
     * this name.
     */
    public static final String ID;

    /**
     * Registered by extra() with the path type, code, name, so its value is the case's
     * type.code.name.
     */
    public static final String TYPE_CODE;

    public static final String STATUS;

    public static final String INVENTORY_CODE;

    /**
     * Creation date field, registered as a stored and sortable date by extra().
     */
    public static final String CREATE_DATE_FIELD;

    /** header field name -> field description */
    private static final Map<String, SearchFieldSimple> HEADER = new LinkedHashMap<>();

    /** header field name -> path of entity fields */
    private static final Map<String, Field[]> PATHS = new LinkedHashMap<>();

    /**
     * Tried in this order by parseDate, each strictly, until one parses; a value matching none is
     * dropped.
     */
    private static final String[] DATE_FORMATS = { "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd",
            "dd-MM-yyyy HH:mm:ss", "dd-MM-yyyy" };

    static {
        // A blank or non-numeric config value is handled in modelVersion(); a non-numeric one
        // fails class initialization there.
        String model = LuceneModelVersion.loadByVersion(modelVersion()).getDefaultSortFieldName();
        // Assumes the sort field name ends with CREATE_DATE; a shorter name would make substring
        // throw and fail class initialization.
        PREFIX = model.substring(0, model.length() - CREATE_DATE.length());
        // Includes inherited non-static fields; an annotated field becomes a header field, and an
        // unannotated project-type field is scanned one level for annotated members.
        for (Field field : fields(Case.class)) {
            LuceneSeracherField mark = field.getAnnotation(LuceneSeracherField.class);
            if (mark != null) {
                header(name(mark, field), mark, null, field);
            } else if (!field.getType().isPrimitive() && field.getType().getName().startsWith("pro.zentarel")) {
                // Only one level is followed; annotated fields of the referenced entity get names
                // like "type.typeName", prefixed later in header().
                for (Field sub : fields(field.getType())) {
                    LuceneSeracherField subMark = sub.getAnnotation(LuceneSeracherField.class);
                    if (subMark != null) {
                        // The entity name is the referenced class's simple name, and the path has
                        // two fields: the case field, then the entity field.
                        header(field.getName() + "." + name(subMark, sub), subMark, field.getType().getSimpleName(), field, sub);
                    }
                }
            }
        }
        // These three are only names; their values come from whatever header entries the scan
        // registered under them.
        ID = PREFIX + "id";
        STATUS = PREFIX + "status";
        INVENTORY_CODE = PREFIX + "inventoryCode";
        // extra() throws IllegalStateException when a path field does not exist, which fails class
        // initialization.
        TYPE_CODE = extra("typeCode", FieldSearchType.StringField, "type", "code", "name");
        CREATE_DATE_FIELD = extra(CREATE_DATE, FieldSearchType.DateField, CREATE_DATE);
        // This field gets no constant; it exists only as a HEADER entry.
        extra("lastModifyDate", FieldSearchType.DateField, "lastModifyDate");
    }

    private CaseIndexFields() {
    }

    private static Integer modelVersion() {
        String value = MercuryConfig.getInstance().get(MercuryConfigConst.PROP_LUCENE_MODEL_VERSION);
        // A missing or blank property falls back to the default version; surrounding spaces are
        // trimmed before parsing.
        return StringUtils.isNotBlank(value) ? Integer.valueOf(value.trim()) : MercuryConfigConst.DEFAULT_LUCENE_MODEL_VERSION;
    }

    private static String name(LuceneSeracherField mark, Field field) {
        // A blank annotation name falls back to the Java field name.
        return StringUtils.isNotBlank(mark.name()) ? mark.name() : field.getName();
    }

    private static void header(String name, LuceneSeracherField mark, String entityName, Field... path) {
        // The descriptor name carries PREFIX and the source name does not. A second field with the
        // same name replaces the earlier entry in both maps but keeps its original iteration
        // position.
        SearchFieldSimple descriptor = new SearchFieldSimple(PREFIX + name, mark.fieldType(), mark.store(), name, null,
                path[path.length - 1].getName(), entityName != null ? entityName : Case.class.getSimpleName(), name);
        descriptor.setSorted(mark.sort());
        HEADER.put(descriptor.getName(), descriptor);
        PATHS.put(descriptor.getName(), path);
    }

    /** Header field outside the annotations: stored and sortable. */
    private static String extra(String name, FieldSearchType type, String... fieldNames) {
        // Each resolved field's declared type becomes the owner for the next name, so the names
        // must form a chain starting at Case.
        Field[] path = new Field[fieldNames.length];
        Class<?> owner = Case.class;
        for (int i = 0; i < fieldNames.length; i++) {
            path[i] = field(owner, fieldNames[i]);
            owner = path[i].getType();
        }
        // Always stored and sortable, whatever the search type.
        SearchFieldSimple descriptor = new SearchFieldSimple(PREFIX + name, type, FieldStore.YES, name, null,
                fieldNames[fieldNames.length - 1], Case.class.getSimpleName(), name);
        descriptor.setSorted(true);
        HEADER.put(descriptor.getName(), descriptor);
        PATHS.put(descriptor.getName(), path);
        return descriptor.getName();
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> result = new ArrayList<>();
        // Fields of the subclass come before those of its superclasses, so field() finds the most
        // derived one when names repeat.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (!java.lang.reflect.Modifier.isStatic(field.getModifiers())) {
                    // Needed so read() can get private values later.
                    field.setAccessible(true);
                    result.add(field);
                }
            }
        }
        return result;
    }

    private static Field field(Class<?> type, String name) {
        for (Field field : fields(type)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        // Unchecked, so during class initialization it surfaces as an initialization error.
        throw new IllegalStateException("No field " + name + " in " + type.getName());
    }

    /**
     * @return descriptions of the header fields, by field name in the index
     */
    public static Map<String, SearchFieldSimple> headerFields() {
        // Read-only view backed by HEADER, not a copy.
        return Collections.unmodifiableMap(HEADER);
    }

    /**
     * Kind of field by name: header fields by description, parameters by suffix,
     * the others as exact values.
     */
    public static Kind kindOf(String fieldName) {
        // Header names are checked first, so their declared type wins over any name suffix.
        SearchFieldSimple header = HEADER.get(fieldName);
        if (header != null) {
            return kind(header.getSearchType());
        }
        // CONTENT and names with the text suffix are text; parameter names without the numeric
        // suffix fall through to exact values.
        if (CONTENT.equals(fieldName) || fieldName.endsWith(SearchField.TEXT_SUFFIX)) {
            return Kind.TEXT;
        }
        return fieldName.endsWith(SearchField.NUMERIC_SUFFIX) ? Kind.DOUBLE : Kind.STRING;
    }

    private static Kind kind(FieldSearchType type) {
        // Integer, long and date types share LONG (dates as milliseconds); any type not listed
        // becomes STRING.
        switch (type) {
            case LongField:
            case DateField:
            case IntField:
                return Kind.LONG;
            case FloatField:
            case DoubleField:
                return Kind.DOUBLE;
            case TextField:
                return Kind.TEXT;
            default:
                return Kind.STRING;
        }
    }

    /**
     * @return description of the field of a case type parameter or {@code null} when the parameter
     *         is not indexed
     */
    public static SearchFieldSimple paramField(TypeParam typeParam) {
        ParamDefinition definition = typeParam.getParamDefinition();
        if (definition == null || definition.getDefinitionName() == null
                || Boolean.FALSE.equals(definition.getIsIndexable())) {
            return null;
        }
        AttributeType attributeType = AttributeType.getType(definition.getParamType());
        if (attributeType == null || !attributeType.isIndexable()) {
            return null;
        }
        FieldSearchType searchType;
        // Dates are checked before numbers, so a type that is both is indexed as a date.
        if (attributeType.isDate()) {
            searchType = FieldSearchType.DateField;
        } else if (attributeType.isNumber()) {
            searchType = FieldSearchType.DoubleField;
        } else if (attributeType == AttributeType.TEXT || attributeType.isLob()) {
            searchType = FieldSearchType.TextField;
        } else {
            searchType = FieldSearchType.StringField;
        }
        // The name gets the suffix of the chosen type, which kindOf later reads back.
        String name = LuceneAttributeType.valueOf(searchType).encodeFieldName(definition.getDefinitionName());
        SearchFieldSimple descriptor = new SearchFieldSimple(name, searchType, FieldStore.YES, null, null,
                definition.getDefinitionName(), null, TypeParam.class.getSimpleName(), typeParam.getLabel());
        // Text fields are not sortable because add() gives TEXT no doc values.
        descriptor.setSorted(searchType != FieldSearchType.TextField);
        return descriptor;
    }

    /**
     * Case document: header fields and the indexed parameters of its type.
     */
    public static Document toDocument(AbstractCase<?, ?> matter) {
        Document doc = new Document();
        StringBuilder content = new StringBuilder();
        // Unstored exact term used to find the document again; a case without an id fails here.
        doc.add(new StringField(KEY, matter.getId().toString(), org.apache.lucene.document.Field.Store.NO));
        for (Map.Entry<String, SearchFieldSimple> entry : HEADER.entrySet()) {
            // A null anywhere along the path yields null, and add() then skips the field.
            Object value = read(matter, PATHS.get(entry.getKey()));
            add(doc, content, entry.getKey(), kind(entry.getValue().getSearchType()),
                    entry.getValue().getStore() == FieldStore.YES, value);
        }
        TypeCase type = matter.getType();
        if (type != null && type.getTypeParams() != null) {
            for (TypeParam typeParam : type.getTypeParams()) {
                SearchFieldSimple descriptor = paramField(typeParam);
                String value;
                try {
                    // The parameter is read only when it is indexed; a position outside the case's
                    // parameters counts as no value.
                    value = descriptor != null ? matter.getParameter(typeParam.getId().getPosition()) : null;
                } catch (ParameterPositionOutOfBoundException e) {
                    value = null;
                }
                // A non-blank value implies a non-null descriptor, because the value stays null
                // otherwise.
                if (StringUtils.isNotBlank(value)) {
                    Kind kind = kindOf(descriptor.getName());
                    Object typed = value;
                    // Only DOUBLE-kind names are converted (a DateField descriptor to epoch
                    // milliseconds); a failed parse gives null and the field is left out.
                    if (kind == Kind.DOUBLE) {
                        typed = descriptor.getSearchType() == FieldSearchType.DateField ? parseDate(value)
                                : parseNumber(value);
                    }
                    // Parameter fields are always stored, whatever the descriptor says.
                    add(doc, content, descriptor.getName(), kind, true, typed);
                }
            }
        }
        // Added last, after every value has been appended to content.
        doc.add(new TextField(CONTENT, content.toString(), org.apache.lucene.document.Field.Store.NO));
        return doc;
    }

    private static Object read(Object target, Field[] path) {
        Object value = target;
        try {
            for (Field field : path) {
                // Unproxying before each step makes reflection see the real entity's fields rather
                // than a lazy proxy's.
                value = Hibernate.unproxy(value);
                if (value == null) {
                    return null;
                }
                // the paths are case fields; an archived case has fields with the same names
                value = (field.getDeclaringClass().isInstance(value) ? field : field(value.getClass(), field.getName()))
                        .get(value);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return value;
    }

    private static Double parseNumber(String value) {
        try {
            // A decimal comma is accepted, so "12,5" gives 12.5; "1,234.5" becomes "1.234.5",
            // which fails and gives null.
            return Double.valueOf(value.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Long parseDate(String value) {
        String text = value.trim();
        // Bare integers, including negatives, are taken as epoch milliseconds without a format.
        if (text.matches("-?\\d+")) {
            return Long.valueOf(text);
        }
        for (String format : DATE_FORMATS) {
            try {
                SimpleDateFormat parser = new SimpleDateFormat(format);
                // Strict parsing rejects out-of-range parts such as month 13, so the next format
                // is tried.
                parser.setLenient(false);
                // Parsed in the JVM default time zone; a new parser is made for each attempt.
                return parser.parse(text).getTime();
            } catch (ParseException e) {
                // next format
            }
        }
        return null;
    }

    private static void add(Document doc, StringBuilder content, String name, Kind kind, boolean store, Object value) {
        // Null values, including failed parses and broken paths, add nothing, not even to CONTENT.
        if (value == null) {
            return;
        }
        switch (kind) {
            case LONG: {
                // Accepts Calendar, Date or Number; any other value type throws
                // ClassCastException.
                long number = value instanceof Calendar ? ((Calendar) value).getTimeInMillis()
                        : value instanceof Date ? ((Date) value).getTime() : ((Number) value).longValue();
                // Point for range queries, doc value for sorting, and the stored copy only when
                // requested.
                doc.add(new LongPoint(name, number));
                doc.add(new NumericDocValuesField(name, number));
                if (store) {
                    doc.add(new StoredField(name, number));
                }
                break;
            }
            case DOUBLE: {
                // DOUBLE values must be a Number; parsed parameters are Double or Long.
                double number = ((Number) value).doubleValue();
                doc.add(new DoublePoint(name, number));
                doc.add(new DoubleDocValuesField(name, number));
                if (store) {
                    doc.add(new StoredField(name, number));
                }
                break;
            }
            case STRING: {
                String text = value.toString();
                doc.add(new StringField(name, text, store ? org.apache.lucene.document.Field.Store.YES
                        : org.apache.lucene.document.Field.Store.NO));
                // Single sorted doc value per field and document, used for sorting and grouping.
                doc.add(new SortedDocValuesField(name, new BytesRef(text)));
                // Exact values are also searchable through CONTENT, each on its own line.
                content.append(text).append('\n');
                break;
            }
            // TEXT gets no doc values, so these fields cannot be sorted or grouped.
            default: {
                String text = value.toString();
                doc.add(new TextField(name, text, store ? org.apache.lucene.document.Field.Store.YES
                        : org.apache.lucene.document.Field.Store.NO));
                content.append(text).append('\n');
            }
        }
    }
}
