/*
 * Pairs one Case2SubCaseDto with the inherited WsStatus. The exception constructor leaves the dto
 * null.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.Case2SubCaseDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCase2SubCaseDto extends WsStatus implements IWsStatusWithDto<Case2SubCaseDto> {

	/**
	 * Changing this value breaks deserialization of instances serialized under the old value.
	 */
	private static final long serialVersionUID = -1926656963L;

	private Case2SubCaseDto dto;

	public WsStatusWithCase2SubCaseDto() {
		super();
	}

	public WsStatusWithCase2SubCaseDto(Exception e) {
		super(e);
	}

	/**
	 * Stores the given reference unchanged; null is allowed.
	 */
	public WsStatusWithCase2SubCaseDto(Case2SubCaseDto dto) throws MercuryException {
		this.dto = dto;
	}

	public Case2SubCaseDto getDto() {
		return dto;
	}

	public void setDto(Case2SubCaseDto dto) {
		this.dto = dto;
	}
}
