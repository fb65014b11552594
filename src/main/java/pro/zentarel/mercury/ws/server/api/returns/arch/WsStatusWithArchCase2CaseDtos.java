package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchCase2CaseDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/**
 * Web service result that carries the inherited status plus a collection of archived
 * case-to-case DTOs. The collection is null on the exception path.
 */
public class WsStatusWithArchCase2CaseDtos extends WsStatus implements IWsStatusWithDtos<ArchCase2CaseDto> {
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 6437119930148772512L;
	private Collection<ArchCase2CaseDto> dtos;

	public WsStatusWithArchCase2CaseDtos () {
		super ();
	}

	public WsStatusWithArchCase2CaseDtos (Exception exception) {
		// On the exception path dtos is left null.
		super (exception);
	}

	/**
	 * The collection is held by reference, so the caller's later changes show through.
	 */
	public WsStatusWithArchCase2CaseDtos (Collection<ArchCase2CaseDto> in) throws MercuryException {
		// Callers must catch or declare the MercuryException in this constructor's signature.
		dtos = in;
	}

	@Override
	public Collection<ArchCase2CaseDto> getDtos () {
		return dtos;
	}

	@Override
	public void setDtos (Collection<ArchCase2CaseDto> dtos) {
		this.dtos = dtos;
	}
}
