/*
 * Holds one Case2CaseMountPointDto next to the inherited WsStatus. It is filled by the dto
 * constructor, or by setDto after the no-arg constructor.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.Case2CaseMountPointDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCase2CaseMountPointDto extends WsStatus implements IWsStatusWithDto<Case2CaseMountPointDto> {
	private static final long serialVersionUID = -348068278L;

	private Case2CaseMountPointDto dto;

	public WsStatusWithCase2CaseMountPointDto() {
		super();
	}

	/**
	 * Passes the exception to the WsStatus constructor; dto stays null.
	 */
	public WsStatusWithCase2CaseMountPointDto(Exception e) {
		super(e);
	}

	/**
	 * Stores the reference as given, null included.
	 */
	public WsStatusWithCase2CaseMountPointDto(Case2CaseMountPointDto dto) throws MercuryException {
		this.dto = dto;
	}

	public Case2CaseMountPointDto getDto() {
		return dto;
	}

	public void setDto(Case2CaseMountPointDto dto) {
		this.dto = dto;
	}
}
