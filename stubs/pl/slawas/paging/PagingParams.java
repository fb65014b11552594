/*
 * Stand-in for outside code: the pl.slawas library is served by no registry here.
 * Paging parameters: page size, offset of the list, cursor where the page starts, maximum
 * page size and maximum count of results.
 */
package pl.slawas.paging;

import java.io.Serializable;

/**
 * Paging parameters. Offsets and cursors count from 0: {@code offset} is where the paged list
 * starts, {@code cursorOfPage} where the requested page starts. The page size never exceeds the
 * maximum page size.
 */
public class PagingParams implements Serializable {

    private static final long serialVersionUID = 6410338427356713861L;

    /** Default offset (and cursor): the start of the list. */
    public static final Long DEFAULT_PAGING_OFFSET = 0L;

    /** Default maximum count of results. */
    public static final Long MAX_DOC_COUNT = 10000L;

    private final Integer pageSize;

    private final Long offset;

    private final Integer maxPageSize;

    private final Long maxCount;

    private Long cursorOfPage;

    /**
     * Parameters for one page: offset 0, cursor at the page's first row, page size = page size
     * limited by {@code maxPageSize}. Example: page 3 of 10 rows gives cursor 20.
     *
     * @param page        the page asked for
     * @param maxPageSize largest allowed page size (null: no limit)
     * @param maxCount    maximum count of results (null: {@link #MAX_DOC_COUNT})
     */
    public PagingParams(Page page, Integer maxPageSize, Long maxCount) {
        this(page.getSize(), DEFAULT_PAGING_OFFSET, maxPageSize, maxCount);
        this.cursorOfPage = DEFAULT_PAGING_OFFSET + (long) (page.getNumber() - 1) * page.getSize();
    }

    /**
     * @param pageSize    rows on a page (limited by {@code maxPageSize})
     * @param offset      where the list starts (null: {@link #DEFAULT_PAGING_OFFSET}); the cursor
     *                    starts there too
     * @param maxPageSize largest allowed page size (null: no limit)
     * @param maxCount    maximum count of results (null: {@link #MAX_DOC_COUNT})
     */
    public PagingParams(Integer pageSize, Long offset, Integer maxPageSize, Long maxCount) {
        this.maxPageSize = maxPageSize;
        this.pageSize = (pageSize != null && maxPageSize != null && pageSize > maxPageSize) ? maxPageSize : pageSize;
        this.offset = offset != null ? offset : DEFAULT_PAGING_OFFSET;
        this.maxCount = maxCount != null ? maxCount : MAX_DOC_COUNT;
        this.cursorOfPage = this.offset;
    }

    /**
     * Copy of {@code source}, used by subclasses.
     */
    protected PagingParams(PagingParams source) {
        this.pageSize = source.getPageSize();
        this.offset = source.getOffset();
        this.maxPageSize = source.getMaxPageSize();
        this.maxCount = source.getMaxCount();
        this.cursorOfPage = source.getCursorOfPage();
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Long getOffset() {
        return offset;
    }

    public Integer getMaxPageSize() {
        return maxPageSize;
    }

    public Long getMaxCount() {
        return maxCount;
    }

    public Long getCursorOfPage() {
        return cursorOfPage;
    }

    /**
     * @param cursorOfPage where the requested page starts (null: back to the offset)
     */
    public void setCursorOfPage(Long cursorOfPage) {
        this.cursorOfPage = cursorOfPage != null ? cursorOfPage : offset;
    }

    /**
     * @return false; a {@link PagingParamsReadOnly} answers true
     */
    public boolean isReadOnly() {
        return false;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + " [offset=" + offset + ", cursorOfPage=" + cursorOfPage
                + ", pageSize=" + pageSize + ", maxPageSize=" + maxPageSize + ", maxCount=" + maxCount + "]";
    }
}
