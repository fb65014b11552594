package pro.zentarel.mercury.logic.api.data;

import java.util.List;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.actions.data.ICaseAction;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.beans.EntityList;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MBigDataLogic;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

/**
 * Interfejs uslugi biznesowej zarządzającej danymi encji Case
 * 
 */
public interface ICaseLogic extends MBigDataLogic<Case, Long>,
	ICaseAction<
		Case, 
		java.lang.Long, 
		java.util.List<Case>, 
		java.util.List<java.lang.Long>, 
		Case, 
		java.lang.Long, 
		java.util.List<Case>, 
		java.util.List<java.lang.Long>, 
		NameValuePair, 
		java.util.List<NameValuePair>, 
		java.util.List<NameValuePairWSC>, 
		IPagedResult<Case, IPage>,
		GroupCase2ParticipantParticipant2Role> {

	/**
	 * Metoda pozwalająca na wstawienie listy spraw do bazy danych. 
	 * @param context obiekt kontekstu wykonania akcji
	 * @param entities lista encji spraw do wstawienia w bazie.
	 * @return obiekt <code>EntityList</code> zawierający listę wstawionych spraw.
	 * @throws MercuryException w przypadku błędu
	 */
	@Override
	EntityList<Case, Long> insertList(Context context, List<Case> entities) throws MercuryException;
	
	/**
	 * Metoda pozwalająca na update przekazanej listy spraw w bazie danych. 
	 * @param context obiekt kontekstu wykonania akcji
	 * @param entities lista encji spraw do update w bazie.
	 * @return obiekt <code>EntityList</code> zawierający listę updateowanych spraw.
	 * @throws MercuryException w przypadku błędu
	 */
	@Override
	EntityList<Case, Long> updateList(Context context, List<Case> entities) throws MercuryException;
	
	/**
	 * Metoda pozwalająca na wstawienie listy spraw do bazy danych.
	 * @param context obiekt kontekstu wykonania akcji
	 * @param entities lista encji spraw do wstawienia w bazie.
	 * @param checkStatus parametr określający czy ma zostać sprawdzony status sprawy.
	 * @return obiekt <code>EntityList</code> zawierający listę wstawionych spraw.
	 * @throws MercuryException w przypadku błędu
	 */
	@Override
	EntityList<Case, Long> insertList(Context context, List<Case> entities, boolean checkStatus) throws MercuryException;
	
	/**
	 * Metoda pozwalająca na update przekazanej listy spraw w bazie danych. 
	 * @param context obiekt kontekstu wykonania akcji
	 * @param entities lista encji spraw do update w bazie.
	 * @param checkStatus parametr określający czy ma zostać sprawdzony status sprawy.
	 * @return obiekt <code>EntityList</code> zawierający listę updateowanych spraw.
	 * @throws MercuryException w przypadku błędu
	 */
	@Override
	EntityList<Case, Long> updateList(Context context, List<Case> entities, boolean checkStatus) throws MercuryException;

	/**
	 * Metoda pozwalająca na pobranie z bazy danych listy spraw spełniających kryteria. 
	 * @param context obiekt kontekstu wykonania akcji
	 * @param typeId id słownika typu sprawy.
	 * @param caseNodeName nazwa typu sprawy.
	 * @param partcitpnatOther dodatkowe kryterium wyszukiwania.
	 * @return lista znalezionych spraw.
	 * @throws MercuryException w przypadku błędu
	 */
	public List<Case> findByProperty(Context context, Long typeId, String caseNodeName, String partcitpnatOther) throws MercuryException;
	
	/**
	 * Metoda pozwalająca sprawdzić status sprawy o podanym id.
	 * @param context obiekt kontekstu wykonania akcji
	 * @param idCase id zapytywanej sprawy.
	 * @return typ logiczny zwracany po sprawdzeniu statusu 
	 * @throws MercuryException w przypadku błędu
	 */
	public boolean checkStatus(Context context, Long idCase) throws MercuryException;

	/**
	 * Metoda pozwalająca sprawdzić status przekazanej sprawy.
	 * @param context obiekt kontekstu wykonania akcji
	 * @param caseEntity encja sprawy do sprawdzania.
	 * @return obiekt Longa zwracany po sprawdzeniu statusu 
	 * @throws MercuryException w przypadku błędu
	 */
	public Long checkStatus(Context context, Case caseEntity) throws MercuryException;

	/**
	 * Metoda pozwalająca pobrać najnowszą wersję sprawy.
	 * @param context obiekt kontekstu wykonania akcji
	 * @param idCase id sprawy której wersja nas interesuje.
	 * @return najnowsza wersja sprawy
	 * @throws MercuryException w przypadku błędu
	 */
	public Case loadNewestVersion(Context context, Long idCase) throws MercuryException;
	
	/**
	 * Metoda pozwalająca pobrać aktywną sprawę dla przekazanego id bpm.
	 * @param context obiekt kontekstu wykonania akcji
	 * @param idBpm id bpm bpda instance.
	 * @return aktywna sprawa dla przekazanego id bpm.
	 * @throws MercuryException w przypadku błędu
	 */
	public Case findActiveByBpmId(Context context, Long idBpm) throws MercuryException;
}
