/*
 * Gathers fixed SQL fragments, the database dialect, build identifiers and a few column names as
 * static constants; the private constructor means the class is only a namespace.
 */
package pro.zentarel.mercury.entities;

public final class DbSchemaConstants {
	
	/**
	 * The flag column is compared with the string literal 'true', not a boolean, so the column
	 * must hold that exact text.
	 */
	public static final String IS_LATEST_VERSION_CLAUSE = "IS_LATEST_VERSION = 'true'";
	public static final String CREATE_VIEW_CLAUSE = "CREATE VIEW";
	public static final String CREATE_VIEW_CLAUSE_FORCE = "CREATE OR REPLACE VIEW";
	public static final String DROP_VIEW_CLAUSE = "DROP VIEW";
	public static final String CASE_BEGIN_CLAUSE="CASE";
	public static final String CASE_END="END";
	/**
	 * Large text is typed as text, which matches the POSTGRESQL dialect named below.
	 */
	public static final String CLOB_TYPE_DEFINITION="text";
	public static final String DB_DIALECT = "POSTGRESQL";
	
	public static final String MERCURY_ENTITY_PROJECT_NAME = "Entities";
	public static final String MERCURY_ENTITY_PROJECT_VERSION ="3.0.3-SNAPSHOT";
	public static final String MERCURY_ENTITY_PROJECT_ARTIFACT_ID ="mercury-entities";
	public static final String MERCURY_ENTITY_BUILD_TIMESTAMP = "20220722153439";
	
	//PARTICIPANT
	public static final String PARTICIPANT_IDENTITY_COLUMN_NAME = "IDENTITY";

	public static final String IGO_ADM_FILES_INDEX_EXIST_COLUMN_NAME = "EXISTS";
	public static final boolean IGO_DA_CASES_PIERVOUS_VERSION_ID_UNIQUE = true;
	public static final String IGO_DA_CASES_ID_STR = "r.id";
	//---------------------------- ParamDefinitionDto ---------------------------------------------------------------------

	public static final String PARAM_DEFINITION_QFIND_LATEST_IN_CLAUSE = "(pd.id.definitionName, pd.fromDate)";
	/**
	 * This fragment and the one above it both list two columns, name first and date second, so any
	 * query that combines them must keep that order.
	 */
	public static final String PARAM_DEFINITION_QFIND_LATEST_IN_WHERE_CLAUSE = "spd.id.definitionName, max(spd.fromDate)";

	private DbSchemaConstants(){};
}
