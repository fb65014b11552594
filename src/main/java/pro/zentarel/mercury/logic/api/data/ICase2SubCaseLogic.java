package pro.zentarel.mercury.logic.api.data;

import java.util.List;
import java.util.Set;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.Case2SubCase;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogic;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

/**
 * Interfejs serwisu relacji sprawa-sprawa typu indeks
 * 
 */
public interface ICase2SubCaseLogic extends MDataLogic<Case2SubCase, Long> {

	/**
	 * Metoda pozwala wyszukac wpis case2SubCase po case parent id , sub case id i 
	 * nazwie pola która przechowuje informacje o elemencie
	 * 
	 * @param context kontekst akcji
	 * @param parentCaseId id sprawy rodzica
	 * @param fieldName nazwa pola
	 * @param subCaseId id sprawy dziecka
	 * @return Klasa Case2SubCase
	 * @throws MercuryException an exception if there was a problem
	 */
	Case2SubCase findReferenceByKnownRelationShip(Context context, Long parentCaseId, String fieldName, Long subCaseId) throws MercuryException;
	
	/**
	 * Metoda pozwala wyszukac pierwszy rekord relacji po id rodzica i nazwie pola w rodzicu
	 * 
	 * @param context kontekst akcji
	 * @param parentCaseId id sprawy rodzica
	 * @param fieldName nazwa pola
	 * @return wpis rekordu Case2SubCase
	 * @throws MercuryException an exception if there was a problem
	 */
	Case2SubCase findFirstReferenceByParentCaseIdAndFieldName(Context context, Long parentCaseId, String fieldName) throws MercuryException;
		
	/**
	 * Metoda pozwala określić jakie id subspraw wystepuje w rekordach
	 * dla określonego parenta i nazwie pola
	 * 
	 * @param context kontekst akcji
	 * @param parentCaseId id sprawy rodzica
	 * @param fieldName nazwa pola
	 * @param subCaseIdKey id subsprawy
	 * @return Set<Long> - id subsprawy które posiadają wpis przy przekazanym id rodzica i nazwie pola
	 * @throws MercuryException an exception if there was a problem
	 */
	Set<Long> checkSubCaseIdByParentCaseIdAndFieldName(Context context, Long parentCaseId, String fieldName, List<Long> subCaseIdKey) throws MercuryException;
	
	/**
	 * Metoda pozwala wyszukać wpisy relacji dla danego id rodzica i nazwy pola
	 * 
	 * @param context kontekst akcji
	 * @param parentCaseId id sprawy rodzica
	 * @param fieldName nazwa pola
	 * @param page parametry stronicowania
	 * @return stronicowana lista relacji Case2SubCase
	 * @throws MercuryException an exception if there was a problem
	 */
	IPagedResult<Case2SubCase, IPage> findReferencesByParentCaseIdAndFieldName(Context context, Long parentCaseId, String fieldName, IPage page) throws MercuryException;
	
	/**
	 * Metoda pozwala pobrać id spraw powiązanych z parentem i nazwą pola
	 * 
	 * @param context kontekst akcji
	 * @param parentCaseId id sprawy rodzica
	 * @param fieldName nazwa pola
	 * @return lista id spraw potomnych dla rodzica i nazwy pola
	 * @throws MercuryException an exception if there was a problem
	 */
	List<Long> findSubCaseIdsByParentCaseIdAndFieldName(Context context, Long parentCaseId, String fieldName) throws MercuryException;
	
	/**
	 * Metoda pozwala wyciągnąć powiązane relacje case2SubCase po id rodzica
	 * 
	 * @param context kontekst akcji
	 * @param parentCaseId id sprawy rodzica
	 * @return lista referencji dla id rodzica
	 * @throws MercuryException an exception if there was a problem
	 */
	List<Long> findAllReferenceIdsByParentCaseId(Context context, Long parentCaseId) throws MercuryException;
	
	/**
	 * Metoda pozwala usunąc rekord po id sprawy rodzica ,nazwie pola i id dziecka referencji
	 * 
	 * @param context kontekst akcji
	 * @param parentId id sprawy rodzica
	 * @param fieldName nazwa pola
	 * @param subCaseId id sprawy dziecka
	 * @return liczba usuniętych rekordów
	 * @throws MercuryException an exception if there was a problem
	 */
	int remove(Context context, Long parentId, String fieldName, Long subCaseId) throws MercuryException;
	
	/**
	 * Metoda pozwala usunąc rekord po id sprawy parenta z przekazaną nazwą pola
	 * 
	 * @param context kontekst akcji
	 * @param parentId id sprawy rodzica
	 * @param fieldName nazwa pola
	 * @return liczba usuniętych rekordów
	 * @throws MercuryException an exception if there was a problem
	 */
	int remove(Context context, Long parentId, String fieldName) throws MercuryException;
		
	/**
	 * Metoda pozwala usunąc rekordy po id sprawy parenta
	 * 
	 * @param context kontekst akcji
	 * @param parentId id sprawy rodzica
	 * @return liczba usuniętych rekordów
	 * @throws MercuryException an exception if there was a problem
	 */
	int remove(Context context, Long parentId) throws MercuryException;
	
	/**
	 * Metoda pozwala usunąc rekord case2SubCase po przekazanym id referencji
	 * 
	 * @param context kontekst akcji
	 * @param referenceId id rekordu case2SubCase
	 * @return liczba usuniętych rekordów
	 * @throws MercuryException an exception if there was a problem
	 */
	Long removeByReferenceId(Context context, Long referenceId) throws MercuryException;	
}
