/*
 * Carries one Case2CaseDto alongside the inherited WsStatus. The dto is set through the
 * constructor or through setDto.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.Case2CaseDto;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCase2CaseDto extends WsStatus implements IWsStatusWithDto<Case2CaseDto> {
	private static final long serialVersionUID = 9198593016657588332L;

	private Case2CaseDto dto;

	public WsStatusWithCase2CaseDto() {
		super();
	}

	/**
	 * Hands the exception to WsStatus and leaves dto null.
	 */
	public WsStatusWithCase2CaseDto(Exception e) {
		super(e);
	}

	/**
	 * Stores the reference as given; null is accepted.
	 */
	public WsStatusWithCase2CaseDto(Case2CaseDto dto) {
		this.dto = dto;
	}

	public Case2CaseDto getDto() {
		return dto;
	}

	public void setDto(Case2CaseDto dto) {
		this.dto = dto;
	}
}
