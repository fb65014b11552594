/*
 * Pairs the status held by WsStatus with one ArchCaseDto for IWsStatusWithDto. The exception and
 * no-argument constructors leave the DTO null until setDto is called.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import pro.zentarel.mercury.dto.ArchCaseDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchCaseDto extends WsStatus implements IWsStatusWithDto<ArchCaseDto> {
	private static final long serialVersionUID = -406700347L;
	private ArchCaseDto dto;

	public WsStatusWithArchCaseDto () {
		super ();
	}

	public WsStatusWithArchCaseDto (Exception exception) {
		super (exception);
	}

	/**
	 * Stores the given reference directly, so a null argument yields a status with no DTO.
	 */
	public WsStatusWithArchCaseDto (ArchCaseDto in) throws MercuryException {
		dto = in;
	}
	
	public ArchCaseDto getDto () {
		return dto;
	}

	public void setDto (ArchCaseDto dto) {
		this.dto = dto;
	}
}
