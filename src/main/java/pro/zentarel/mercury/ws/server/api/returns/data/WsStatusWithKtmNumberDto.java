/*
 * Carries a WsStatus together with one KtmNumberDto. It is built either from the DTO or from an
 * exception, and the DTO can be read or replaced afterwards.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.KtmNumberDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithKtmNumberDto extends WsStatus implements IWsStatusWithDto<KtmNumberDto> {
	private static final long serialVersionUID = -1425934298;
	private KtmNumberDto dto;

	public WsStatusWithKtmNumberDto() {
		super();
	}

	public WsStatusWithKtmNumberDto(Exception exception) {
		super(exception);
	}

	/**
	 * Stores the reference as given, null included; WsStatus's no-arg constructor runs implicitly.
	 */
	public WsStatusWithKtmNumberDto(KtmNumberDto dto) throws MercuryException {
		this.dto = dto;
	}

	@Override
	public KtmNumberDto getDto() {
		return dto;
	}

	@Override
	public void setDto(KtmNumberDto dto) {
		this.dto = dto;
	}

}
