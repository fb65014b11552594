/*
 * Carries a WsStatus together with one GroupCaseHistoryStreamDto. It is built either from the DTO
 * or from an exception, and afterwards it is read or replaced through the getter and setter.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.GroupCaseHistoryStreamDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithGroupCaseHistoryStreamDto extends WsStatus implements IWsStatusWithDto<GroupCaseHistoryStreamDto> {
	private static final long serialVersionUID = -924354842;
	private GroupCaseHistoryStreamDto dto;

	public WsStatusWithGroupCaseHistoryStreamDto() {
		super();
	}

	/**
	 * Only the status receives the exception; the DTO stays null.
	 */
	public WsStatusWithGroupCaseHistoryStreamDto(Exception exception) {
		super(exception);
	}

	/**
	 * Stores the given reference unchanged, null included, after WsStatus's no-arg constructor
	 * runs implicitly.
	 */
	public WsStatusWithGroupCaseHistoryStreamDto(GroupCaseHistoryStreamDto dto) throws MercuryException {
		this.dto = dto;
	}

	@Override
	public GroupCaseHistoryStreamDto getDto() {
		return dto;
	}

	@Override
	public void setDto(GroupCaseHistoryStreamDto dto) {
		this.dto = dto;
	}

}
