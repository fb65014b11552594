package pro.zentarel.mercury.dto.paging;

import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

/**
 * Transport form of a result page: paging information (from
 * {@link PagingInfoTransportable}) and the rows of the current page.
 *
 * @param <E>
 *            row type
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class PagedResultTransportable<E> extends PagingInfoTransportable implements IPagedResult<E, PageTransportable> {

	private static final long serialVersionUID = 4110926035811651853L;

	/**
	 * Rows of the current page; a null value is written as an empty element
	 * (wrapper required and nillable), each row as an item element.
	 */
	@XmlElementWrapper(name = "result", required = true, nillable = true)
	@XmlElement(name = "item")
	private Collection<E> result;

	/**
	 * Needed by JAXB to unmarshal. The paging fields keep their defaults and result stays null.
	 */
	public PagedResultTransportable() {
		super();
	}

	/**
	 * Copies the paging information (pages are converted to
	 * {@link PageTransportable}); does not copy the rows - they are set by
	 * {@link #setResult(Collection)}.
	 *
	 * @param pr
	 *            result page, must not be null
	 */
	public PagedResultTransportable(IPagedResult<E, IPage> pr) {
		// Each getter of pr is read once here. The page list is converted into new
		// PageTransportable objects, so later changes to pr's pages do not show here.
		super(pr.getCurrentPageInfo(), pr.getFirstPageInfo(), pr.getPreviousPageInfo(), pr.getNextPageInfo(), pr.getLastPageInfo(), pr.getPages(), pr.getMessage(),
				pr.getResultSize(), pr.hasMoreResultRows(), pr.hasPreviousResultRows(), pr.getLastRowPosition(), pr.getFirstRowPositionOfPreviousResultRows(),
				pr.getPageSize(), pr.getNumberOfRowsOnThePage(), pr.getPageNr(), pr.getPagingParams());
	}

	@Override
	public Collection<E> getResult() {
		return result;
	}

	/**
	 * Stores the given collection itself, not a copy.
	 */
	public void setResult(Collection<E> result) {
		this.result = result;
	}
}
