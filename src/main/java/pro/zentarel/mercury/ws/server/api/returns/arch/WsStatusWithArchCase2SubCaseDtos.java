/*
 * Pairs the status held by WsStatus with a collection of ArchCase2SubCaseDto results for
 * IWsStatusWithDtos. It is built from the collection on success or from an exception on failure,
 * and the exception form leaves the collection null.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchCase2SubCaseDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchCase2SubCaseDtos extends WsStatus implements IWsStatusWithDtos<ArchCase2SubCaseDto>{
	private static final long serialVersionUID = 1030912588L;
	private Collection<ArchCase2SubCaseDto> dtos;

	public WsStatusWithArchCase2SubCaseDtos () {
		super ();
	}

	public WsStatusWithArchCase2SubCaseDtos (Exception exception) {
		super (exception);
	}

	/**
	 * Keeps the caller's collection reference without copying it.
	 */
	public WsStatusWithArchCase2SubCaseDtos (Collection<ArchCase2SubCaseDto> in) throws MercuryException {
		dtos = in;
	}
	
	public Collection<ArchCase2SubCaseDto> getDtos () {
		return dtos;
	}

	public void setDtos (Collection<ArchCase2SubCaseDto> dtos) {
		this.dtos = dtos;
	}
}
