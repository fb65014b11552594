/*
 * Carries a collection of TypeCodeWithLastVersionDto alongside a WsStatus; the exception
 * constructor records the failure and leaves dtos null.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

import pro.zentarel.mercury.dto.TypeCodeWithLastVersionDto;

public class WsStatusWithTypeCodeWithLastVersionDtos extends WsStatus implements IWsStatusWithDtos<TypeCodeWithLastVersionDto> {
	private static final long serialVersionUID = -2777051234355342101L;

	private Collection<TypeCodeWithLastVersionDto> dtos;
	
    public WsStatusWithTypeCodeWithLastVersionDtos(final Exception e) {
		super(e);
	}
	
    /**
     * Stores the caller's collection reference as given, so later changes to that collection show
     * through getDtos.
     */
    public WsStatusWithTypeCodeWithLastVersionDtos(final Collection<TypeCodeWithLastVersionDto> dtos) {
		this.dtos = dtos;
	}

    public WsStatusWithTypeCodeWithLastVersionDtos() {
    }

	public Collection<TypeCodeWithLastVersionDto> getDtos() {
		return dtos;
	}

	public void setDtos(Collection<TypeCodeWithLastVersionDto> dtos) {
		this.dtos = dtos;
	}
}
