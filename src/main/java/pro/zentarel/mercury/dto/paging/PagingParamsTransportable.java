/*
 * Carries paging parameters (offset, page cursor, page size, maximum page size, maximum count and
 * a read-only flag) in a form that can be bound to XML or JSON and serialized. copy(IPagingParams)
 * writes a source's values into this object and refuses when this object is read-only. copy() and
 * copyTo build on it. getOrigPagingParams turns the values back into the library PagingParams,
 * capping sizes at maxCount and wrapping the result in PagingParamsReadOnly when flagged.
 */
package pro.zentarel.mercury.dto.paging;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.paging.PagingParams;
import pl.slawas.paging.PagingParamsReadOnly;
import pl.slawas.paging.PaginigParamsException;

import pro.zentarel.mercury.logic.paging.IPagingParams;

/**
 * The read-only flag is written as an element named isReadOnly, after the numeric fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(propOrder = { "offset", "cursorOfPage", "maxPageSize", "maxCount", "pageSize", "isReadOnly" })
public class PagingParamsTransportable implements Serializable, IPagingParams {
	private static final long serialVersionUID = -5210221106589109534L;

    @XmlElement
	private Long offset = PagingParams.DEFAULT_PAGING_OFFSET;
    @XmlElement
	private Long cursorOfPage = PagingParams.DEFAULT_PAGING_OFFSET;
    @XmlElement
	private boolean isReadOnly = false;
    // maxPageSize has no default, and a null value makes getOrigPagingParams fall back to the page
    // size.
    @XmlElement
	private Integer maxPageSize;
    @XmlElement
	private Long maxCount = PagingParams.MAX_DOC_COUNT;
	/**
	 * liczba wierszy na jednej stronie
	 */
    @XmlElement
	private Integer pageSize = 60;

	// Leaves the defaults: offset and cursor at the library default offset, pageSize 60, maxCount
	// at the library maximum, maxPageSize null, and not read-only.
	public PagingParamsTransportable() {}

	// The int parameters are autoboxed, so maxPageSize and pageSize cannot be null when set
	// through here.
	public PagingParamsTransportable(Long offset, Long cursorOfPage, boolean isReadOnly, int maxPageSize, Long maxCount, int pageSize) {
		super();
		this.offset = offset;
		this.cursorOfPage = cursorOfPage;
		this.isReadOnly = isReadOnly;
		this.maxPageSize = maxPageSize;
		this.maxCount = maxCount;
		this.pageSize = pageSize;
	}

	// Unlike copy(IPagingParams), this also takes over the source's read-only flag.
	public PagingParamsTransportable(PagingParams orig) {
        offset = orig.getOffset();
        cursorOfPage = orig.getCursorOfPage();
        isReadOnly = orig.isReadOnly();
        maxPageSize = orig.getMaxPageSize();
        maxCount = orig.getMaxCount();
        pageSize = orig.getPageSize();
	}

    @Override
	public Integer getPageSize() {
		return this.pageSize;
	}

    @Override
	public void setPageSize(Integer pageSize) {
		this.pageSize = pageSize;
	}

    @Override
	public Long getCursorOfPage() {
		return cursorOfPage;
	}

    @Override
	public void setCursorOfPage(Long cursorOfPage) {
		this.cursorOfPage = cursorOfPage;
	}

    @Override
	public Integer getMaxPageSize() {
		return maxPageSize;
	}

    @Override
	public void setMaxPageSize(Integer maxPageSize) {
		this.maxPageSize = maxPageSize;
	}

    @Override
	public Long getMaxCount() {
		return maxCount;
	}

    @Override
	public void setMaxCount(Long maxCount) {
		this.maxCount = maxCount;
	}

	@Override
	public String toString() {
		// The read-only flag is not part of this text.
		return "PagingParams [offset=" + offset + ", cursorOfPage=" + cursorOfPage + ", pageSize=" + pageSize + ", maxCount=" + maxCount
				+ ", maxPageSize=" + maxPageSize + "]";
	}

    @Override
	public IPagingParams copy() {
		// The new target is writable, so this never throws; the result holds this object's five
		// values but is not read-only.
		PagingParamsTransportable target = new PagingParamsTransportable();
		return target.copy(this);
	}

    @Override
    public IPagingParams copy(IPagingParams source) {
        // The check is on this object, the target; the source's flag does not matter. A read-only
        // target throws PaginigParamsException, while a writable target copies from a read-only
        // source. The flag itself is never copied.
        if (isReadOnly)
            throw new PaginigParamsException("Operacja zabroniona. Obiekt ma ustawiona flage tylko do odczytu.");
        cursorOfPage = source.getCursorOfPage();
        maxPageSize = source.getMaxPageSize();
        maxCount = source.getMaxCount();
        pageSize = source.getPageSize();
        offset = source.getOffset();
        return this;
    }

    @Override
	public void copyTo(IPagingParams target) {
		// Delegates to the target, so a read-only target throws.
		target.copy(this);
	}

    @Override
	public Long getOffset() {
		return offset;
	}

    @Override
	public void setOffset(Long offset) {
		this.offset = offset;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((cursorOfPage == null) ? 0 : cursorOfPage.hashCode());
		// 1231 and 1237 are the values Boolean.hashCode uses for true and false.
		result = prime * result + (isReadOnly ? 1231 : 1237);
		result = prime * result + ((maxCount == null) ? 0 : maxCount.hashCode());
		result = prime * result + ((maxPageSize == null) ? 0 : maxPageSize.hashCode());
		result = prime * result + ((offset == null) ? 0 : offset.hashCode());
		result = prime * result + ((pageSize == null) ? 0 : pageSize.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing classes exactly means a subclass instance is never equal to this one.
		if (getClass() != obj.getClass())
			return false;
		PagingParamsTransportable other = (PagingParamsTransportable) obj;
		if (cursorOfPage == null) {
			if (other.cursorOfPage != null)
				return false;
		} else if (!cursorOfPage.equals(other.cursorOfPage))
			return false;
		if (isReadOnly != other.isReadOnly)
			return false;
		if (maxCount == null) {
			if (other.maxCount != null)
				return false;
		} else if (!maxCount.equals(other.maxCount))
			return false;
		if (maxPageSize == null) {
			if (other.maxPageSize != null)
				return false;
		} else if (!maxPageSize.equals(other.maxPageSize))
			return false;
		if (offset == null) {
			if (other.offset != null)
				return false;
		} else if (!offset.equals(other.offset))
			return false;
		if (pageSize == null) {
			if (other.pageSize != null)
				return false;
		} else if (!pageSize.equals(other.pageSize))
			return false;
		return true;
	}

    @Override
	public boolean isReadOnly() {
		return isReadOnly;
	}

    @Override
	public void setIsReadOnly(boolean isReadOnly) {
		this.isReadOnly = isReadOnly;
	}

	// Both setter names change the same flag.
	public void setReadOnly(boolean isReadOnly) {
		this.setIsReadOnly(isReadOnly);
	}

	// Excluded from Aegis and Jackson binding so this derived object is not written as a property.
	@IgnoreProperty
	@JsonIgnore
	@Override
	public PagingParams getOrigPagingParams() {
		// maxCount must be non-null, or unboxing here throws. A null pageSize or one above
		// maxCount is replaced by maxCount: pageSize 60 with maxCount 50 gives 50, and 60 with
		// 1000 stays 60.
		Integer lPageSize = (pageSize != null && pageSize <= maxCount) ? pageSize : maxCount.intValue();
		// A null or too-large maxPageSize falls back to the already capped page size. For example,
		// maxPageSize null, pageSize 60 and maxCount 50 gives 50; maxPageSize 100 with maxCount
		// 1000 stays 100.
		Integer lmaxPageSize = (maxPageSize != null && maxPageSize <= maxCount) ? maxPageSize : lPageSize;
		PagingParams result = new PagingParams(lPageSize, this.offset, lmaxPageSize, maxCount);
		// The library constructor takes no cursor, so it is set before any read-only wrapping.
		result.setCursorOfPage(cursorOfPage);
		if (isReadOnly) {
			result = new PagingParamsReadOnly(result);
		}
		return result;
	}

}
