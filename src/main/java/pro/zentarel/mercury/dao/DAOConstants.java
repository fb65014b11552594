/*
 * Shared constants for building queries: a default alias, a named-query suffix, lowercase keywords
 * padded with spaces for string concatenation, bare uppercase SQL keywords, a package size and a
 * Long increment of one.
 */
package pro.zentarel.mercury.dao;

public class DAOConstants {
	
	public static final String DEFAULT_ALIAS = "r";

	public static final String SEARCH_NAME_VALUE_PAIR_BY_NAME_QUERY_NAME_SUFFIX = ".searchNameValuePairByName";

	public static final String SELECT = " select ";
	public static final String SELECT_SQL = "SELECT";
	public static final String FROM = " from ";
	public static final String FROM_SQL = "FROM";
	public static final String WHERE = " where ";
	public static final String WHERE_SQL = "WHERE";
	public static final String DISTINCT_SQL = "DISTINCT";
	public static final String ORDER_BY = " order by ";
	public static final String ORDER_BY_SQL = "ORDER BY";
	public static final String GROUP_BY = " group by ";
	public static final String GROUP_BY_SQL = "GROUP BY";
	
	public static final int PACKAGE_SIZE = 200;
	
	
	/**
	 * The private constructor keeps the class from being instantiated, since it holds only static
	 * constants.
	 */
	private DAOConstants(){}
	
	public static final Long INCREMENT_VALUE = Long.valueOf(1);

}
