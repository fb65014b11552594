package pro.zentarel.mercury.logic.api.data;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.actions.data.ICaseHistoryStreamAction;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.entities.data.CaseHistoryStream;
import pro.zentarel.mercury.logic.MDataLogic;

/**
 * Interfejs uslugi biznesowej zarządzającej danymi encji CaseHistoryStream
 * 
 */
public interface ICaseHistoryStreamLogic extends MDataLogic<CaseHistoryStream, Long>,
	ICaseHistoryStreamAction<
		CaseHistoryStream, 
		java.lang.Long, 
		java.util.List<CaseHistoryStream>, 
		java.util.List<java.lang.Long>, 
		CaseHistoryStream, 
		java.lang.Long, 
		java.util.List<CaseHistoryStream>, 
		java.util.List<java.lang.Long>, 
		NameValuePair, 
		java.util.List<NameValuePair>, 
		java.util.List<NameValuePairWSC>> {

}
