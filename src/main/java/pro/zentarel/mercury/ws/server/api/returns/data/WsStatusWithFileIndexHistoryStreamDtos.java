/*
 * Carries a WsStatus together with a collection of FileIndexHistoryStreamDto items, built either
 * from the collection or from an exception.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.FileIndexHistoryStreamDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithFileIndexHistoryStreamDtos extends WsStatus implements IWsStatusWithDtos<FileIndexHistoryStreamDto> {
	private static final long serialVersionUID = -1021911354;
	private Collection<FileIndexHistoryStreamDto> dtos;

	public WsStatusWithFileIndexHistoryStreamDtos() {
		super();
	}

	/**
	 * No collection is set on this path, so getDtos returns null.
	 */
	public WsStatusWithFileIndexHistoryStreamDtos(Exception exception) {
		super(exception);
	}

	/**
	 * Holds the caller's collection by reference, so entries the caller adds or removes later are
	 * seen by getDtos; a null argument is stored as null.
	 */
	public WsStatusWithFileIndexHistoryStreamDtos(Collection<FileIndexHistoryStreamDto> dtos) throws MercuryException {
		this.dtos = dtos;
	}

	@Override
	public Collection<FileIndexHistoryStreamDto> getDtos() {
		return dtos;
	}

	@Override
	public void setDtos(Collection<FileIndexHistoryStreamDto> dtos) {
		this.dtos = dtos;
	}

}
