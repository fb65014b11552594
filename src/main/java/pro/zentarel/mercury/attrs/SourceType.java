package pro.zentarel.mercury.attrs;

/**
 * For some type of attributes it is possible to specify source of data, like
 * Web links, JNDI resources etc.
 *
 * @see AttributeType
 */
public enum SourceType {	
	/**
	 * The order of constants matters if ordinals are ever persisted.
	 */
	JSON, QUERY,  LOCALDAO, JNDI_RESOURCE, WEB, HTTP, FILE, EXCEL_POI_SERVER, WS, DEFAULT, SAVEDVALS;
}
