/*
 * Carries a WsStatus together with one FileIndexHistoryStreamDto. It is built either from the DTO
 * or from an exception, and afterwards it is read or replaced through the getter and setter.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.FileIndexHistoryStreamDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithFileIndexHistoryStreamDto extends WsStatus implements IWsStatusWithDto<FileIndexHistoryStreamDto> {
	private static final long serialVersionUID = -1002796211;
	private FileIndexHistoryStreamDto dto;

	public WsStatusWithFileIndexHistoryStreamDto() {
		super();
	}

	/**
	 * The DTO stays null here; only the status is given the exception.
	 */
	public WsStatusWithFileIndexHistoryStreamDto(Exception exception) {
		super(exception);
	}

	/**
	 * Stores the given reference unchanged, null included, after WsStatus's no-arg constructor
	 * runs implicitly.
	 */
	public WsStatusWithFileIndexHistoryStreamDto(FileIndexHistoryStreamDto dto) throws MercuryException {
		this.dto = dto;
	}

	@Override
	public FileIndexHistoryStreamDto getDto() {
		return dto;
	}

	@Override
	public void setDto(FileIndexHistoryStreamDto dto) {
		this.dto = dto;
	}

}
