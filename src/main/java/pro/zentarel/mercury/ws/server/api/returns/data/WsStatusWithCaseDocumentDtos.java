/*
 * Pairs a collection of CaseDocumentDto items with the inherited WsStatus. The collection
 * constructor or setDtos fills it, and it stays null after the exception constructor.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.CaseDocumentDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseDocumentDtos extends WsStatus implements IWsStatusWithDtos<CaseDocumentDto> {

	private static final long serialVersionUID = -1773608557L;

	/**
	 * getDtos returns this exact reference, so the caller and this object share one collection.
	 */
	private Collection<CaseDocumentDto> dtos;

	public WsStatusWithCaseDocumentDtos() {
		super();
	}

	public WsStatusWithCaseDocumentDtos(Exception e) {
		super(e);
	}

	/**
	 * Keeps the caller's collection, not a copy.
	 */
	public WsStatusWithCaseDocumentDtos(Collection<CaseDocumentDto> dtos) throws MercuryException {
		this.dtos = dtos;
	}

	public Collection<CaseDocumentDto> getDtos() {
		return dtos;
	}

	public void setDtos(Collection<CaseDocumentDto> dtos) {
		this.dtos = dtos;
	}
}
