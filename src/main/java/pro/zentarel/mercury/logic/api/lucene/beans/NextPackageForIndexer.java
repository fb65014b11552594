package pro.zentarel.mercury.logic.api.lucene.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pro.zentarel.mercury.entities.lucene.ArchCaseSaveBuffer;

/**
 * Kolejna porcja do indeksowania, zwracana przez
 * {@code ILucCaseSaveBufferLogic.getNextPackageForIndexer(max, lastScn)}: co najwyżej {@code max}
 * wpisów archiwum bufora zapisów o SCN większym od {@code lastScn} (w kolejności SCN) oraz SCN,
 * od którego należy kontynuować przy następnym wywołaniu.
 */
public class NextPackageForIndexer implements Serializable {

	private static final long serialVersionUID = -2390180452117735206L;

	private List<ArchCaseSaveBuffer> elements;

	private Long lastScn;

	public NextPackageForIndexer() {
	}

	/**
	 * @param elements
	 *            wpisy porcji w kolejności SCN
	 * @param lastScn
	 *            największy SCN w porcji; przy pustej porcji SCN, od którego szukano
	 */
	public NextPackageForIndexer(List<ArchCaseSaveBuffer> elements, Long lastScn) {
		this.elements = elements;
		this.lastScn = lastScn;
	}

	/**
	 * @return wpisy porcji, pusta lista (nie null), gdy nie ma nic do indeksowania
	 */
	public List<ArchCaseSaveBuffer> getElements() {
		if (elements == null) {
			elements = new ArrayList<ArchCaseSaveBuffer>();
		}
		return elements;
	}

	public void setElements(List<ArchCaseSaveBuffer> elements) {
		this.elements = elements;
	}

	public Long getLastScn() {
		return lastScn;
	}

	public void setLastScn(Long lastScn) {
		this.lastScn = lastScn;
	}
}
