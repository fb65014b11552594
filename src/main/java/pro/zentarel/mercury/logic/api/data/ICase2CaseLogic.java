package pro.zentarel.mercury.logic.api.data;

import java.util.List;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.actions.data.ICase2CaseAction;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.entities.data.Case;
import pro.zentarel.mercury.entities.data.Case2Case;
import pro.zentarel.mercury.entities.data.CaseCatalog;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MCatalogLogic;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

/**
 * Interfejs uslugi biznesowej zarządzającej encjami klasy Case2Case
 * 
 */
public interface ICase2CaseLogic extends
		MCatalogLogic<Case2Case, Case, Long>,
		ICase2CaseAction<
			Case2Case, 
			Case, 
			java.lang.Long, 
			java.util.List<Case2Case>, 
			java.util.List<Case>, 
			Case2Case, 
			java.util.List<Case2Case>, 
			java.util.List<Case>, 
			NameValuePair, 
			java.util.List<NameValuePair>, 
			java.util.List<NameValuePairWSC>, 
			IPagedResult<Case2Case, IPage>> {

	
	/**
	 * Metoda pozwala pobrać wszystkie encje zalezne od case danego typu.
	 * 
	 * @param context kontekst wykonania akcji
	 * @param currentCase case źródłowa
	 * @param catalogType typ aktualnej sprawy
	 * @param catalogRelationType typ relacji
	 * @return lista spraw zależnych
	 * 
	 * @throws MercuryException an exception if there was a problem
	 */
	@Override
	List<Case> getAllChildrenNodesWithTheTypeCode(
			Context context,
			Case currentCase,
			String catalogType,
			String catalogRelationType
	) throws MercuryException;	
	
	/**
	 * Metoda pozwala wstawić nowy case do staginu
	 * 
	 * @param context klasa zawierająca obiekty biznesowe
	 * @param caseCatalog case do wstawienia w staging
	 * @return przekazany case catalog
	 * @throws MercuryException in case of problems
	 */
	public CaseCatalog insertCatalogEntry(Context context, CaseCatalog caseCatalog) throws MercuryException;
	
	/**
	 * Metoda pozwala wstawić do catlogu elementy
	 * 
	 * @param context klasa zawierająca obiekty biznesowe
	 * @param caseCatalogs lista encji CaseCatalog
	 * @return przekazany case catalog list
	 * @throws MercuryException in case of problems
	 */
	public List<CaseCatalog> insertCatalogEntries(Context context, List<CaseCatalog> caseCatalogs) throws MercuryException;
	
	/**
	 * Metoda pozwala usunąć wpis katalogu
	 * 
	 * @param context klasa zawierająca obiekty biznesowe
	 * @param caseCatalog case catalog z wypełnionym id sprawy i id uczestnika
	 * @return komunikat o poprawnym usunięciu zadania jeżeli ok
	 * @throws MercuryException in case of problems
	 */
	public String removeCatalogEntry(Context context, CaseCatalog caseCatalog) throws MercuryException;
	
	/**
	 * Metoda służy do usunięcia listy wpisów katalogu
	 * 
	 * @param context klasa zawierająca obiekty biznesowe
	 * @param caseCatalogs case catalog
	 * @return lista komunikatów o usunięciu
	 * @throws MercuryException in case of problems
	 */
	public List<String> removeCatalogEntries(Context context, List<CaseCatalog> caseCatalogs) throws MercuryException;
}
