/*
 * Holds a snapshot of a paged search result that can travel as XML through JAXB or as JSON through
 * Jackson, while still implementing IPagingInfo for code in the same process. The constructors and
 * the private convertInfo/convertPages helpers copy a source result into this form. Page links and
 * list entries are rebuilt as PageTransportable objects, and paging params are turned into a
 * PagingParamsTransportable. Only the links, page list, message, result size and paging params are
 * mapped for transfer. The cursor and row-count fields are excluded from both bindings, so an
 * object read back from XML or JSON has them at false, null or 0.
 */
package pro.zentarel.mercury.dto.paging;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagingInfo;
import pro.zentarel.mercury.logic.paging.IPagingParams;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "resultSize", "message",
        "currentPageInfo", "firstPageInfo",
        "previousPageInfo",
        "nextPageInfo", "lastPageInfo",
        "pages", "pagingParams" })
@XmlSeeAlso({PagingParamsTransportable.class, PageTransportable.class})
public class PagingInfoTransportable implements IPagingInfo<PageTransportable> {
    private static final long serialVersionUID = 8307512727192372470L;
    @XmlElement
    private PageTransportable currentPageInfo;
    @XmlElement
    private PageTransportable firstPageInfo;
    @XmlElement
    private PageTransportable previousPageInfo;
    @XmlElement
    private PageTransportable nextPageInfo;
    @XmlElement
    private PageTransportable lastPageInfo;

    // The list is written as an allPages wrapper with one item element per page; nillable lets a
    // null list appear as a nil wrapper instead of being dropped.
    @XmlElementWrapper(name = "allPages",required = true,nillable = true)
    @XmlElement(name="item")
    private List<PageTransportable> pages;
    @XmlElement
    private String message;
    @XmlElement
    private Long resultSize;
    // This flag and the fields below it up to pageNr are excluded from XML and JSON, so they keep
    // their values only across in-process copies.
    @XmlTransient
    @JsonIgnore
    private boolean hasMoreResultRows;
    @XmlTransient
    @JsonIgnore
    private boolean hasPreviousResultRows;
    // ostatni nr wiersza w liscie rezultatow wyszukiwan
    @XmlTransient
    @JsonIgnore
    private Long lastRowPosition;
    // pozycja od ktorej szukac rekordow strony poprzedniej
    @XmlTransient
    @JsonIgnore
    private Long firstRowPositionOfPreviousResultRows;
    // ilosc wierszy na stronie
    @XmlTransient
    @JsonIgnore
    private int pageSize;
    //faktyczna ilosc wierszy w danej strony odpowiedzi
    @XmlTransient
    @JsonIgnore
    private int numberOfRowsOnThePage;
    @XmlTransient
    @JsonIgnore
    private int pageNr;
    // Serialized with its own element; PagingParamsTransportable declares its own element order.
    @XmlElement
    private PagingParamsTransportable pagingParams;

    // JAXB and Jackson build objects through this constructor; every field starts as null, false
    // or 0 until it is filled.
    public PagingInfoTransportable() {
        super();
    }

    // Unlike the copy constructors, this one stores the page list as a plain ArrayList without the
    // unmodifiable view that setPages adds, so getPages returns a list callers can change.
    public PagingInfoTransportable(
            IPage currentPageInfo,
            IPage firstPageInfo,
            IPage previousPageInfo,
            IPage nextPageInfo,
            IPage lastPageInfo,
            List<IPage> pages,
            String message,
            Long resultSize,
            boolean hasMoreResultRows,
            boolean hasPreviousResultRows,
            Long lastRowPosition,
            Long firstRowPositionOfPreviousResultRows,
            int pageSize,
            int numberOfRowsOnThePage,
            int pageNr,
            IPagingParams pagingParams) {
        super();
        // A missing neighbour page stays null rather than becoming an empty PageTransportable.
        this.currentPageInfo = (currentPageInfo == null) ? null : new PageTransportable(currentPageInfo);
        this.firstPageInfo = (firstPageInfo == null) ? null : new PageTransportable(firstPageInfo);
        this.previousPageInfo = (previousPageInfo == null) ? null : new PageTransportable(previousPageInfo);
        this.nextPageInfo = (nextPageInfo == null) ? null : new PageTransportable(nextPageInfo);
        this.lastPageInfo = (lastPageInfo == null) ? null : new PageTransportable(lastPageInfo);
        // A null list stays null and an empty list gives an empty ArrayList, so callers can tell
        // no page list apart from zero pages.
        if(pages == null) {
            this.pages = null;
        }else {
            this.pages = new ArrayList<>();
            for (IPage page : pages) {
                this.pages.add(new PageTransportable(page));
            }
        }
        this.message = message;
        this.resultSize = resultSize;
        this.hasMoreResultRows = hasMoreResultRows;
        this.hasPreviousResultRows = hasPreviousResultRows;
        this.lastRowPosition = lastRowPosition;
        this.firstRowPositionOfPreviousResultRows = firstRowPositionOfPreviousResultRows;
        this.pageSize = pageSize;
        this.numberOfRowsOnThePage = numberOfRowsOnThePage;
        this.pageNr = pageNr;
        // Params are always copied into a new object, even when a PagingParamsTransportable is
        // passed. The new target is not read-only, so copy cannot throw here, and copy does not
        // carry over the source's read-only flag, so the stored params are always writable.
        this.pagingParams = (pagingParams == null) ? null : (PagingParamsTransportable) new PagingParamsTransportable().copy(pagingParams);
    }

