/*
 * Pairs the status held by WsStatus with a collection of ArchBpmTaskBufferDto results for
 * IWsStatusWithDtos. The no-argument and exception constructors both leave the collection null
 * until setDtos is called.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchBpmTaskBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchBpmTaskBufferDtos extends WsStatus implements IWsStatusWithDtos<ArchBpmTaskBufferDto>{
	private static final long serialVersionUID = -225782610L;
	private Collection<ArchBpmTaskBufferDto> dtos;

	public WsStatusWithArchBpmTaskBufferDtos () {
		super ();
	}

	public WsStatusWithArchBpmTaskBufferDtos (Exception exception) {
		super (exception);
	}

	/**
	 * Keeps the given collection reference without copying it, so a null or empty input is
	 * returned unchanged by getDtos.
	 */
	public WsStatusWithArchBpmTaskBufferDtos (Collection<ArchBpmTaskBufferDto> in) throws MercuryException {
		dtos = in;
	}
	
	public Collection<ArchBpmTaskBufferDto> getDtos () {
		return dtos;
	}

	public void setDtos (Collection<ArchBpmTaskBufferDto> dtos) {
		this.dtos = dtos;
	}
}
