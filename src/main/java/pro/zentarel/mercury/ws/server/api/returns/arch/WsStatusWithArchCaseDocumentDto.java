/*
 * Pairs the status held by WsStatus with one ArchCaseDocumentDto for IWsStatusWithDto. It is built
 * from the DTO on success or from an exception on failure, and the exception form leaves the DTO
 * null.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import pro.zentarel.mercury.dto.ArchCaseDocumentDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchCaseDocumentDto extends WsStatus implements IWsStatusWithDto<ArchCaseDocumentDto> {
	private static final long serialVersionUID = -1422436950L;
	private ArchCaseDocumentDto dto;

	public WsStatusWithArchCaseDocumentDto () {
		super ();
	}

	public WsStatusWithArchCaseDocumentDto (Exception exception) {
		super (exception);
	}

	/**
	 * The superclass's no-argument constructor runs implicitly before the DTO is stored.
	 */
	public WsStatusWithArchCaseDocumentDto (ArchCaseDocumentDto in) throws MercuryException {
		dto = in;
	}
	
	public ArchCaseDocumentDto getDto () {
		return dto;
	}

	public void setDto (ArchCaseDocumentDto dto) {
		this.dto = dto;
	}
}
