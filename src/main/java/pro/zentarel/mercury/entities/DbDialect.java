/*
 * Names six database dialects; getDbDialect always returns MYSQL, matching
 * DbSchemaConstants.DB_DIALECT.
 */
package pro.zentarel.mercury.entities;

/**
 * database dialects enumeration
 */

public enum DbDialect {

	MYSQL,
	ORACLE,
	POSTGRESQL,
	DB2,
	MSSQL,
	HSQL
;

	public final static DbDialect getDbDialect() {
		return MYSQL;
	}

}