    // As in the field-by-field constructor, the page links are copied into new PageTransportable
    // objects, so any IPage implementation is accepted. The page list is converted element by
    // element.
    public PagingInfoTransportable(IPagingInfo<IPage> pagedResult) {
        // convertInfo fills every field except pages; the list is set separately because its
        // element type differs between the two copy constructors.
        convertInfo(pagedResult);
        convertPages(pagedResult.getPages());
    }

    // Only the five links become new objects. The paging params instance is kept as it is (see
    // convertInfo), and setPages wraps the source's list, so both objects share the same
    // PageTransportable entries.
    public PagingInfoTransportable(PagingInfoTransportable pagedResult) {
        convertInfo(pagedResult);
        setPages(pagedResult.getPages());
    }

    // Every link is copied into a PageTransportable; params of another type are copied into a
    // PagingParamsTransportable, so any implementation type is accepted; a null value stays null.
    private void convertInfo(IPagingInfo<? extends IPage> pagedResult) {
        // Strona aktualna
        currentPageInfo = toTransportable(pagedResult.getCurrentPageInfo());
        // Pojedyncza strona poczatkowa
        firstPageInfo = toTransportable(pagedResult.getFirstPageInfo());
        // Pojedyncza strona poprzednia
        previousPageInfo = toTransportable(pagedResult.getPreviousPageInfo());
        // Pojedyncza strona nastepna
        nextPageInfo = toTransportable(pagedResult.getNextPageInfo());
        // Pojedyncza strona koncowa
        lastPageInfo = toTransportable(pagedResult.getLastPageInfo());
        // komunikat
        message = pagedResult.getMessage();
        // flaga dotyczaca nastepnych wierszy
        hasMoreResultRows = pagedResult.hasMoreResultRows();
        // flaga dotyczaca poprzednich wierszy
        hasPreviousResultRows = pagedResult.hasPreviousResultRows();
        // The cursor fields are copied even though they are not serialized, so a copy made in
        // process keeps navigation state that an XML or JSON round trip drops.
        lastRowPosition = pagedResult.getLastRowPosition();
        // pozycja od ktorej szukac rekordow strony poprzedniej
        firstRowPositionOfPreviousResultRows = pagedResult
                .getFirstRowPositionOfPreviousResultRows();
        // ilosc wierszy na stronie
        pageSize = pagedResult.getPageSize();

        //faktyczna ilosc wierszy w danej strony odpowiedzi
        numberOfRowsOnThePage = pagedResult.getNumberOfRowsOnThePage();
        // pageNr is copied in the same way and is likewise excluded from transfer.
        pageNr = pagedResult.getPageNr();
        // ilosc wszystkich wierszy z wyszukiwan
        resultSize = pagedResult.getResultSize();
        // parametry
        IPagingParams params = pagedResult.getPagingParams();
        // An existing PagingParamsTransportable is reused as the same instance, keeping its
        // read-only flag, so two holders can share it. Any other type is copied into a fresh,
        // writable instance; for example, a read-only params object of another type arrives here
        // writable.
        pagingParams = (params == null || params instanceof PagingParamsTransportable) ? (PagingParamsTransportable) params
                : (PagingParamsTransportable) new PagingParamsTransportable().copy(params);
    }

    // Returns null for null input, so absent links stay absent.
    private static PageTransportable toTransportable(IPage page) {
        return (page == null) ? null : new PageTransportable(page);
    }

