/*
 * Returns a single ArchQuickTaskDto alongside the status state inherited from WsStatus. An
 * exception goes to the base constructor and leaves the dto null.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import pro.zentarel.mercury.dto.ArchQuickTaskDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchQuickTaskDto extends WsStatus implements IWsStatusWithDto<ArchQuickTaskDto> {
  private static final long serialVersionUID = 1031127799L;

  private ArchQuickTaskDto dto;

  public WsStatusWithArchQuickTaskDto() {
  }

  public WsStatusWithArchQuickTaskDto(Exception exception) {
    super(exception);
  }

	/**
	 * The dto is stored by reference with no null check, so a null argument yields a wrapper whose
	 * getDto returns null.
	 */
	public WsStatusWithArchQuickTaskDto(ArchQuickTaskDto dto) throws MercuryException {
	  this.dto = dto;
	}

	@Override
	public ArchQuickTaskDto getDto() {
	  return this.dto;
	}

	@Override
	public void setDto(ArchQuickTaskDto dto) {
	  this.dto = dto;
	}
}
