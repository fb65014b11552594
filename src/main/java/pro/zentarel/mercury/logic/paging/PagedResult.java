/*
 * Navigation is derived from the page number and size taken from the given page in the
 * constructor, together with the total row count. It produces descriptors for the first, previous,
 * next, last or any page, row positions, and paging parameters. Each descriptor is a new
 * PageTransportable with the same page size.
 */
package pro.zentarel.mercury.logic.paging;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingParamsTransportable;

/**
 * A page of search results: the rows of the page and page information
 * computed from the number of all rows and the page size (pages numbered from
 * 1).
 */
public class PagedResult<D> implements IPagedResult<D, IPage> {

    private static final long serialVersionUID = -7317030215914405431L;

    private final Collection<D> result;

    private final long resultSize;

    private final int pageSize;

    private final int pageNr;

    public PagedResult(Collection<D> result, long resultSize, IPage page) {
        this.result = result;
        this.resultSize = resultSize;
        this.pageSize = page.getSize();
        this.pageNr = page.getNumber();
    }

    @Override
    public Collection<D> getResult() {
        return result;
    }

    private IPage page(int number) {
        return new PageTransportable(pageSize, number);
    }

    private int lastPageNr() {
        // Ceiling division: 25 rows at 10 per page give (25 + 9) / 10 = 3 pages; with no rows the
        // result is raised to 1, so a first and a last page always exist.
        return Math.max(1, (int) ((resultSize + pageSize - 1) / pageSize));
    }

    @Override
    public IPage getCurrentPageInfo() {
        return page(pageNr);
    }

    @Override
    public IPage getFirstPageInfo() {
        return page(1);
    }

    @Override
    public IPage getPreviousPageInfo() {
        // Page 1 has no previous page and gets null; getNextPageInfo likewise returns null when no
        // rows lie beyond this page.
        return pageNr > 1 ? page(pageNr - 1) : null;
    }

    @Override
    public IPage getNextPageInfo() {
        return hasMoreResultRows() ? page(pageNr + 1) : null;
    }

    @Override
    public IPage getPageInfo(Integer pageNumber) {
        // A null number, or one outside 1..lastPageNr, gives null instead of a descriptor.
        return pageNumber != null && pageNumber >= 1 && pageNumber <= lastPageNr() ? page(pageNumber) : null;
    }

    @Override
    public IPage getLastPageInfo() {
        return page(lastPageNr());
    }

    @Override
    public List<IPage> getPages() {
        List<IPage> pages = new ArrayList<>();
        for (int i = 1; i <= lastPageNr(); i++) {
            pages.add(page(i));
        }
        return pages;
    }

    @Override
    public String getMessage() {
        return null;
    }

    @Override
    public Long getResultSize() {
        return resultSize;
    }

    @Override
    public boolean hasMoreResultRows() {
        // The cast to long keeps the product from overflowing int; with 25 rows and size 10, page
        // 2 gives 20 < 25 (more rows) and page 3 gives 30 < 25 (none).
        return (long) pageNr * pageSize < resultSize;
    }

    @Override
    public boolean hasPreviousResultRows() {
        return pageNr > 1;
    }

    @Override
    public Long getLastRowPosition() {
        // Gives the one-based position of the page's last row, capped at the total: page 3 of size
        // 10 with 25 rows gives min(30, 25) = 25.
        return Math.min((long) pageNr * pageSize, resultSize);
    }

    @Override
    public Long getFirstRowPositionOfPreviousResultRows() {
        // Gives the zero-based offset of the previous page's first row: page 3 of size 10 gives (3
        // - 2) * 10 = 10.
        return pageNr > 1 ? (long) (pageNr - 2) * pageSize : null;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    @Override
    public int getNumberOfRowsOnThePage() {
        return result.size();
    }

    @Override
    public int getPageNr() {
        return pageNr;
    }

    @Override
    public IPagingParams getPagingParams() {
        // Both offset arguments are the zero-based start of this page, e.g. page 3 of size 10
        // gives 20, and the page size is passed twice.
        return new PagingParamsTransportable((long) (pageNr - 1) * pageSize, (long) (pageNr - 1) * pageSize, true,
                pageSize, resultSize, pageSize);
    }
}
