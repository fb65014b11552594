/*
 * Pairs the status held by WsStatus with a collection of ArchCaseDocumentPKDto results for
 * IWsStatusWithDtos. It is built from the collection on success or from an exception on failure,
 * and the exception form leaves the collection null.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchCaseDocumentPKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchCaseDocumentPKDtos extends WsStatus implements IWsStatusWithDtos<ArchCaseDocumentPKDto>{
	private static final long serialVersionUID = -1367315644L;
	private Collection<ArchCaseDocumentPKDto> dtos;

	public WsStatusWithArchCaseDocumentPKDtos () {
		super ();
	}

	public WsStatusWithArchCaseDocumentPKDtos (Exception exception) {
		super (exception);
	}

	/**
	 * Keeps the caller's collection reference without copying it, so a null or empty input is
	 * returned unchanged by getDtos.
	 */
	public WsStatusWithArchCaseDocumentPKDtos (Collection<ArchCaseDocumentPKDto> in) throws MercuryException {
		dtos = in;
	}
	
	public Collection<ArchCaseDocumentPKDto> getDtos () {
		return dtos;
	}

	public void setDtos (Collection<ArchCaseDocumentPKDto> dtos) {
		this.dtos = dtos;
	}
}
