/*
 * Carries a WsStatus together with a collection of GroupCase2ParticipantPKDto items, built either
 * from that collection or from an exception.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.GroupCase2ParticipantPKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithGroupCase2ParticipantPKDtos extends WsStatus implements IWsStatusWithDtos<GroupCase2ParticipantPKDto> {
	private static final long serialVersionUID = -1173756437;
	private Collection<GroupCase2ParticipantPKDto> dtos;

	public WsStatusWithGroupCase2ParticipantPKDtos() {
		super();
	}

	/**
	 * No collection is set on this path, so getDtos returns null.
	 */
	public WsStatusWithGroupCase2ParticipantPKDtos(Exception exception) {
		super(exception);
	}

	/**
	 * Holds the caller's collection itself rather than a copy, so entries added or removed later
	 * are visible through getDtos; a null argument is stored as null.
	 */
	public WsStatusWithGroupCase2ParticipantPKDtos(Collection<GroupCase2ParticipantPKDto> dtos) throws MercuryException {
		this.dtos = dtos;
	}

	@Override
	public Collection<GroupCase2ParticipantPKDto> getDtos() {
		return dtos;
	}

	@Override
	public void setDtos(Collection<GroupCase2ParticipantPKDto> dtos) {
		this.dtos = dtos;
	}

}
