/*
 * Carries a WsStatus together with a collection of GroupCaseDto results, built either from that
 * collection or from an exception.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.GroupCaseDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithGroupCaseDtos extends WsStatus implements IWsStatusWithDtos<GroupCaseDto> {
	private static final long serialVersionUID = 1053175247;
	private Collection<GroupCaseDto> dtos;

	public WsStatusWithGroupCaseDtos() {
		super();
	}

	/**
	 * The collection stays null on this path.
	 */
	public WsStatusWithGroupCaseDtos(Exception exception) {
		super(exception);
	}

	/**
	 * Keeps the caller's collection rather than a copy, so later changes to it show through
	 * getDtos; null is accepted.
	 */
	public WsStatusWithGroupCaseDtos(Collection<GroupCaseDto> dtos) throws MercuryException {
		this.dtos = dtos;
	}

	@Override
	public Collection<GroupCaseDto> getDtos() {
		return dtos;
	}

	@Override
	public void setDtos(Collection<GroupCaseDto> dtos) {
		this.dtos = dtos;
	}

}
