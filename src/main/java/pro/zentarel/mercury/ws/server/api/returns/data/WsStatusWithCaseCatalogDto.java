/*
 * Holds one CaseCatalogDto next to the inherited WsStatus. The dto is set by the dto constructor
 * or by setDto.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.CaseCatalogDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseCatalogDto extends WsStatus implements IWsStatusWithDto<CaseCatalogDto> {

	private static final long serialVersionUID = -2026111126L;

	private CaseCatalogDto dto;

	public WsStatusWithCaseCatalogDto() {
		super();
	}

	/**
	 * Passes the exception on to WsStatus; dto stays null.
	 */
	public WsStatusWithCaseCatalogDto(Exception e) {
		super(e);
	}

	/**
	 * Stores the reference as given, null included.
	 */
	public WsStatusWithCaseCatalogDto(CaseCatalogDto dto) throws MercuryException {
		this.dto = dto;
	}

	public CaseCatalogDto getDto() {
		return dto;
	}

	public void setDto(CaseCatalogDto dto) {
		this.dto = dto;
	}
}
