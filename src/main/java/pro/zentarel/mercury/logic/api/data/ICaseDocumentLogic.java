package pro.zentarel.mercury.logic.api.data;

import java.util.List;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.actions.data.ICaseDocumentAction;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.beans.EntityList;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.entities.data.CaseDocument;
import pro.zentarel.mercury.entities.data.CaseDocumentPK;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MBigDataLogic;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

/**
 * Interfejs uslugi biznesowej zarządzającej danymi encji CaseDocument
 * 
 */
public interface ICaseDocumentLogic extends MBigDataLogic<CaseDocument, CaseDocumentPK>,
	ICaseDocumentAction<
		CaseDocument, 
		CaseDocumentPK, 
		java.util.List<CaseDocument>, 
		java.util.List<CaseDocumentPK>, 
		CaseDocument, 
		CaseDocumentPK, 
		java.util.List<CaseDocument>, 
		java.util.List<CaseDocumentPK>, 
		NameValuePair, 
		java.util.List<NameValuePair>, 
		java.util.List<NameValuePairWSC>, 
		IPagedResult<CaseDocument, IPage>> {

	// nadpisanie zachowania a insertu i update
	/**
	 * Metoda insertująca listę dokumentów do bazy.
	 * @param context obiekt kontekstu wykonania akcji
	 * @param caseDocuments lista dokumentów do wstawienia do bazy.
	 * @return the <code>EntityList</code> with inserted documents data.
	 * @throws MercuryException w przypadku błędu.
	 */
	@Override
	EntityList<CaseDocument, CaseDocumentPK> insertList(Context context, List<CaseDocument> caseDocuments) throws MercuryException;
	
	/**
	 * Metoda updatująca listę dokumentów w bazie.
	 * @param context obiekt kontekstu wykonania akcji
	 * @param caseDocuments lista dokumentów do updatu w bazie.
	 * @return the <code>EntityList</code> with updated documents data.
	 * @throws MercuryException w przypadku błędu.
	 */
	@Override
	EntityList<CaseDocument, CaseDocumentPK> updateList(Context context, List<CaseDocument> caseDocuments) throws MercuryException;
}
