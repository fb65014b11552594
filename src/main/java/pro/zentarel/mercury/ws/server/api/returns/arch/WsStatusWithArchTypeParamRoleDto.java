/*
 * Pairs one ArchTypeParamRoleDto with the status state inherited from WsStatus for a web service
 * reply. The exception constructor passes the exception to the base and leaves the dto null.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import pro.zentarel.mercury.dto.ArchTypeParamRoleDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchTypeParamRoleDto extends WsStatus implements IWsStatusWithDto<ArchTypeParamRoleDto> {
  private static final long serialVersionUID = -2074171616L;

  private ArchTypeParamRoleDto dto;

  public WsStatusWithArchTypeParamRoleDto() {
  }

  public WsStatusWithArchTypeParamRoleDto(Exception exception) {
    super(exception);
  }

	/**
	 * Keeps the given reference without copying or checking it, so a null dto is stored and later
	 * returned as null.
	 */
	public WsStatusWithArchTypeParamRoleDto(ArchTypeParamRoleDto dto) throws MercuryException {
	  this.dto = dto;
	}

	@Override
	public ArchTypeParamRoleDto getDto() {
	  return this.dto;
	}

	@Override
	public void setDto(ArchTypeParamRoleDto dto) {
	  this.dto = dto;
	}
}
