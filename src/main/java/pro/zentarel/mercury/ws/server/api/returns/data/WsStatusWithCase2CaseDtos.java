/*
 * Carries a collection of Case2CaseDto items with the inherited WsStatus. An instance built from
 * an exception holds a null collection until setDtos is called.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.Case2CaseDto;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCase2CaseDtos extends WsStatus implements IWsStatusWithDtos<Case2CaseDto> {
	private static final long serialVersionUID = 7496196814041841197L;

	private Collection<Case2CaseDto> dtos;

	public WsStatusWithCase2CaseDtos() {
		super();
	}

	public WsStatusWithCase2CaseDtos(Exception e) {
		super(e);
	}

	/**
	 * Stores the caller's collection reference, not a copy, so later edits to it are visible
	 * through getDtos.
	 */
	public WsStatusWithCase2CaseDtos(Collection<Case2CaseDto> dtos) {
		this.dtos = dtos;
	}

	public Collection<Case2CaseDto> getDtos() {
		return dtos;
	}

	public void setDtos(Collection<Case2CaseDto> dtos) {
		this.dtos = dtos;
	}
}
