package pro.zentarel.mercury.logic.paging;

import java.io.Serializable;
import java.util.List;

/**
 *
 * Interfejs s³u¿y do rejestracji informacji o sposobie stronicowania dla danej
 * listy rezultatów.
 *
 *
 */
public interface IPagingInfo<P extends IPage> extends Serializable {

    /**
     * Zwraca stronę zwróconą na currentPageInfo;
     *
     * @return strona zwrócona pod currentPageInfo
     *
     */
    public P getCurrentPageInfo();

    /**
     * Zwraca infromacje o pierwszej stronie z paginacji
     *
     * @return infromacje o pierwszej stronie z paginacji
     */
    public P getFirstPageInfo();

    /**
     * Zwraca infromacje o poprzedniej stronie z paginacji
     *
     * @return infromacje o poprzedniej stronie z paginacji
     */
    public P getPreviousPageInfo();

    /**
     * Zwraca infromacje o nastepnej stronie z paginacji
     *
     * @return infromacje o nastepnej stronie z paginacji
     */
    public P getNextPageInfo();

    /**
     * Zwraca infromacje o stronie o podanym numerze ze strony
     *
     * @param pageNumber - = numer strony dla ktorej chemy informacji
     * @return zwraca null jesli <i>pageNumber</i> jest poza zakresem stron
     */
    public P getPageInfo(Integer pageNumber);

    /**
     * Zwraca infromacje o ostatniej stronie z paginacji
     *
     * @return infromacje o ostatniej stronie z paginacji
     */
    public P getLastPageInfo();

    /**
     * Zwraca listę stron podpiętych do tego wyniku
     *
     * @return lista stron podpiętych do tego wyniku
     */
    public List<P> getPages();

    /**
     * Zwraca message bêd±cy odpowiedzi± z zapytania
     *
     * @return message bêd±cy odpowiedzi± z zapytania
     */
    public String getMessage();

    /**
     * Zwraca rzeczywist± liczbê wszystkich wybranych rezultatów
     *
     * @return rzeczywist± liczba wszystkich wybranych rezultatów
     */
    public Long getResultSize();

    /**
     * True when rows exist beyond the last row of the current page.
     */
    public boolean hasMoreResultRows();

    /**
     * True when rows exist before the first row of the current page.
     */
    public boolean hasPreviousResultRows();

    /**
     * Position of the last row returned on the current page.
     */
    public Long getLastRowPosition();

    /**
     * Position of the first row of the page before the current one, used to step back.
     */
    public Long getFirstRowPositionOfPreviousResultRows();

    /**
     * Configured page size, which may differ from the number of rows actually returned.
     */
    public int getPageSize();

    /**
     * Rows actually on the current page; the last page may hold fewer than the page size.
     */
    public int getNumberOfRowsOnThePage();

    /**
     * Number of the current page.
     */
    public int getPageNr();

    /**
     * Paging parameters with which this result was requested.
     */
    public IPagingParams getPagingParams();
}
