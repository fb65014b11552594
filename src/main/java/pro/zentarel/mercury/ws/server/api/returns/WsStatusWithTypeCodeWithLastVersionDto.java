/*
 * Pairs a single TypeCodeWithLastVersionDto with a WsStatus, so a call returns either the dto or,
 * through the exception constructor, the failure with the dto left null.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import pro.zentarel.mercury.dto.TypeCodeWithLastVersionDto;

@SuppressWarnings("unused")
public class WsStatusWithTypeCodeWithLastVersionDto extends WsStatus implements IWsStatusWithDto<TypeCodeWithLastVersionDto> {
	private static final long serialVersionUID = -2788058234234230889L;

	private TypeCodeWithLastVersionDto dto;

	public WsStatusWithTypeCodeWithLastVersionDto(final Exception e) {
		super(e);
	}
	
	public WsStatusWithTypeCodeWithLastVersionDto(final TypeCodeWithLastVersionDto dto) {
		this.dto = dto;
	}
	
	/**
	 * The no-argument form leaves dto null until setDto is called.
	 */
	public WsStatusWithTypeCodeWithLastVersionDto() {
	}

	public TypeCodeWithLastVersionDto getDto() {
		return dto;
	}

	public void setDto(TypeCodeWithLastVersionDto dto) {
		this.dto = dto;
	}
}
