package pro.zentarel.mercury.logic.api.data;

import java.util.List;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.beans.EntityList;
import pro.zentarel.mercury.entities.data.CaseLastUpdatedBuffer;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDictLogic;

/**
 * Interfejs uslugi biznesowej zarządzającej danymi encji CaseLastUpdatedBuffer
 * 
 */
public interface ICaseLastUpdatedBufferLogic extends
		MDictLogic<CaseLastUpdatedBuffer, java.lang.Long> {
	/**
	 * Metoda zwracająca informację o czasach ostatniej modyfikacji na podstawie przekazanej listy id spraw.
	 * @param context obiekt kontekstu wykonania akcji
	 * @param caseIds lista id spraw dla których ma zostać zwrócona informacja o ostatniej modyfikacji. 
	 * @return obiekt <code>EntityList</code> zawierający obiekty <code>CaseLastUpdatedBuffer</code>.
	 * @throws MercuryException w przypadku błędu
	 */
	public EntityList<CaseLastUpdatedBuffer, Long> findLastModifiedByCaseIds(Context context, List<Long> caseIds) throws MercuryException;
}
