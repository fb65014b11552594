package pro.zentarel.mercury.ws.server.api.returns.arch;

import pro.zentarel.mercury.dto.ArchCase2CaseDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/**
 * Web service result that carries the inherited status plus one archived case-to-case DTO, which
 * stays null when built from an exception.
 */
public class WsStatusWithArchCase2CaseDto extends WsStatus implements IWsStatusWithDto<ArchCase2CaseDto> {
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -3605824169187034114L;
	private ArchCase2CaseDto dto;

	public WsStatusWithArchCase2CaseDto () {
		super ();
	}

	public WsStatusWithArchCase2CaseDto (Exception exception) {
		// On the exception path dto is left null.
		super (exception);
	}

	/**
	 * Stores the given DTO as passed. A null argument stays null.
	 */
	public WsStatusWithArchCase2CaseDto (ArchCase2CaseDto in) throws MercuryException {
		// Callers must catch or declare the MercuryException in this constructor's signature.
		dto = in;
	}

	@Override
	public ArchCase2CaseDto getDto () {
		return dto;
	}

	@Override
	public void setDto (ArchCase2CaseDto dto) {
		this.dto = dto;
	}
}
