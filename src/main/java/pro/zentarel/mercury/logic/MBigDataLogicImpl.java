/*
 * Adds paging on top of MDataLogicImpl: filterPaged turns a 1-based page into an offset and limit
 * for dao.filter and pairs the rows with dao.count of the same example.
 */
package pro.zentarel.mercury.logic;

import java.util.ArrayList;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dao.PageingHelper;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;
import pro.zentarel.mercury.logic.paging.PagedResult;

/**
 * The only implementation of {@link MBigDataLogic}.
 */
public abstract class MBigDataLogicImpl<E extends MEntity & MIdModifier<K>, K> extends MDataLogicImpl<E, K>
        implements MBigDataLogic<E, K> {

    protected MBigDataLogicImpl(Class<E> entityClass, Class<K> keyClass) {
        super(entityClass, keyClass);
    }

    @Override
    public IPagedResult<E, IPage> pagedResultNewInstance(Context context) {
        return new PagedResult<>(new ArrayList<>(), 0, new PageTransportable(PageingHelper.DEFAULT_PAGE_SIZE, 1));
    }

    /**
     * @param page
     *            number (from 1) and size of the page; none means the first page
     *            of the default size
     */
    @Override
    public IPagedResult<E, IPage> filterPaged(Context context, E example, IPage page) throws MercuryException {
        // A null page, or a size of 0 or less, falls back to the default size while keeping a
        // given page number; numbers below 1 become 1. E.g. size 20, number 3 reads from offset
        // 40; size 0, number 0 reads the first default-sized page. Rows and total come from two
        // separate queries.
        IPage lPage = page != null && page.getSize() > 0 ? page
                : new PageTransportable(PageingHelper.DEFAULT_PAGE_SIZE, page != null ? Math.max(page.getNumber(), 1) : 1);
        int number = Math.max(lPage.getNumber(), 1);
        return new PagedResult<>(dao.filter(example, (number - 1) * lPage.getSize(), lPage.getSize()),
                dao.count(example), new PageTransportable(lPage.getSize(), number));
    }
}
