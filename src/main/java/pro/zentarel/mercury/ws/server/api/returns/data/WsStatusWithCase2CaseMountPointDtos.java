/*
 * Holds a collection of Case2CaseMountPointDto items with the inherited WsStatus. The exception
 * constructor leaves the collection null, while the collection constructor or setDtos fills it.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.Case2CaseMountPointDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCase2CaseMountPointDtos extends WsStatus implements IWsStatusWithDtos<Case2CaseMountPointDto> {
	private static final long serialVersionUID = 2094785385L;

	/**
	 * Null until set; getDtos returns the same reference that was stored.
	 */
	private Collection<Case2CaseMountPointDto> dtos;

	public WsStatusWithCase2CaseMountPointDtos() {
		super();
	}

	public WsStatusWithCase2CaseMountPointDtos(Exception e) {
		super(e);
	}

	/**
	 * Keeps the caller's collection rather than copying it.
	 */
	public WsStatusWithCase2CaseMountPointDtos(Collection<Case2CaseMountPointDto> dtos) throws MercuryException {
		this.dtos = dtos;
	}

	public Collection<Case2CaseMountPointDto> getDtos() {
		return dtos;
	}

	public void setDtos(Collection<Case2CaseMountPointDto> dtos) {
		this.dtos = dtos;
	}
}
