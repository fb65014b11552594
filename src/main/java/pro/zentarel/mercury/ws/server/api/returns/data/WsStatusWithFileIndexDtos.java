/*
 * Carries a WsStatus together with a collection of FileIndexDto results, built either from that
 * collection or from an exception.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.FileIndexDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithFileIndexDtos extends WsStatus implements IWsStatusWithDtos<FileIndexDto> {
	private static final long serialVersionUID = 1811899574;
	private Collection<FileIndexDto> dtos;

	public WsStatusWithFileIndexDtos() {
		super();
	}

	/**
	 * The collection stays null when the wrapper is built from an exception.
	 */
	public WsStatusWithFileIndexDtos(Exception exception) {
		super(exception);
	}

	/**
	 * Keeps the caller's collection itself rather than a copy, so later changes to it show through
	 * getDtos; null is accepted.
	 */
	public WsStatusWithFileIndexDtos(Collection<FileIndexDto> dtos) throws MercuryException {
		this.dtos = dtos;
	}

	@Override
	public Collection<FileIndexDto> getDtos() {
		return dtos;
	}

	@Override
	public void setDtos(Collection<FileIndexDto> dtos) {
		this.dtos = dtos;
	}

}
