/*
 * Pairs the status held by WsStatus with one ArchBpmTaskBufferDto for IWsStatusWithDto. Use the
 * DTO constructor on success or the exception constructor on failure; the exception form leaves
 * the DTO null.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import pro.zentarel.mercury.dto.ArchBpmTaskBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchBpmTaskBufferDto extends WsStatus implements IWsStatusWithDto<ArchBpmTaskBufferDto> {
	private static final long serialVersionUID = -1392756635L;
	private ArchBpmTaskBufferDto dto;

	public WsStatusWithArchBpmTaskBufferDto () {
		super ();
	}

	public WsStatusWithArchBpmTaskBufferDto (Exception exception) {
		super (exception);
	}

	/**
	 * The superclass's no-argument constructor runs implicitly before the DTO is stored, as in the
	 * default constructor.
	 */
	public WsStatusWithArchBpmTaskBufferDto (ArchBpmTaskBufferDto in) throws MercuryException {
		dto = in;
	}
	
	public ArchBpmTaskBufferDto getDto () {
		return dto;
	}

	public void setDto (ArchBpmTaskBufferDto dto) {
		this.dto = dto;
	}
}
