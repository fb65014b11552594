package pro.zentarel.mercury.logic.api.lucene.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pro.zentarel.mercury.entities.lucene.CaseSaveBuffer;

/**
 * The next batch to index, returned by
 * {@code ILucCaseSaveBufferLogic.getNextPackageForIndexer(max, lastScn)}: the
 * entries of the case save buffer marked with a common SCN number (in the order
 * of their identifiers) and that number, from which the next call should
 * continue.
 */
public class NextPackageForIndexer implements Serializable {

	private static final long serialVersionUID = -2390180452117735206L;

	private List<CaseSaveBuffer> elements;

	private Long lastScn;

	public NextPackageForIndexer() {
	}

	/**
	 * @param elements
	 *            the entries of the batch
	 * @param lastScn
	 *            the SCN of the batch; for an empty batch, the SCN the search started from
	 */
	public NextPackageForIndexer(List<CaseSaveBuffer> elements, Long lastScn) {
		this.elements = elements;
		// lastScn is kept even for an empty batch, so a caller can pass it back and continue from
		// the same point.
		this.lastScn = lastScn;
	}

	/**
	 * @return the entries of the batch, an empty list (not null) when there is nothing to index
	 */
	public List<CaseSaveBuffer> getElements() {
		if (elements == null) {
			// Created on first read and then kept, so items added to the returned list stay in the
			// batch.
			elements = new ArrayList<CaseSaveBuffer>();
		}
		return elements;
	}

	public void setElements(List<CaseSaveBuffer> elements) {
		this.elements = elements;
	}

	public Long getLastScn() {
		return lastScn;
	}

	public void setLastScn(Long lastScn) {
		this.lastScn = lastScn;
	}
}
