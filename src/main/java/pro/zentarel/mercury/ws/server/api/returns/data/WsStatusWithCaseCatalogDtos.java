/*
 * Holds a collection of CaseCatalogDto items with the inherited WsStatus. The exception
 * constructor leaves it null, and the collection constructor or setDtos fills it.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.CaseCatalogDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithCaseCatalogDtos extends WsStatus implements IWsStatusWithDtos<CaseCatalogDto> {

	private static final long serialVersionUID = 1615064649L;

	/**
	 * getDtos hands back this same reference, so callers share the collection.
	 */
	private Collection<CaseCatalogDto> dtos;

	public WsStatusWithCaseCatalogDtos() {
		super();
	}

	public WsStatusWithCaseCatalogDtos(Exception e) {
		super(e);
	}

	/**
	 * Keeps the caller's collection rather than a copy.
	 */
	public WsStatusWithCaseCatalogDtos(Collection<CaseCatalogDto> dtos) throws MercuryException {
		this.dtos = dtos;
	}

	public Collection<CaseCatalogDto> getDtos() {
		return dtos;
	}

	public void setDtos(Collection<CaseCatalogDto> dtos) {
		this.dtos = dtos;
	}
}
