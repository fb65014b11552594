package pro.zentarel.mercury.logic.paging;

import java.util.Collection;

/**
 * A paging info that also carries the data rows of the current page, of type D.
 */
public interface IPagedResult<D, P extends IPage> extends IPagingInfo<P> {

    /**
     * Podaje result z aktualnie zwróconej strony
     *
     * @return result z aktualnie zwróconej strony
     */
    public Collection<D> getResult();

}
