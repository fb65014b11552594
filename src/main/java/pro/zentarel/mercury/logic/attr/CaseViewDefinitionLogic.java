/*
 * Keeps saved report-view definitions and the database views built from them in step. Create,
 * update and generate all go through select, which reads the base types and their parameters and
 * builds one native SELECT, and through execute, which runs the CREATE clause with it and stores a
 * hex hash of the query as the generated version. generateView compares that hash with a freshly
 * built query to decide whether the view must be rebuilt, so the stored version is only meaningful
 * while the definition and the types behind it match. Every view or column name passes the
 * identifier check before it is quoted into SQL.
 */
package pro.zentarel.mercury.logic.attr;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.springframework.stereotype.Service;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.cse.CredentialsMode;
import pro.zentarel.mercury.entities.DbSchemaConstants;
import pro.zentarel.mercury.entities.attr.CaseViewDefinition;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.data.MCase;
import pro.zentarel.mercury.exceptions.InternalErrorException;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.attr.ICaseViewDefinitionLogic;

/**
 * Definitions of case report views and the views themselves in the database. A view has a row
 * for the latest version of each case of the base types (all versions of these
 * type codes), the case header columns (unless omitted) and a column for each
 * selected parameter, under the definition's alternative name (unless omitted) or
 * under its name. The AND mode takes cases with all the selected parameters,
 * OR - with any of them; the period limits the case creation date.
 */
@Service
public class CaseViewDefinitionLogic extends MDataLogicImpl<CaseViewDefinition, String> implements ICaseViewDefinitionLogic {

    /**
     * A name must start with a letter and then have at most 63 letters, digits or underscores, so
     * 1 to 64 characters in all; it rules out backticks and spaces, which could otherwise break
     * out of the quoted identifier.
     */
    private static final Pattern IDENTIFIER = Pattern.compile("[A-Za-z][A-Za-z0-9_]{0,63}");

    private static final ObjectMapper JSON = new ObjectMapper();

    /**
     * Pairs of output column alias and source expression; alias c is the case table and t the
     * joined types table, as set up in select.
     */
    private static final String[][] HEADER_COLUMNS = { { "CASE_TYPE_ID", "c.CASE_TYPE_ID" }, { "TYPE_CODE", "t.AE_TYPE_CODE" },
            { "TYPE_VERSION", "t.VERSION" }, { "STATUS", "c.STATUS" }, { "INVENTORY_CODE", "c.INVENTORY_CODE" },
            { "CREATE_DATE", "c.CREATE_DATE" }, { "MODIFY_DATE", "c.MODIFY_DATE" }, { "DUE_DATE", "c.DUE_DATE" },
            { "END_DATE", "c.END_DATE" } };

    public CaseViewDefinitionLogic() {
        super(CaseViewDefinition.class, String.class);
    }

    /**
     * Returns the name wrapped in backticks, ready to be put into native SQL; a null or
     * non-matching name throws M0001 instead.
     */
    private static String identifier(String name) throws MercuryException {
        if (name == null || !IDENTIFIER.matcher(name).matches()) {
            throw new MercuryException("M0001", "Not a view or column name: " + name);
        }
        return '`' + name + '`';
    }

    /**
     * Copies the request fields onto the definition; the chosen parameters become a JSON array in
     * metadataInfo (null gives "[]"), which chosenParams reads back.
     */
    private static void define(CaseViewDefinition definition, Set<String> params, Calendar from, Calendar to, String credentialsMode,
            Boolean skipHeaderFields, Boolean ignoreAlternateFields, String baseTypeCodes) throws MercuryException {
        try {
            definition.setMetadataInfo(JSON.writeValueAsString(params != null ? new ArrayList<>(params) : new ArrayList<>()));
        } catch (JsonProcessingException e) {
            throw new InternalErrorException(e);
        }
        definition.setFromDate(from);
        definition.setToDate(to);
        // A blank mode is stored as null, meaning no parameter filter; any other value is
        // upper-cased and must name a CredentialsMode constant, or Enum.valueOf throws
        // IllegalArgumentException.
        definition.setCredentialsMode(StringUtils.isBlank(credentialsMode) ? null : CredentialsMode.valueOf(credentialsMode.toUpperCase()).name());
        definition.setSkipHeaderFields(skipHeaderFields);
        definition.setIgnoreAlternateFields(ignoreAlternateFields);
        definition.setBaseTypeCodes(baseTypeCodes);
        definition.setLastModifyDate(Calendar.getInstance());
    }

