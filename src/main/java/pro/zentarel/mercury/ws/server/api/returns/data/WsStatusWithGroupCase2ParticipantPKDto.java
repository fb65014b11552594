/*
 * Carries a WsStatus together with one GroupCase2ParticipantPKDto. It is built either from the DTO
 * or from an exception, and the DTO is exposed afterwards through the getter and setter.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.GroupCase2ParticipantPKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithGroupCase2ParticipantPKDto extends WsStatus implements IWsStatusWithDto<GroupCase2ParticipantPKDto> {
	private static final long serialVersionUID = -1561883768;
	private GroupCase2ParticipantPKDto dto;

	public WsStatusWithGroupCase2ParticipantPKDto() {
		super();
	}

	/**
	 * Hands the exception to WsStatus and leaves the DTO null.
	 */
	public WsStatusWithGroupCase2ParticipantPKDto(Exception exception) {
		super(exception);
	}

	/**
	 * Stores the given reference unchanged, null included; WsStatus's no-arg constructor runs
	 * implicitly before it.
	 */
	public WsStatusWithGroupCase2ParticipantPKDto(GroupCase2ParticipantPKDto dto) throws MercuryException {
		this.dto = dto;
	}

	@Override
	public GroupCase2ParticipantPKDto getDto() {
		return dto;
	}

	@Override
	public void setDto(GroupCase2ParticipantPKDto dto) {
		this.dto = dto;
	}

}
