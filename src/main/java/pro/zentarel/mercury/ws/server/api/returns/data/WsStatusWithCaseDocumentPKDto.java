/*
 * Holds one CaseDocumentPKDto beside the inherited WsStatus. The dto is set by the dto constructor
 * or by setDto.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.CaseDocumentPKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseDocumentPKDto extends WsStatus implements IWsStatusWithDto<CaseDocumentPKDto> {

	/**
	 * Changing this value breaks deserialization of instances serialized earlier.
	 */
	private static final long serialVersionUID = 862529221L;

	private CaseDocumentPKDto dto;

	public WsStatusWithCaseDocumentPKDto() {
		super();
	}

	/**
	 * Hands the exception to WsStatus; dto is left null.
	 */
	public WsStatusWithCaseDocumentPKDto(Exception e) {
		super(e);
	}

	/**
	 * Stores the reference as given, null included.
	 */
	public WsStatusWithCaseDocumentPKDto(CaseDocumentPKDto dto) throws MercuryException {
		this.dto = dto;
	}

	public CaseDocumentPKDto getDto() {
		return dto;
	}

	public void setDto(CaseDocumentPKDto dto) {
		this.dto = dto;
	}
}
