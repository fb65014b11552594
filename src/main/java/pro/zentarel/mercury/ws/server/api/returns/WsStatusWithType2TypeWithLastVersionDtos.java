/*
 * Collection form of the Type2TypeWithLastVersionDto reply, holding the dtos next to WsStatus
 * state through IWsStatusWithDtos.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

import pro.zentarel.mercury.dto.Type2TypeWithLastVersionDto;

public class WsStatusWithType2TypeWithLastVersionDtos extends WsStatus implements
		IWsStatusWithDtos<Type2TypeWithLastVersionDto>
{

	private static final long serialVersionUID = -2777789394874320801L;

	public WsStatusWithType2TypeWithLastVersionDtos(Exception e)
	{
		super(e);
	}

	/**
	 * The implicit super() call initialises WsStatus before the collection is stored; the
	 * reference is kept, not copied, so an empty input stays empty and null stays null.
	 */
	public WsStatusWithType2TypeWithLastVersionDtos(
			Collection<Type2TypeWithLastVersionDto> dtos)
	{
		this.dtos = dtos;
	}

	public WsStatusWithType2TypeWithLastVersionDtos()
	{
		super();
	}

	private Collection<Type2TypeWithLastVersionDto> dtos;

	@Override
	public Collection<Type2TypeWithLastVersionDto> getDtos()
	{
		return dtos;
	}

	@Override
	public void setDtos(Collection<Type2TypeWithLastVersionDto> dtos)
	{
		this.dtos = dtos;
	}

}
