/*
 * Carries a WsStatus together with one GroupCase2ParticipantDto. It is built either from the DTO
 * or from an exception, and the DTO can be read or replaced afterwards through the getter and
 * setter.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.GroupCase2ParticipantDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithGroupCase2ParticipantDto extends WsStatus implements IWsStatusWithDto<GroupCase2ParticipantDto> {
	private static final long serialVersionUID = -1597164445;
	private GroupCase2ParticipantDto dto;

	public WsStatusWithGroupCase2ParticipantDto() {
		super();
	}

	/**
	 * Only the status receives the exception; the DTO stays null.
	 */
	public WsStatusWithGroupCase2ParticipantDto(Exception exception) {
		super(exception);
	}

	/**
	 * Stores the reference as given, null included; WsStatus's no-arg constructor runs implicitly.
	 */
	public WsStatusWithGroupCase2ParticipantDto(GroupCase2ParticipantDto dto) throws MercuryException {
		this.dto = dto;
	}

	@Override
	public GroupCase2ParticipantDto getDto() {
		return dto;
	}

	@Override
	public void setDto(GroupCase2ParticipantDto dto) {
		this.dto = dto;
	}

}
