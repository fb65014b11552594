/*
 * Pairs the status held by WsStatus with a collection of ArchCaseDto results for
 * IWsStatusWithDtos. It is built from the collection on success or from an exception on failure,
 * and the exception form leaves the collection null.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchCaseDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchCaseDtos extends WsStatus implements IWsStatusWithDtos<ArchCaseDto>{
	private static final long serialVersionUID = 277191246L;
	private Collection<ArchCaseDto> dtos;

	public WsStatusWithArchCaseDtos () {
		super ();
	}

	public WsStatusWithArchCaseDtos (Exception exception) {
		super (exception);
	}

	/**
	 * Stores the caller's collection reference as is, without copying it.
	 */
	public WsStatusWithArchCaseDtos (Collection<ArchCaseDto> in) throws MercuryException {
		dtos = in;
	}
	
	public Collection<ArchCaseDto> getDtos () {
		return dtos;
	}

	public void setDtos (Collection<ArchCaseDto> dtos) {
		this.dtos = dtos;
	}
}
