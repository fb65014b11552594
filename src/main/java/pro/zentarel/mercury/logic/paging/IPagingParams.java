package pro.zentarel.mercury.logic.paging;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.paging.PagingParams;

/**
 * Paging request parameters; copyable through ICopyable so that one request can be varied without
 * altering another.
 */
public interface IPagingParams extends ICopyable<IPagingParams> {

    /**
     * Liczba rezultatów na stronie. Mo¿e byæ null.
     *
     * @return liczba rezultatów na stronie.
     */
    public Integer getPageSize();

    /**
     * Null is allowed, matching the getter's contract.
     */
    public void setPageSize(Integer pageSize);

    /**
     * Position in the result list where the requested page starts.
     */
    public Long getCursorOfPage();

    public void setCursorOfPage(Long cursorOfPage);

    /**
     * Maksymalna liczba rezultatów na jednej stronie
     *
     * @return maksymalna liczba rezultatów na jednej stronie
     */
    public Integer getMaxPageSize();

    /**
     * Upper bound on the page size.
     */
    public void setMaxPageSize(Integer maxPageSize);

    /**
     * Miękki limit. Jeśli pageSize jest większy niż maxCount to zostanie jędnie
     * wyśietlona strona o rozmiarze maxCount
     *
     * @return podaje miekki limit stron
     */
    public Long getMaxCount();

    /**
     * Soft limit; a larger page size is cut down to a page of maxCount rows.
     */
    public void setMaxCount(Long maxCount);

    /**
     * Offset w liscie elemenatów.
     *
     * @return Offset w liscie elemenatów
     */
    public Long getOffset();

    /**
     * Offset of the first element in the list.
     */
    public void setOffset(Long offset);

    /**
     * Redeclared so that implementations must supply a hash consistent with their parameters.
     */
    @Override
    public int hashCode();

    /**
     * When true the parameters are meant not to be changed.
     */
    public boolean isReadOnly();

    public void setIsReadOnly(boolean isReadOnly);

    /**
     * Returns the underlying PagingParams this implementation is built on.
     */
    public PagingParams getOrigPagingParams();
}
