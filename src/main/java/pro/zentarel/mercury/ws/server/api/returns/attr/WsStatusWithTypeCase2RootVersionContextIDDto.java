/*
 * Response bean that pairs the status fields inherited from WsStatus with one
 * TypeCase2RootVersionContextIDDto payload, read and replaced through the IWsStatusWithDto
 * accessors.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import pro.zentarel.mercury.dto.TypeCase2RootVersionContextIDDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeCase2RootVersionContextIDDto extends WsStatus implements IWsStatusWithDto<TypeCase2RootVersionContextIDDto> {

	private static final long serialVersionUID = 1473506871;

	public WsStatusWithTypeCase2RootVersionContextIDDto() {

	}

	/**
	 * The exception is handed to the WsStatus constructor while dto stays null, so readers must
	 * check it.
	 */
	public WsStatusWithTypeCase2RootVersionContextIDDto(Exception exception) {
		super(exception);
	}

	/**
	 * Sets only the payload; the status part comes from the WsStatus no-argument constructor.
	 */
	public WsStatusWithTypeCase2RootVersionContextIDDto(TypeCase2RootVersionContextIDDto dto) throws MercuryException {
		this.dto = dto;
	}

	private TypeCase2RootVersionContextIDDto dto;

	@Override
	public TypeCase2RootVersionContextIDDto getDto() {
		return dto;
	}

	@Override
	public void setDto(TypeCase2RootVersionContextIDDto dto) {
		this.dto = dto;
	}
}
