/*
 * Carries a collection of ArchKtmNumberDto items along with the WsStatus state in a web service
 * reply. The exception constructor leaves the collection null, so getDtos then returns null rather
 * than an empty collection.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchKtmNumberDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchKtmNumberDtos extends WsStatus implements IWsStatusWithDtos<ArchKtmNumberDto> {
  private static final long serialVersionUID = 689574487L;

  private Collection<ArchKtmNumberDto> dtos;

  public WsStatusWithArchKtmNumberDtos() {
  }

  public WsStatusWithArchKtmNumberDtos(Exception exception) {
    super(exception);
  }

	/**
	 * Keeps the caller's collection reference itself rather than a copy, so later changes the
	 * caller makes show through getDtos.
	 */
	public WsStatusWithArchKtmNumberDtos(Collection<ArchKtmNumberDto> dtos) throws MercuryException {
	  this.dtos = dtos;
	}

	@Override
	public Collection<ArchKtmNumberDto> getDtos() {
	  return dtos;
	}

	@Override
	public void setDtos(Collection<ArchKtmNumberDto> dtos) {
	  this.dtos = dtos;
	}
}
