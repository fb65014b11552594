/*
 * Declares lookups that return case attributes in a caller-chosen ResultMap type, either for all
 * types or filtered by type codes or ids, plus a timestamp accessor and a request/query pair for
 * refreshing Lucene fields.
 */
package pro.zentarel.mercury.actions.lucene;

import java.util.Set;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;

public interface ICaseAttributtesManagerAction<ResultMap> {
	
	ResultMap getCaseAttributes(Context context) throws MercuryException;
	
	ResultMap getCaseAttributesByTypeCodes(Context context, Set<String> typeDefinitions) throws MercuryException;
				
	ResultMap getCaseAttributesByTypeIds(Context context, Set<Long> typeIds) throws MercuryException;
	
	Long getLastSetsAttrsListTime();
	
	boolean isNeed2RefreshLuceneFields();
	void request4RefreshLuceneFields();
}
