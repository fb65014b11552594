/*
 * Collection form of the Store2TypeLastVersionDto reply, holding the dtos beside WsStatus state
 * through IWsStatusWithDtos.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

import pro.zentarel.mercury.dto.Store2TypeLastVersionDto;

public class WsStatusWithStore2TypeLastVersionDtos extends WsStatus implements IWsStatusWithDtos<Store2TypeLastVersionDto>
{

	private static final long serialVersionUID = -2777212222222222201L;

	public WsStatusWithStore2TypeLastVersionDtos(Exception e)
	{
		super(e);
	}

	/**
	 * The implicit super() initialises WsStatus first; the collection is then stored without
	 * copying, so changes the caller makes to it afterwards show up in getDtos.
	 */
	public WsStatusWithStore2TypeLastVersionDtos(Collection<Store2TypeLastVersionDto> dtos)
	{
		this.dtos = dtos;
	}

	public WsStatusWithStore2TypeLastVersionDtos()
	{
		super();
	}

	private Collection<Store2TypeLastVersionDto> dtos;

	@Override
	public Collection<Store2TypeLastVersionDto> getDtos()
	{
		return dtos;
	}

	@Override
	public void setDtos(Collection<Store2TypeLastVersionDto> dtos)
	{
		this.dtos = dtos;
	}

}
