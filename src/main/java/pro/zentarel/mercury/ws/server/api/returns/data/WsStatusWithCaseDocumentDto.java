/*
 * Pairs one CaseDocumentDto with the inherited WsStatus. The dto is filled by the dto constructor
 * or by setDto.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.CaseDocumentDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseDocumentDto extends WsStatus implements IWsStatusWithDto<CaseDocumentDto> {

	private static final long serialVersionUID = -1165591840L;

	private CaseDocumentDto dto;

	public WsStatusWithCaseDocumentDto() {
		super();
	}

	/**
	 * Forwards the exception to WsStatus and leaves dto null.
	 */
	public WsStatusWithCaseDocumentDto(Exception e) {
		super(e);
	}

	/**
	 * Stores the given reference itself; a null dto is accepted.
	 */
	public WsStatusWithCaseDocumentDto(CaseDocumentDto dto) throws MercuryException {
		this.dto = dto;
	}

	public CaseDocumentDto getDto() {
		return dto;
	}

	public void setDto(CaseDocumentDto dto) {
		this.dto = dto;
	}
}
