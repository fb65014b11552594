package pro.zentarel.mercury.logic.api.lucene.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import pro.zentarel.mercury.entities.lucene.CaseSaveBuffer;

/**
 * Kolejna porcja do indeksowania, zwracana przez
 * {@code ILucCaseSaveBufferLogic.getNextPackageForIndexer(max, lastScn)}: wpisy
 * bufora zapisów spraw oznaczone wspólnym numerem SCN (w kolejności
 * identyfikatorów) oraz ten numer, od którego należy kontynuować przy
 * następnym wywołaniu.
 */
public class NextPackageForIndexer implements Serializable {

	private static final long serialVersionUID = -2390180452117735206L;

	private List<CaseSaveBuffer> elements;

	private Long lastScn;

	public NextPackageForIndexer() {
	}

	/**
	 * @param elements
	 *            wpisy porcji
	 * @param lastScn
	 *            SCN porcji; przy pustej porcji SCN, od którego szukano
	 */
	public NextPackageForIndexer(List<CaseSaveBuffer> elements, Long lastScn) {
		this.elements = elements;
		this.lastScn = lastScn;
	}

	/**
	 * @return wpisy porcji, pusta lista (nie null), gdy nie ma nic do indeksowania
	 */
	public List<CaseSaveBuffer> getElements() {
		if (elements == null) {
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
