/*
 * Pairs the status held by WsStatus with one ArchCase2SubCaseDto for IWsStatusWithDto. The
 * exception and no-argument constructors leave the DTO null until setDto is called.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import pro.zentarel.mercury.dto.ArchCase2SubCaseDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchCase2SubCaseDto extends WsStatus implements IWsStatusWithDto<ArchCase2SubCaseDto> {
	private static final long serialVersionUID = 2111465223L;
	private ArchCase2SubCaseDto dto;

	public WsStatusWithArchCase2SubCaseDto () {
		super ();
	}

	public WsStatusWithArchCase2SubCaseDto (Exception exception) {
		super (exception);
	}

	/**
	 * Stores the given reference directly, so a null argument yields a status with no DTO.
	 */
	public WsStatusWithArchCase2SubCaseDto (ArchCase2SubCaseDto in) throws MercuryException {
		dto = in;
	}
	
	public ArchCase2SubCaseDto getDto () {
		return dto;
	}

	public void setDto (ArchCase2SubCaseDto dto) {
		this.dto = dto;
	}
}
