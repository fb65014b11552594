/*
 * Pairs the status held by WsStatus with a collection of ArchCaseDocumentDto results for
 * IWsStatusWithDtos. The no-argument and exception constructors both leave the collection null
 * until setDtos is called.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchCaseDocumentDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchCaseDocumentDtos extends WsStatus implements IWsStatusWithDtos<ArchCaseDocumentDto>{
	private static final long serialVersionUID = -1145872375L;
	private Collection<ArchCaseDocumentDto> dtos;

	public WsStatusWithArchCaseDocumentDtos () {
		super ();
	}

	public WsStatusWithArchCaseDocumentDtos (Exception exception) {
		super (exception);
	}

	/**
	 * Stores the caller's collection reference as is, so later edits to it show in this response.
	 */
	public WsStatusWithArchCaseDocumentDtos (Collection<ArchCaseDocumentDto> in) throws MercuryException {
		dtos = in;
	}
	
	public Collection<ArchCaseDocumentDto> getDtos () {
		return dtos;
	}

	public void setDtos (Collection<ArchCaseDocumentDto> dtos) {
		this.dtos = dtos;
	}
}
