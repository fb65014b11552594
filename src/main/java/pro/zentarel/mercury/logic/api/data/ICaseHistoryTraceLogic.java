package pro.zentarel.mercury.logic.api.data;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.actions.data.ICaseHistoryTraceAction;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.entities.data.CaseHistoryTrace;
import pro.zentarel.mercury.logic.MBigDataLogic;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

/**
 * Interfejs uslugi biznesowej zarządzającej danymi encji CaseHistoryTrace
 * 
 */
public interface ICaseHistoryTraceLogic extends MBigDataLogic<CaseHistoryTrace, Long>,
	ICaseHistoryTraceAction<
		CaseHistoryTrace, 
		java.lang.Long, 
		java.util.List<CaseHistoryTrace>, 
		java.util.List<java.lang.Long>, 
		CaseHistoryTrace, 
		java.lang.Long, 
		java.util.List<CaseHistoryTrace>, 
		java.util.List<java.lang.Long>, 
		NameValuePair, 
		java.util.List<NameValuePair>, 
		java.util.List<NameValuePairWSC>, 
		IPagedResult<CaseHistoryTrace, IPage>> {

}
