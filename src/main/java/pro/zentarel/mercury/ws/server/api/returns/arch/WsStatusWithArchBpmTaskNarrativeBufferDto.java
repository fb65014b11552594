/*
 * Pairs the status held by WsStatus with one ArchBpmTaskNarrativeBufferDto for IWsStatusWithDto.
 * It is built from the DTO on success or from an exception on failure, and the exception form
 * leaves the DTO null.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import pro.zentarel.mercury.dto.ArchBpmTaskNarrativeBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchBpmTaskNarrativeBufferDto extends WsStatus implements IWsStatusWithDto<ArchBpmTaskNarrativeBufferDto> {
	/**
	 * Fixed serialization version; changing it stops instances serialized earlier from
	 * deserializing.
	 */
	private static final long serialVersionUID = -550501113L;
	private ArchBpmTaskNarrativeBufferDto dto;

	public WsStatusWithArchBpmTaskNarrativeBufferDto () {
		super ();
	}

	public WsStatusWithArchBpmTaskNarrativeBufferDto (Exception exception) {
		super (exception);
	}

	/**
	 * The superclass's no-argument constructor runs implicitly before the assignment.
	 */
	public WsStatusWithArchBpmTaskNarrativeBufferDto (ArchBpmTaskNarrativeBufferDto in) throws MercuryException {
		dto = in;
	}
	
	public ArchBpmTaskNarrativeBufferDto getDto () {
		return dto;
	}

	public void setDto (ArchBpmTaskNarrativeBufferDto dto) {
		this.dto = dto;
	}
}
