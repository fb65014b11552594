/*
 * Response bean that pairs the status fields inherited from WsStatus with a collection of
 * TypeCase2ExternalObjectIDPKDto payloads, exposed through the IWsStatusWithDtos accessors.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.TypeCase2ExternalObjectIDPKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeCase2ExternalObjectIDPKDtos extends WsStatus implements IWsStatusWithDtos<TypeCase2ExternalObjectIDPKDto> {

	private static final long serialVersionUID = 203689032;

	public WsStatusWithTypeCase2ExternalObjectIDPKDtos() {

	}

	/**
	 * Forwards the exception to WsStatus; dtos remains null rather than an empty collection, so
	 * readers must check for null.
	 */
	public WsStatusWithTypeCase2ExternalObjectIDPKDtos(Exception exception) {
		super(exception);
	}

	/**
	 * Keeps the collection reference as given; the status part comes from the WsStatus no-argument
	 * constructor.
	 */
	public WsStatusWithTypeCase2ExternalObjectIDPKDtos(Collection<TypeCase2ExternalObjectIDPKDto> dtos) throws MercuryException {
		this.dtos = dtos;
	}

	private Collection<TypeCase2ExternalObjectIDPKDto> dtos;

	@Override
	public Collection<TypeCase2ExternalObjectIDPKDto> getDtos() {
		return dtos;
	}

	@Override
	public void setDtos(Collection<TypeCase2ExternalObjectIDPKDto> dtos) {
		this.dtos = dtos;
	}
}
