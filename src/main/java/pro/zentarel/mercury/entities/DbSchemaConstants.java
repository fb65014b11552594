/*
 * Groups fixed SQL and JPQL fragments, a column type name and build identifiers as static
 * constants.
 */
package pro.zentarel.mercury.entities;

/**
 * Provides DB constants
 */
public final class DbSchemaConstants {
	
	/**
	 * The private constructor stops instantiation, so only the static constants are meant for use.
	 */
	private DbSchemaConstants() {
	}

	/**
	 * Added to a WHERE clause to keep only rows whose IS_LATEST_VERSION column equals 1.
	 */
	public final static String IS_LATEST_VERSION_CLAUSE = "IS_LATEST_VERSION = 1";

	public final static String CREATE_VIEW_CLAUSE = "CREATE VIEW";

	public final static String CREATE_VIEW_CLAUSE_FORCE = "CREATE OR REPLACE VIEW";

	public final static String DROP_VIEW_CLAUSE = "DROP VIEW";

	public final static String CASE_BEGIN_CLAUSE = "CASE";

	public final static String CASE_END = "END";
	
	public final static String CLOB_TYPE_DEFINITION = "text";
	
	/**
	 * Holds the same dialect name that DbDialect.getDbDialect returns, so changing one without the
	 * other makes them disagree.
	 */
	public final static String DB_DIALECT = "MYSQL";

	public final static String MERCURY_ENTITY_PROJECT_NAME = "Entities";
	public final static String MERCURY_ENTITY_PROJECT_VERSION = "3.0.3-SNAPSHOT";
	public final static String MERCURY_ENTITY_PROJECT_ARTIFACT_ID = "mercury-entities";
	public final static String MERCURY_ENTITY_BUILD_TIMESTAMP = "20220916125910";
	public final static String PARTICIPANT_IDENTITY_COLUMN_NAME = "PARTICIPANT_IDENTITY";
	public final static String IGO_ADM_FILES_INDEX_EXIST_COLUMN_NAME = "EXISTS_ON_DISK";
	public final static boolean IGO_DA_CASES_PIERVOUS_VERSION_ID_UNIQUE = true;
	public final static String IGO_DA_CASES_ID_STR = "r.id";
	// JPQL fragments used to select the latest parameter definitions
	public final static String PARAM_DEFINITION_QFIND_LATEST_IN_CLAUSE = "(pd.id.definitionName, pd.fromDate)";
	/**
	 * Paired with the tuple above, it builds (pd.id.definitionName, pd.fromDate) IN (select
	 * spd.id.definitionName, max(spd.fromDate) ... grouped by name). For name X with fromDate rows
	 * 1 and 3, this keeps only the row with fromDate 3.
	 */
	public final static String PARAM_DEFINITION_QFIND_LATEST_IN_WHERE_CLAUSE = "spd.id.definitionName, max(spd.fromDate)";
}
