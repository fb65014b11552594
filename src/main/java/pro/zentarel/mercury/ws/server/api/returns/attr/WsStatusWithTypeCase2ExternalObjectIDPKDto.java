/*
 * Response bean that pairs the status fields inherited from WsStatus with one
 * TypeCase2ExternalObjectIDPKDto payload, read and replaced through the IWsStatusWithDto
 * accessors.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.TypeCase2ExternalObjectIDPKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeCase2ExternalObjectIDPKDto extends WsStatus implements IWsStatusWithDto<TypeCase2ExternalObjectIDPKDto> {

	private static final long serialVersionUID = 837854603;

	public WsStatusWithTypeCase2ExternalObjectIDPKDto() {

	}

	/**
	 * The exception is passed to the WsStatus constructor, and dto is left null.
	 */
	public WsStatusWithTypeCase2ExternalObjectIDPKDto(Exception exception) {
		super(exception);
	}

	/**
	 * Only the payload is set here; the status part comes from the WsStatus no-argument
	 * constructor.
	 */
	public WsStatusWithTypeCase2ExternalObjectIDPKDto(TypeCase2ExternalObjectIDPKDto dto) throws MercuryException {
		this.dto = dto;
	}

	private TypeCase2ExternalObjectIDPKDto dto;

	@Override
	public TypeCase2ExternalObjectIDPKDto getDto() {
		return dto;
	}

	@Override
	public void setDto(TypeCase2ExternalObjectIDPKDto dto) {
		this.dto = dto;
	}
}
