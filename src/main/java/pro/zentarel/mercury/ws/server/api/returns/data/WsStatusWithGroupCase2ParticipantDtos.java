/*
 * Carries a WsStatus together with a collection of GroupCase2ParticipantDto results, built either
 * from the collection or from an exception.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.GroupCase2ParticipantDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithGroupCase2ParticipantDtos extends WsStatus implements IWsStatusWithDtos<GroupCase2ParticipantDto> {
	private static final long serialVersionUID = 2027509872;
	private Collection<GroupCase2ParticipantDto> dtos;

	public WsStatusWithGroupCase2ParticipantDtos() {
		super();
	}

	/**
	 * The collection is left null when the wrapper is built from an exception.
	 */
	public WsStatusWithGroupCase2ParticipantDtos(Exception exception) {
		super(exception);
	}

	/**
	 * Keeps the caller's collection by reference instead of copying it, so later changes made
	 * through either side are shared; null is accepted.
	 */
	public WsStatusWithGroupCase2ParticipantDtos(Collection<GroupCase2ParticipantDto> dtos) throws MercuryException {
		this.dtos = dtos;
	}

	@Override
	public Collection<GroupCase2ParticipantDto> getDtos() {
		return dtos;
	}

	@Override
	public void setDtos(Collection<GroupCase2ParticipantDto> dtos) {
		this.dtos = dtos;
	}

}
