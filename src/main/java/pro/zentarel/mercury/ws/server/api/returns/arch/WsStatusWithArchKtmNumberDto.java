/*
 * Pairs a single ArchKtmNumberDto with the status state inherited from WsStatus for a web service
 * reply. The exception constructor passes the exception to the base and leaves the dto null.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import pro.zentarel.mercury.dto.ArchKtmNumberDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchKtmNumberDto extends WsStatus implements IWsStatusWithDto<ArchKtmNumberDto> {
  private static final long serialVersionUID = 1546264988L;

  private ArchKtmNumberDto dto;

  public WsStatusWithArchKtmNumberDto() {
  }

  public WsStatusWithArchKtmNumberDto(Exception exception) {
    super(exception);
  }

	/**
	 * Stores the reference as given, with no copy; a null dto is accepted and getDto returns it
	 * unchanged.
	 */
	public WsStatusWithArchKtmNumberDto(ArchKtmNumberDto dto) throws MercuryException {
	  this.dto = dto;
	}

	@Override
	public ArchKtmNumberDto getDto() {
	  return this.dto;
	}

	@Override
	public void setDto(ArchKtmNumberDto dto) {
	  this.dto = dto;
	}
}
