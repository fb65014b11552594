/*
 * Carries a WsStatus together with one GroupCaseDto. It is built either from the DTO or from an
 * exception, and the DTO can be read or replaced afterwards.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.GroupCaseDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithGroupCaseDto extends WsStatus implements IWsStatusWithDto<GroupCaseDto> {
	private static final long serialVersionUID = 726710052;
	private GroupCaseDto dto;

	public WsStatusWithGroupCaseDto() {
		super();
	}

	public WsStatusWithGroupCaseDto(Exception exception) {
		super(exception);
	}

	/**
	 * Stores the reference as given, null included; WsStatus's no-arg constructor runs implicitly.
	 */
	public WsStatusWithGroupCaseDto(GroupCaseDto dto) throws MercuryException {
		this.dto = dto;
	}

	@Override
	public GroupCaseDto getDto() {
		return dto;
	}

	@Override
	public void setDto(GroupCaseDto dto) {
		this.dto = dto;
	}

}
