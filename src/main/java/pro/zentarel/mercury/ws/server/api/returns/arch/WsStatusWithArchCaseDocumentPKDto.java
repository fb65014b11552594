/*
 * Pairs the status held by WsStatus with one ArchCaseDocumentPKDto for IWsStatusWithDto. It is
 * built from the DTO on success or from an exception on failure, and the exception form leaves the
 * DTO null.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import pro.zentarel.mercury.dto.ArchCaseDocumentPKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchCaseDocumentPKDto extends WsStatus implements IWsStatusWithDto<ArchCaseDocumentPKDto> {
	/**
	 * Fixed serialization version; changing it stops instances serialized earlier from
	 * deserializing.
	 */
	private static final long serialVersionUID = -1152485617L;
	private ArchCaseDocumentPKDto dto;

	public WsStatusWithArchCaseDocumentPKDto () {
		super ();
	}

	public WsStatusWithArchCaseDocumentPKDto (Exception exception) {
		super (exception);
	}

	/**
	 * Stores the given reference directly; WsStatus's no-argument constructor runs implicitly
	 * first.
	 */
	public WsStatusWithArchCaseDocumentPKDto (ArchCaseDocumentPKDto in) throws MercuryException {
		dto = in;
	}
	
	public ArchCaseDocumentPKDto getDto () {
		return dto;
	}

	public void setDto (ArchCaseDocumentPKDto dto) {
		this.dto = dto;
	}
}
