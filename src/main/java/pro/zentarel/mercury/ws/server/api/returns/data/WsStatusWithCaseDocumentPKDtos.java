/*
 * Holds a collection of CaseDocumentPKDto items with the inherited WsStatus. It is null after the
 * exception constructor and is filled by the collection constructor or setDtos.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.CaseDocumentPKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseDocumentPKDtos extends WsStatus implements IWsStatusWithDtos<CaseDocumentPKDto> {

	private static final long serialVersionUID = 968602190L;

	/**
	 * Shared with callers, since getDtos returns this same reference.
	 */
	private Collection<CaseDocumentPKDto> dtos;

	public WsStatusWithCaseDocumentPKDtos() {
		super();
	}

	public WsStatusWithCaseDocumentPKDtos(Exception e) {
		super(e);
	}

	/**
	 * Keeps the caller's collection reference rather than copying it.
	 */
	public WsStatusWithCaseDocumentPKDtos(Collection<CaseDocumentPKDto> dtos) throws MercuryException {
		this.dtos = dtos;
	}

	public Collection<CaseDocumentPKDto> getDtos() {
		return dtos;
	}

	public void setDtos(Collection<CaseDocumentPKDto> dtos) {
		this.dtos = dtos;
	}
}