    /**
     * Saves the definition and creates the view; an already existing view or
     * definition with this name is an error.
     */
    @Override
    public CaseViewDefinition createView(Context context, String viewName, Set<String> params, Calendar from, Calendar to,
            String credentialsMode, Boolean skipHeaderFields, Boolean ignoreAlternateFields, String baseTypeCodes) throws MercuryException {
        // Called only for its check: an invalid name throws M0001 before any lookup; the quoted
        // result is not needed here.
        identifier(viewName);
        if (find(context, viewName) != null) {
            throw new MercuryException("M0001", "View definition exists: " + viewName);
        }
        CaseViewDefinition definition = new CaseViewDefinition();
        definition.setName(viewName);
        definition.setCreateDate(Calendar.getInstance());
        define(definition, params, from, to, credentialsMode, skipHeaderFields, ignoreAlternateFields, baseTypeCodes);
        // The view is created before the row is inserted, so a failing query leaves no saved
        // definition behind.
        definition.setGeneratedVersion(execute(definition, DbSchemaConstants.CREATE_VIEW_CLAUSE));
        return insert(context, definition);
    }

    @Override
    public CaseViewDefinition updateView(Context context, String viewName, Set<String> params, Calendar from, Calendar to,
            String credentialsMode, Boolean skipHeaderFields, Boolean ignoreAlternateFields, String baseTypeCodes) throws MercuryException {
        CaseViewDefinition definition = load(context, viewName);
        define(definition, params, from, to, credentialsMode, skipHeaderFields, ignoreAlternateFields, baseTypeCodes);
        // The forcing clause lets an existing view be replaced with the new query; load fails
        // first if there is no saved definition to update.
        definition.setGeneratedVersion(execute(definition, DbSchemaConstants.CREATE_VIEW_CLAUSE_FORCE));
        return definition;
    }

    /**
     * Recreates the view from the saved definition; without {@code force} only when
     * the view does not exist or its query would change (e.g. after a new version
     * of a base type).
     */
    @Override
    public CaseViewDefinition generateView(Context context, String viewName, boolean force) throws MercuryException {
        CaseViewDefinition definition = load(context, viewName);
        String select = select(definition);
        // Rebuilds when forced, when the view is missing, or when the hash of the current query
        // differs from the stored version, for example after a base type gains a new version with
        // a different id or parameter positions.
        if (force || !viewExists(viewName) || !signature(select).equals(definition.getGeneratedVersion())) {
            definition.setGeneratedVersion(execute(definition, DbSchemaConstants.CREATE_VIEW_CLAUSE_FORCE));
        }
        return definition;
    }

    /**
     * Drops the view; the definition stays, without the version of the generated view.
     */
    @Override
    public CaseViewDefinition dropView(Context context, String viewName) throws MercuryException {
        CaseViewDefinition definition = load(context, viewName);
        // The name is checked and quoted, and IF EXISTS makes dropping an absent view succeed, so
        // the definition is still marked as not generated.
        dao.getEntityManager().createNativeQuery(DbSchemaConstants.DROP_VIEW_CLAUSE + " IF EXISTS " + identifier(viewName)).executeUpdate();
        definition.setGeneratedVersion(null);
        definition.setLastModifyDate(Calendar.getInstance());
        return definition;
    }

    private boolean viewExists(String viewName) {
        // Looks only in the schema of the current connection, found with DATABASE(); the name is
        // passed as a bind parameter and compared without backticks.
        return ((Number) dao.getEntityManager()
                .createNativeQuery("SELECT COUNT(*) FROM information_schema.VIEWS WHERE TABLE_SCHEMA = DATABASE() AND TABLE_NAME = ?1")
                .setParameter(1, viewName).getSingleResult()).intValue() > 0;
    }

    private static String signature(String select) {
        // The version is the query's String.hashCode in hex, so two runs over the same definition
        // and types give the same value.
        return Integer.toHexString(select.hashCode());
    }

    /**
     * @return the version of the generated view (a hash of its query)
     */
    private String execute(CaseViewDefinition definition, String createClause) throws MercuryException {
        String select = select(definition);
        // The query is built once and used both for the statement and for the returned version, so
        // the stored version matches exactly what was run.
        dao.getEntityManager().createNativeQuery(createClause + " " + identifier(definition.getName()) + " AS " + select).executeUpdate();
        return signature(select);
    }

