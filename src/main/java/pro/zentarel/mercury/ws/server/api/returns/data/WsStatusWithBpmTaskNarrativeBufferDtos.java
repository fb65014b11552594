/*
 * Pairs the status inherited from WsStatus with a collection of BpmTaskNarrativeBufferDto items.
 * The collection is filled either by the collection constructor or by setDtos after the no-arg
 * constructor.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.BpmTaskNarrativeBufferDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithBpmTaskNarrativeBufferDtos extends WsStatus implements IWsStatusWithDtos<BpmTaskNarrativeBufferDto> {
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -327075498L;

	private Collection<BpmTaskNarrativeBufferDto> dtos;

	public WsStatusWithBpmTaskNarrativeBufferDtos() {
		super();
	}

	public WsStatusWithBpmTaskNarrativeBufferDtos(Exception e) {
		super(e);
	}

	/**
	 * Keeps the caller's collection reference itself, null included, so later changes to that
	 * collection show through getDtos.
	 */
	public WsStatusWithBpmTaskNarrativeBufferDtos(Collection<BpmTaskNarrativeBufferDto> dtos) throws MercuryException {
		this.dtos = dtos;
	}

	public Collection<BpmTaskNarrativeBufferDto> getDtos() {
		return dtos;
	}

	public void setDtos(Collection<BpmTaskNarrativeBufferDto> dtos) {
		this.dtos = dtos;
	}
}
