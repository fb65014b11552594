/*
 * Response bean that pairs the status fields inherited from WsStatus with one
 * TypeCase2ExternalObjectIDDto payload, read and replaced through the IWsStatusWithDto accessors.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.TypeCase2ExternalObjectIDDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeCase2ExternalObjectIDDto extends WsStatus implements IWsStatusWithDto<TypeCase2ExternalObjectIDDto> {

	private static final long serialVersionUID = 407565094;

	public WsStatusWithTypeCase2ExternalObjectIDDto() {

	}

	/**
	 * The exception goes to the WsStatus constructor and dto stays null.
	 */
	public WsStatusWithTypeCase2ExternalObjectIDDto(Exception exception) {
		super(exception);
	}

	/**
	 * Sets only the payload; the status part comes from the WsStatus no-argument constructor.
	 */
	public WsStatusWithTypeCase2ExternalObjectIDDto(TypeCase2ExternalObjectIDDto dto) throws MercuryException {
		this.dto = dto;
	}

	private TypeCase2ExternalObjectIDDto dto;

	@Override
	public TypeCase2ExternalObjectIDDto getDto() {
		return dto;
	}

	@Override
	public void setDto(TypeCase2ExternalObjectIDDto dto) {
		this.dto = dto;
	}
}
