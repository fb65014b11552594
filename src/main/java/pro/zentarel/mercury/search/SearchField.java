/*
 * Describes one searchable field: its name, accessor names, kind, storage flag, entity mapping and
 * a set of alternate index kinds. The suffix constants match those carried by LuceneAttributeType.
 */
package pro.zentarel.mercury.search;

import java.io.Serializable;
import java.util.Set;

public interface SearchField extends Serializable {
	
	final static String NUMERIC_SUFFIX = "_N";
	final static String TEXT_SUFFIX = "_T";
	final static String STRING_SUFFIX = "_S";
	
	String getName();

	String getGetter();

	String[] getGetters();

	FieldSearchType getSearchType();

	FieldStore getStore();

	SearchFieldSimple convert2SearchFieldSimple();

	String getParamName();

	String getEntityFieldName();

	String getEntityName();
	
	Set<LuceneAttributeType> getAlternateSearchTypes();
	
	boolean hasAlternateSearchTypes();
	
	void addAlternateSearchType(LuceneAttributeType attributeType);

    Boolean getSorted();
}
