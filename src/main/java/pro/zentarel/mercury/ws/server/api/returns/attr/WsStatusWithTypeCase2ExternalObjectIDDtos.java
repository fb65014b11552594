/*
 * Response bean that pairs the status fields inherited from WsStatus with a collection of
 * TypeCase2ExternalObjectIDDto payloads, exposed through the IWsStatusWithDtos accessors.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import pro.zentarel.mercury.dto.TypeCase2ExternalObjectIDDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithTypeCase2ExternalObjectIDDtos extends WsStatus implements IWsStatusWithDtos<TypeCase2ExternalObjectIDDto> {

	private static final long serialVersionUID = -250383859;

	public WsStatusWithTypeCase2ExternalObjectIDDtos() {

	}

	/**
	 * Hands the exception to WsStatus; dtos stays null rather than empty, so readers must check
	 * for null.
	 */
	public WsStatusWithTypeCase2ExternalObjectIDDtos(Exception exception) {
		super(exception);
	}

	/**
	 * Stores the collection reference as passed; status comes from the WsStatus no-argument
	 * constructor.
	 */
	public WsStatusWithTypeCase2ExternalObjectIDDtos(Collection<TypeCase2ExternalObjectIDDto> dtos) throws MercuryException {
		this.dtos = dtos;
	}

	private Collection<TypeCase2ExternalObjectIDDto> dtos;

	@Override
	public Collection<TypeCase2ExternalObjectIDDto> getDtos() {
		return dtos;
	}

	@Override
	public void setDtos(Collection<TypeCase2ExternalObjectIDDto> dtos) {
		this.dtos = dtos;
	}
}
