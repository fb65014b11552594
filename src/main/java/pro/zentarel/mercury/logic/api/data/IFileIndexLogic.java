package pro.zentarel.mercury.logic.api.data;

import java.util.List;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.FileIndex;
import pro.zentarel.mercury.entities.data.FileIndexHistoryStream;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MBigDataLogic;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

/**
 * Logika indeksu plików.
 * 
 */
public interface IFileIndexLogic extends MBigDataLogic<FileIndex, String> {
	/**
	 * Metoda pozwalająca na pobranie pliku o podanej nazwie pliku i nazwie węzła. Zwraca obiekt <code>FileIndex</code>.
	 * 
	 * @param context obiekt kontekstu wykonania akcji
	 * @param fileName nazwa pliku jaki ma zostać pobrany.
	 * @param nodeName nazwa węzła podziału dokumentów.
	 * @return obiekt <code>FileIndex</code> z obiektem biznesowym.
	 * @throws MercuryException w przypadku błędu
	 */
	public FileIndex findFileByFileName(Context context, String fileName, String nodeName) throws MercuryException;
	/**
	 * Metoda pozwalająca na pobranie wyników stronnicowania dla plików o podanej nazwie węzła.
	 * @param context obiekt kontekstu wykonania akcji
	 * @param nodeName nazwa węzła podziału dokumentów.
	 * @param paging obiekt stronicowania.
	 * @return stronnicowana lista plików dla węzła. 
	 * @throws MercuryException w przypadku błędu
	 */
	public IPagedResult<FileIndex, IPage> findByNodeName(Context context, String nodeName, IPage paging) throws MercuryException;
	/**
	 * Metoda pozwalająca pobrać pliki o podanej wartości sumy kontrolnej.
	 * @param context obiekt kontekstu wykonania akcji
	 * @param sumControl suma kontrolna dla pliku.
	 * @return <code>List</code> obiektów <code>FileIndex</code> 
	 * @throws MercuryException w przypadku błędu
	 */
	public List<FileIndex> findFilesBySumControl(Context context, String sumControl) throws MercuryException;
	/**
	 * Metoda pozwalająca na pobranie całej historii operacji na pliku o podanej nazwie pliku.
	 * @param context obiekt kontekstu wykonania akcji
	 * @param fileName nazwa pliku.
	 * @return <code>List</code> zawierająca <code>FileIndexHistoryStream</code> list.
	 * @throws MercuryException w przypadku błędu
	 */
	public List<FileIndexHistoryStream> loadFileHistory(Context context, String fileName) throws MercuryException;
}
