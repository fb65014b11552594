package pro.zentarel.mercury.dto.paging;

import java.util.Collection;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

/**
 * Transportowa postać strony wyników: informacje o stronicowaniu (z
 * {@link PagingInfoTransportable}) i wiersze bieżącej strony.
 *
 * @param <E>
 *            typ wiersza
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class PagedResultTransportable<E> extends PagingInfoTransportable implements IPagedResult<E, PageTransportable> {

	private static final long serialVersionUID = 4110926035811651853L;

	/**
	 * Wiersze bieżącej strony; wartość null jest zapisywana jako pusty element
	 * (wrapper wymagany i nillable), każdy wiersz jako element item.
	 */
	@XmlElementWrapper(name = "result", required = true, nillable = true)
	@XmlElement(name = "item")
	private Collection<E> result;

	public PagedResultTransportable() {
		super();
	}

	/**
	 * Kopiuje informacje o stronicowaniu (strony są zamieniane na
	 * {@link PageTransportable}); wierszy nie kopiuje - ustawia je
	 * {@link #setResult(Collection)}.
	 *
	 * @param pr
	 *            strona wyników, nie może być null
	 */
	public PagedResultTransportable(IPagedResult<E, IPage> pr) {
		super(pr.getCurrentPageInfo(), pr.getFirstPageInfo(), pr.getPreviousPageInfo(), pr.getNextPageInfo(), pr.getLastPageInfo(), pr.getPages(), pr.getMessage(),
				pr.getResultSize(), pr.hasMoreResultRows(), pr.hasPreviousResultRows(), pr.getLastRowPosition(), pr.getFirstRowPositionOfPreviousResultRows(),
				pr.getPageSize(), pr.getNumberOfRowsOnThePage(), pr.getPageNr(), pr.getPagingParams());
	}

	@Override
	public Collection<E> getResult() {
		return result;
	}

	public void setResult(Collection<E> result) {
		this.result = result;
	}
}
