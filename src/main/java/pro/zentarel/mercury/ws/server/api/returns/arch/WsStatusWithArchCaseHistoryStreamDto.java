/*
 * Pairs the status held by WsStatus with one ArchCaseHistoryStreamDto for IWsStatusWithDto. It is
 * built from the DTO on success or from an exception on failure, and the exception form leaves the
 * DTO null.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import pro.zentarel.mercury.dto.ArchCaseHistoryStreamDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchCaseHistoryStreamDto extends WsStatus implements IWsStatusWithDto<ArchCaseHistoryStreamDto> {
	/**
	 * Fixed serialization version; changing it stops instances serialized earlier from
	 * deserializing.
	 */
	private static final long serialVersionUID = -1914364699L;
	private ArchCaseHistoryStreamDto dto;

	public WsStatusWithArchCaseHistoryStreamDto () {
		super ();
	}

	public WsStatusWithArchCaseHistoryStreamDto (Exception exception) {
		super (exception);
	}

	/**
	 * The superclass's no-argument constructor runs implicitly before the assignment.
	 */
	public WsStatusWithArchCaseHistoryStreamDto (ArchCaseHistoryStreamDto in) throws MercuryException {
		dto = in;
	}
	
	public ArchCaseHistoryStreamDto getDto () {
		return dto;
	}

	public void setDto (ArchCaseHistoryStreamDto dto) {
		this.dto = dto;
	}
}
