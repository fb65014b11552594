/*
 * Pairs the status held by WsStatus with a collection of ArchBpmTaskNarrativeBufferDto results for
 * IWsStatusWithDtos. It is built from the collection on success or from an exception on failure,
 * and the exception form leaves the collection null.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchBpmTaskNarrativeBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchBpmTaskNarrativeBufferDtos extends WsStatus implements IWsStatusWithDtos<ArchBpmTaskNarrativeBufferDto>{
	private static final long serialVersionUID = 114334796L;
	private Collection<ArchBpmTaskNarrativeBufferDto> dtos;

	public WsStatusWithArchBpmTaskNarrativeBufferDtos () {
		super ();
	}

	public WsStatusWithArchBpmTaskNarrativeBufferDtos (Exception exception) {
		super (exception);
	}

	/**
	 * Stores the caller's collection reference as is, so later edits to that collection change
	 * what getDtos returns.
	 */
	public WsStatusWithArchBpmTaskNarrativeBufferDtos (Collection<ArchBpmTaskNarrativeBufferDto> in) throws MercuryException {
		dtos = in;
	}
	
	public Collection<ArchBpmTaskNarrativeBufferDto> getDtos () {
		return dtos;
	}

	public void setDtos (Collection<ArchBpmTaskNarrativeBufferDto> dtos) {
		this.dtos = dtos;
	}
}
