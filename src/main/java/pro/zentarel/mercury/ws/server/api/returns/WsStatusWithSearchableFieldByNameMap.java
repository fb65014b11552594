/*
 * Reply carrying a map from field name to SearchFieldSimple, exposed through IWsStatusWithMap,
 * along with WsStatus state.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Map;

import pro.zentarel.mercury.search.SearchFieldSimple;

public class WsStatusWithSearchableFieldByNameMap extends WsStatus implements
		IWsStatusWithMap<String, SearchFieldSimple>
{

	private static final long serialVersionUID = -2755058896817320794L;

	public WsStatusWithSearchableFieldByNameMap(Exception e)
	{
		super(e);
	}

	/**
	 * A null argument returns early and leaves map at its default of null, which matches the
	 * no-argument constructor; any non-null map is stored by reference.
	 */
	public WsStatusWithSearchableFieldByNameMap(Map<String, SearchFieldSimple> dtos)
	{
		if (dtos == null)
			return;
		this.map = dtos;
	}

	public WsStatusWithSearchableFieldByNameMap()
	{
		super();
	}

	private Map<String, SearchFieldSimple> map;

	@Override
	public Map<String, SearchFieldSimple> getMap()
	{
		return map;
	}

	@Override
	public void setMap(Map<String, SearchFieldSimple> map)
	{
		this.map = map;
	}
}