    // A null collection leaves pages null; an empty one gives an empty list. Going through
    // setPages means the stored list is always an unmodifiable view.
    private void convertPages(Collection<IPage> pages) {
        List<PageTransportable> ret = null;
        if (pages != null) {
            ret = new ArrayList<>();
            for (IPage page : pages) {
                ret.add(new PageTransportable(page));
            }
        }
        this.setPages(ret);

    }

    @Override
    public PageTransportable getCurrentPageInfo() {
        return currentPageInfo;
    }

    public void setCurrentPageInfo(PageTransportable currentPageInfo) {
        this.currentPageInfo = currentPageInfo;
    }

    @Override
    public PageTransportable getFirstPageInfo() {
        return firstPageInfo;
    }

    public void setFirstPageInfo(PageTransportable firstPageInfo) {
        this.firstPageInfo = firstPageInfo;
    }

    @Override
    public PageTransportable getPreviousPageInfo() {
        return previousPageInfo;
    }

    public void setPreviousPageInfo(PageTransportable previousPageInfo) {
        this.previousPageInfo = previousPageInfo;
    }

    @Override
    public PageTransportable getNextPageInfo() {
        return nextPageInfo;
    }

    public void setNextPageInfo(PageTransportable nextPageInfo) {
        this.nextPageInfo = nextPageInfo;
    }

    // pageNumber is used as a zero-based index into pages. The list must be non-null and the index
    // in range; otherwise List.get throws, and a null pageNumber fails on unboxing.
    @Override
    public PageTransportable getPageInfo(Integer pageNumber) {
        return pages.get(pageNumber);
    }

    @Override
    public PageTransportable getLastPageInfo() {
        return lastPageInfo;
    }

    public void setLastPageInfo(PageTransportable lastPageInfo) {
        this.lastPageInfo = lastPageInfo;
    }

    @Override
    public List<PageTransportable> getPages() {
        // Returns the stored list itself. It is unmodifiable when set through setPages or either
        // copy constructor, but not when set by the field-by-field constructor.
        return pages;
    }

    public void setPages(List<PageTransportable> pages) {
        // unmodifiableList is a view, not a copy: later changes made through the caller's own
        // reference still show through here.
        this.pages = (pages == null) ? null : Collections.unmodifiableList(pages);
    }

    @Override
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public Long getResultSize() {
        return resultSize;
    }

    @Override
    public boolean hasMoreResultRows() {
        return hasMoreResultRows;
    }

    public void setHasMoreResultRows(boolean hasMoreResultRows) {
        this.hasMoreResultRows = hasMoreResultRows;
    }

    @Override
    public boolean hasPreviousResultRows(){
        return hasPreviousResultRows;
    }

    public void setHasPreviousResultRows(boolean hasPreviousResultRows) {
        this.hasPreviousResultRows = hasPreviousResultRows;
    }

    @Override
    public Long getLastRowPosition() {
        return lastRowPosition;
    }

    @Override
    public Long getFirstRowPositionOfPreviousResultRows() {
        return firstRowPositionOfPreviousResultRows;
    }

    @Override
    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public int getNumberOfRowsOnThePage() {
        return numberOfRowsOnThePage;
    }

    public void setNumberOfRowsOnThePage(int numberOfRowsOnThePage) {
        this.numberOfRowsOnThePage = numberOfRowsOnThePage;
    }

    @Override
    public int getPageNr() {
        return pageNr;
    }

    public void setPageNr(int pageNr) {
        this.pageNr = pageNr;
    }

    @Override
    public PagingParamsTransportable getPagingParams() {
        return pagingParams;
    }

    // resultSize is serialized, unlike the row-position fields set below.
    public void setResultSize(Long resultSize) {
        this.resultSize = resultSize;
    }

    // Set values survive copies made in process but not XML or JSON transfer.
    public void setLastRowPosition(Long lastRowPosition) {
        this.lastRowPosition = lastRowPosition;
    }

    public void setFirstRowPositionOfPreviousResultRows(Long firstRowPositionOfPreviousResultRows) {
        this.firstRowPositionOfPreviousResultRows = firstRowPositionOfPreviousResultRows;
    }

    // Stores the given instance without copying, unlike the constructors, so the caller and this
    // object share any later changes to it.
    public void setPagingParams(PagingParamsTransportable pagingParams) {
        this.pagingParams = pagingParams;
    }
}
