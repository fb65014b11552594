/*
 * Returns one ArchTypeParamRoleHistoryStreamDto together with the status state inherited from
 * WsStatus. Building it from an exception sends the exception to the base constructor and keeps
 * the dto null, so getDto returns null.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import pro.zentarel.mercury.dto.ArchTypeParamRoleHistoryStreamDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchTypeParamRoleHistoryStreamDto extends WsStatus implements IWsStatusWithDto<ArchTypeParamRoleHistoryStreamDto> {
  private static final long serialVersionUID = -1299685270L;

  private ArchTypeParamRoleHistoryStreamDto dto;

  public WsStatusWithArchTypeParamRoleHistoryStreamDto() {
  }

  public WsStatusWithArchTypeParamRoleHistoryStreamDto(Exception exception) {
    super(exception);
  }

	/**
	 * Stores the dto by reference with no copy or null check; setDto can replace it later, so
	 * getDto returns whatever was set last.
	 */
	public WsStatusWithArchTypeParamRoleHistoryStreamDto(ArchTypeParamRoleHistoryStreamDto dto) throws MercuryException {
	  this.dto = dto;
	}

	@Override
	public ArchTypeParamRoleHistoryStreamDto getDto() {
	  return this.dto;
	}

	@Override
	public void setDto(ArchTypeParamRoleHistoryStreamDto dto) {
	  this.dto = dto;
	}
}
