/*
 * Pairs the status held by WsStatus with a collection of ArchCaseHistoryStreamDto results for
 * IWsStatusWithDtos. The no-argument and exception constructors both leave the collection null
 * until setDtos is called.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchCaseHistoryStreamDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchCaseHistoryStreamDtos extends WsStatus implements IWsStatusWithDtos<ArchCaseHistoryStreamDto>{
	private static final long serialVersionUID = 784236590L;
	private Collection<ArchCaseHistoryStreamDto> dtos;

	public WsStatusWithArchCaseHistoryStreamDtos () {
		super ();
	}

	public WsStatusWithArchCaseHistoryStreamDtos (Exception exception) {
		super (exception);
	}

	/**
	 * Keeps the caller's collection reference without copying it, so later edits to that
	 * collection change what getDtos returns.
	 */
	public WsStatusWithArchCaseHistoryStreamDtos (Collection<ArchCaseHistoryStreamDto> in) throws MercuryException {
		dtos = in;
	}
	
	public Collection<ArchCaseHistoryStreamDto> getDtos () {
		return dtos;
	}

	public void setDtos (Collection<ArchCaseHistoryStreamDto> dtos) {
		this.dtos = dtos;
	}
}
