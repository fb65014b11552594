/*
 * Search-call result holding WsStatus state plus one DtoMrcObject and a separate DtoQueryStats;
 * the constructors set only the status and the dto, so queryStats stays null until setQueryStats
 * is called.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Both payload classes are registered with JAXB so their elements bind when this result is
 * marshalled or unmarshalled.
 */
@XmlSeeAlso({DtoMrcObject.class,DtoQueryStats.class})
public class WsStatusWithMrcObjectSearchResult extends WsStatus implements IWsStatusWithMrcObject
{

	private static final long serialVersionUID = -6833348476999308590L;

	public WsStatusWithMrcObjectSearchResult()
	{
		super();
	}

	public WsStatusWithMrcObjectSearchResult(Exception e)
	{
		super(e);
	}

	public WsStatusWithMrcObjectSearchResult(DtoMrcObject dto)
	{
		super();
		this.dto = dto;
	}

	private DtoMrcObject dto;
	private DtoQueryStats queryStats;

	@Override
	public DtoMrcObject getDto()
	{
		return dto;
	}

	@Override
	public void setDto(DtoMrcObject dto)
	{
		this.dto = dto;
	}

	public DtoQueryStats getQueryStats() {
		return queryStats;
	}

	public void setQueryStats(DtoQueryStats queryStats) {
		this.queryStats = queryStats;
	}

}
