/*
 * Pairs the status held by WsStatus with a collection of ArchBpmBPDInstanceVarsBufferDto results
 * for IWsStatusWithDtos. It is built from the collection on success or from an exception on
 * failure, and the exception form leaves the collection null.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchBpmBPDInstanceVarsBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchBpmBPDInstanceVarsBufferDtos extends WsStatus implements IWsStatusWithDtos<ArchBpmBPDInstanceVarsBufferDto>{
	/**
	 * Fixed serialization version; changing it stops instances serialized earlier from
	 * deserializing.
	 */
	private static final long serialVersionUID = -32908810L;
	private Collection<ArchBpmBPDInstanceVarsBufferDto> dtos;

	public WsStatusWithArchBpmBPDInstanceVarsBufferDtos () {
		super ();
	}

	public WsStatusWithArchBpmBPDInstanceVarsBufferDtos (Exception exception) {
		super (exception);
	}

	/**
	 * Stores the caller's collection reference as is, so later edits to that collection show in
	 * this response.
	 */
	public WsStatusWithArchBpmBPDInstanceVarsBufferDtos (Collection<ArchBpmBPDInstanceVarsBufferDto> in) throws MercuryException {
		dtos = in;
	}
	
	public Collection<ArchBpmBPDInstanceVarsBufferDto> getDtos () {
		return dtos;
	}

	public void setDtos (Collection<ArchBpmBPDInstanceVarsBufferDto> dtos) {
		this.dtos = dtos;
	}
}