    /**
     * The view query. Values come from the database or from the definition in a form
     * that cannot be passed as a view parameter: type identifiers
     * (numbers), dates (formatted here) and checked column names.
     */
    private String select(CaseViewDefinition definition) throws MercuryException {
        List<String> codes = new ArrayList<>();
        // Codes may be separated by commas, semicolons or spaces, and empty pieces are dropped:
        // "A, B;C" gives [A, B, C]; a null value gives no codes and the LC023 error below.
        for (String code : StringUtils.split(StringUtils.defaultString(definition.getBaseTypeCodes()), ",; ")) {
            codes.add(code);
        }
        if (codes.isEmpty()) {
            throw new MercuryException("LC023");
        }
        // Every version of each code is taken, ordered by id, so column expressions and the IN
        // list list older versions first.
        List<TypeCase> types = dao.getEntityManager()
                .createQuery("SELECT tc FROM TypeCase tc WHERE tc.code.name IN :codes ORDER BY tc.id", TypeCase.class)
                .setParameter("codes", codes).getResultList();
        if (types.isEmpty()) {
            throw new MercuryException("LC023");
        }
        // An empty set means no selection, and then every parameter of the base types becomes a
        // column.
        Set<String> chosen = chosenParams(definition);
        // // column -> (type id -> parameter position)
        Map<String, Map<Long, Integer>> columns = new LinkedHashMap<>();
        for (TypeCase type : types) {
            for (TypeParam param : type.getTypeParams()) {
                String name = param.getParamDefinition().getId().getDefinitionName();
                if (chosen.isEmpty() || chosen.contains(name)) {
                    String alternate = param.getParamDefinition().getAlternateName();
                    // The alternate name is used unless ignoring is switched on or it is blank; it
                    // must still pass the identifier check when appended below.
                    String column = !Boolean.TRUE.equals(definition.getIgnoreAlternateFields()) && StringUtils.isNotBlank(alternate) ? alternate : name;
                    // Parameters of different types that share a column name end up in one column;
                    // if one type has two parameters with the same column, the first position
                    // wins. Example: column X at position 3 in type 5 and position 1 in type 7
                    // gives WHEN 5 THEN c.PARAMETER3 WHEN 7 THEN c.PARAMETER1.
                    columns.computeIfAbsent(column, k -> new LinkedHashMap<>()).putIfAbsent(type.getId(), param.getId().getPosition());
                }
            }
        }
        // CASE_ID is always the first column, even when the header columns are skipped.
        StringBuilder sql = new StringBuilder("SELECT c.ID AS `CASE_ID`");
        if (!Boolean.TRUE.equals(definition.getSkipHeaderFields())) {
            for (String[] header : HEADER_COLUMNS) {
                sql.append(", ").append(header[1]).append(" AS ").append(identifier(header[0]));
            }
        }
        List<String> valueExpressions = new ArrayList<>();
        for (Map.Entry<String, Map<Long, Integer>> column : columns.entrySet()) {
            // Each value column is a CASE on the case's type id, so a case of a type without that
            // parameter gets no value in that column.
            StringBuilder value = new StringBuilder(DbSchemaConstants.CASE_BEGIN_CLAUSE).append(" c.CASE_TYPE_ID");
            column.getValue().forEach((typeId, position) -> value.append(" WHEN ").append(typeId.longValue()).append(" THEN c.PARAMETER")
                    .append(position.intValue()));
            value.append(' ').append(DbSchemaConstants.CASE_END);
            valueExpressions.add(value.toString());
            sql.append(", ").append(value).append(" AS ").append(identifier(column.getKey()));
        }
        // Type ids are numbers read from the database and are written as literals; only cases of
        // the resolved base types are selected.
        sql.append(" FROM ").append(MCase.TABLE_NAME).append(" c JOIN IGO_DA_TYPES t ON t.ID = c.CASE_TYPE_ID WHERE c.CASE_TYPE_ID IN (");
        for (int i = 0; i < types.size(); i++) {
            sql.append(i > 0 ? ", " : "").append(types.get(i).getId().longValue());
        }
        // Only the newest version of a case is kept: a case is dropped if another row names it as
        // its previous version.
        sql.append(") AND NOT EXISTS (SELECT 1 FROM ").append(MCase.TABLE_NAME).append(" n WHERE n.PREVIOUS_VERSION_ID = c.ID)");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        if (definition.getFromDate() != null) {
            // Each bound is formatted in its own calendar's time zone, so the literal carries the
            // wall-clock time that was stored with it.
            format.setTimeZone(definition.getFromDate().getTimeZone());
            sql.append(" AND c.CREATE_DATE >= '").append(format.format(definition.getFromDate().getTime())).append('\'');
        }
        if (definition.getToDate() != null) {
            format.setTimeZone(definition.getToDate().getTimeZone());
            sql.append(" AND c.CREATE_DATE <= '").append(format.format(definition.getToDate().getTime())).append('\'');
        }
        // With a mode, at least one value column must be set, joined by the operator the mode
        // supplies; with no value columns the filter is left out, as a bare "()" would not be
        // valid SQL.
        if (definition.getCredentialsMode() != null && !valueExpressions.isEmpty()) {
            CredentialsMode mode = CredentialsMode.valueOf(definition.getCredentialsMode());
            sql.append(" AND (");
            for (int i = 0; i < valueExpressions.size(); i++) {
                sql.append(i > 0 ? mode.toQuery() : "").append(valueExpressions.get(i)).append(" IS NOT NULL");
            }
            sql.append(')');
        }
        return sql.toString();
    }

    /**
     * Reads back the list written by define; blank metadata gives an empty set, which select
     * treats as all parameters, and malformed JSON becomes InternalErrorException.
     */
    private static Set<String> chosenParams(CaseViewDefinition definition) throws MercuryException {
        if (StringUtils.isBlank(definition.getMetadataInfo())) {
            return new LinkedHashSet<>();
        }
        try {
            return new LinkedHashSet<>(JSON.readValue(definition.getMetadataInfo(), new TypeReference<List<String>>() {
            }));
        } catch (JsonProcessingException e) {
            throw new InternalErrorException(e);
        }
    }
}
