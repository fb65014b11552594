/*
 * Pairs a collection of Case2SubCaseDto items with the inherited WsStatus. The collection is
 * filled through the collection constructor or setDtos, and is null after the exception
 * constructor.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.Case2SubCaseDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCase2SubCaseDtos extends WsStatus implements IWsStatusWithDtos<Case2SubCaseDto> {

	private static final long serialVersionUID = 403176406L;

	private Collection<Case2SubCaseDto> dtos;

	public WsStatusWithCase2SubCaseDtos() {
		super();
	}

	/**
	 * Forwards the exception to WsStatus without touching dtos.
	 */
	public WsStatusWithCase2SubCaseDtos(Exception e) {
		super(e);
	}

	/**
	 * Keeps the caller's collection reference, so later changes to it show through getDtos.
	 */
	public WsStatusWithCase2SubCaseDtos(Collection<Case2SubCaseDto> dtos) throws MercuryException {
		this.dtos = dtos;
	}

	public Collection<Case2SubCaseDto> getDtos() {
		return dtos;
	}

	public void setDtos(Collection<Case2SubCaseDto> dtos) {
		this.dtos = dtos;
	}
}
