/*
 * Carries a WsStatus together with a collection of GroupCaseHistoryStreamDto items, built either
 * from the collection or from an exception.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.GroupCaseHistoryStreamDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithGroupCaseHistoryStreamDtos extends WsStatus implements IWsStatusWithDtos<GroupCaseHistoryStreamDto> {
	private static final long serialVersionUID = 1409771085;
	private Collection<GroupCaseHistoryStreamDto> dtos;

	public WsStatusWithGroupCaseHistoryStreamDtos() {
		super();
	}

	/**
	 * No collection is set on this path, so getDtos returns null.
	 */
	public WsStatusWithGroupCaseHistoryStreamDtos(Exception exception) {
		super(exception);
	}

	/**
	 * Holds the caller's collection by reference, so entries the caller adds or removes later are
	 * seen by getDtos; a null argument is stored as null.
	 */
	public WsStatusWithGroupCaseHistoryStreamDtos(Collection<GroupCaseHistoryStreamDto> dtos) throws MercuryException {
		this.dtos = dtos;
	}

	@Override
	public Collection<GroupCaseHistoryStreamDto> getDtos() {
		return dtos;
	}

	@Override
	public void setDtos(Collection<GroupCaseHistoryStreamDto> dtos) {
		this.dtos = dtos;
	}

}
