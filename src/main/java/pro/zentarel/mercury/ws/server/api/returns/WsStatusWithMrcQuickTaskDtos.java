/*
 * Wraps a collection of MrcQuickTask objects with the WsStatus state for a web-service reply; the
 * collection is held by reference, so later changes by the caller show in the reply.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

import pro.zentarel.mercury.business.data.api.MrcQuickTask;
import pro.zentarel.mercury.exceptions.MercuryException;

public class WsStatusWithMrcQuickTaskDtos extends WsStatus implements IWsStatusWithDtos<MrcQuickTask>
{

	private static final long serialVersionUID = -7591303942131614492L;

	public WsStatusWithMrcQuickTaskDtos()
	{
		super();
	}

	public WsStatusWithMrcQuickTaskDtos(Exception e)
	{
		super(e);
	}

	/**
	 * Declared to throw MercuryException, so callers must handle it, though the body only stores
	 * the collection; a null argument leaves getDtos returning null.
	 */
	public WsStatusWithMrcQuickTaskDtos(Collection<MrcQuickTask> dtos) throws MercuryException
	{
		super();
		this.dtos = dtos;
	}

	private Collection<MrcQuickTask> dtos;

	@Override
	public Collection<MrcQuickTask> getDtos()
	{
		return dtos;
	}

	@Override
	public void setDtos(Collection<MrcQuickTask> dtos)
	{
		this.dtos = dtos;
	}

}
