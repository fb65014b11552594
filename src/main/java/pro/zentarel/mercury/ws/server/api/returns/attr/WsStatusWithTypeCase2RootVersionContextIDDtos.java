/*
 * Response bean that pairs the status fields inherited from WsStatus with a collection of
 * TypeCase2RootVersionContextIDDto payloads, exposed through the IWsStatusWithDtos accessors.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.TypeCase2RootVersionContextIDDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeCase2RootVersionContextIDDtos extends WsStatus implements IWsStatusWithDtos<TypeCase2RootVersionContextIDDto> {

	private static final long serialVersionUID = -1565927140;

	public WsStatusWithTypeCase2RootVersionContextIDDtos() {

	}

	/**
	 * Passes the exception to WsStatus; dtos is left null rather than an empty collection, so
	 * readers must check for null.
	 */
	public WsStatusWithTypeCase2RootVersionContextIDDtos(Exception exception) {
		super(exception);
	}

	/**
	 * Stores the collection reference exactly as passed; the status part comes from the WsStatus
	 * no-argument constructor.
	 */
	public WsStatusWithTypeCase2RootVersionContextIDDtos(Collection<TypeCase2RootVersionContextIDDto> dtos) throws MercuryException {
		this.dtos = dtos;
	}

	private Collection<TypeCase2RootVersionContextIDDto> dtos;

	@Override
	public Collection<TypeCase2RootVersionContextIDDto> getDtos() {
		return dtos;
	}

	@Override
	public void setDtos(Collection<TypeCase2RootVersionContextIDDto> dtos) {
		this.dtos = dtos;
	}
}
