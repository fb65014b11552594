/*
 * Response bean that pairs the status fields inherited from WsStatus with a collection of
 * TypeCase2RootVersionContextIDPKDto payloads, exposed through the IWsStatusWithDtos accessors.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.TypeCase2RootVersionContextIDPKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeCase2RootVersionContextIDPKDtos extends WsStatus implements IWsStatusWithDtos<TypeCase2RootVersionContextIDPKDto> {

	private static final long serialVersionUID = -1313018985;

	public WsStatusWithTypeCase2RootVersionContextIDPKDtos() {

	}

	/**
	 * Forwards the exception to WsStatus; dtos remains null rather than an empty collection, so
	 * readers must test for null.
	 */
	public WsStatusWithTypeCase2RootVersionContextIDPKDtos(Exception exception) {
		super(exception);
	}

	/**
	 * Keeps the collection reference exactly as given; the status part comes from the WsStatus
	 * no-argument constructor.
	 */
	public WsStatusWithTypeCase2RootVersionContextIDPKDtos(Collection<TypeCase2RootVersionContextIDPKDto> dtos) throws MercuryException {
		this.dtos = dtos;
	}

	private Collection<TypeCase2RootVersionContextIDPKDto> dtos;

	@Override
	public Collection<TypeCase2RootVersionContextIDPKDto> getDtos() {
		return dtos;
	}

	@Override
	public void setDtos(Collection<TypeCase2RootVersionContextIDPKDto> dtos) {
		this.dtos = dtos;
	}
}
