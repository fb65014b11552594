/*
 * Carries a WsStatus together with a collection of KtmNumberDto results, built either from that
 * collection or from an exception.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.KtmNumberDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithKtmNumberDtos extends WsStatus implements IWsStatusWithDtos<KtmNumberDto> {
	private static final long serialVersionUID = -1254290163;
	private Collection<KtmNumberDto> dtos;

	public WsStatusWithKtmNumberDtos() {
		super();
	}

	/**
	 * The collection is left null when the wrapper is built from an exception.
	 */
	public WsStatusWithKtmNumberDtos(Exception exception) {
		super(exception);
	}

	/**
	 * Keeps the caller's collection itself rather than a copy, so later changes to it show through
	 * getDtos; null is accepted.
	 */
	public WsStatusWithKtmNumberDtos(Collection<KtmNumberDto> dtos) throws MercuryException {
		this.dtos = dtos;
	}

	@Override
	public Collection<KtmNumberDto> getDtos() {
		return dtos;
	}

	@Override
	public void setDtos(Collection<KtmNumberDto> dtos) {
		this.dtos = dtos;
	}

}
