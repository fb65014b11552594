/*
 * Carries a WsStatus together with a single FileIndexDto. It is built either from the DTO or from
 * an exception, and the DTO can be read or replaced afterwards.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import pro.zentarel.mercury.dto.FileIndexDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithFileIndexDto extends WsStatus implements IWsStatusWithDto<FileIndexDto> {
	private static final long serialVersionUID = -634288291;
	private FileIndexDto dto;

	public WsStatusWithFileIndexDto() {
		super();
	}

	public WsStatusWithFileIndexDto(Exception exception) {
		super(exception);
	}

	/**
	 * Stores the reference as given, null included; WsStatus's no-arg constructor runs implicitly.
	 */
	public WsStatusWithFileIndexDto(FileIndexDto dto) throws MercuryException {
		this.dto = dto;
	}

	@Override
	public FileIndexDto getDto() {
		return dto;
	}

	@Override
	public void setDto(FileIndexDto dto) {
		this.dto = dto;
	}

}
