/*
 * Response bean that pairs the status fields inherited from WsStatus with one
 * TypeCase2RootVersionContextIDPKDto payload, read and replaced through the IWsStatusWithDto
 * accessors.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.TypeCase2RootVersionContextIDPKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeCase2RootVersionContextIDPKDto extends WsStatus implements IWsStatusWithDto<TypeCase2RootVersionContextIDPKDto> {

	private static final long serialVersionUID = -1289281444;

	public WsStatusWithTypeCase2RootVersionContextIDPKDto() {

	}

	/**
	 * The exception goes to the WsStatus constructor, and dto stays null, so readers must check
	 * it.
	 */
	public WsStatusWithTypeCase2RootVersionContextIDPKDto(Exception exception) {
		super(exception);
	}

	/**
	 * Only the payload is set; the status part comes from the WsStatus no-argument constructor.
	 */
	public WsStatusWithTypeCase2RootVersionContextIDPKDto(TypeCase2RootVersionContextIDPKDto dto) throws MercuryException {
		this.dto = dto;
	}

	private TypeCase2RootVersionContextIDPKDto dto;

	@Override
	public TypeCase2RootVersionContextIDPKDto getDto() {
		return dto;
	}

	@Override
	public void setDto(TypeCase2RootVersionContextIDPKDto dto) {
		this.dto = dto;
	}
}
