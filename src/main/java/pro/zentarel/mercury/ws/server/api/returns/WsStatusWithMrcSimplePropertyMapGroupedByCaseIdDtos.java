/*
 * List form of the grouped-by-case-id reply: a collection of MrcSimplePropertyMapGroupedByCaseId
 * objects beside the WsStatus state, read and written through IWsStatusWithDtos.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

import javax.xml.bind.annotation.XmlSeeAlso;

import pro.zentarel.mercury.business.data.api.MrcSimplePropertyMapGroupedByCaseId;

/**
 * Registers the element type with JAXB, since the generic Collection field gives no concrete
 * element class at runtime because of type erasure.
 */
@XmlSeeAlso(MrcSimplePropertyMapGroupedByCaseId.class)
public class WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDtos extends WsStatus implements IWsStatusWithDtos<MrcSimplePropertyMapGroupedByCaseId>
{

	private static final long serialVersionUID = -2777789394874320801L;

    public WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDtos(Exception e)
	{
		super(e);
	}

	/**
	 * Keeps the caller's collection as given, so an empty collection stays empty and null stays
	 * null.
	 */
	public WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDtos(Collection<MrcSimplePropertyMapGroupedByCaseId> dtos)
	{
		super();
		this.dtos = dtos;
	}

	public WsStatusWithMrcSimplePropertyMapGroupedByCaseIdDtos()
	{
		super();
	}

	private Collection<MrcSimplePropertyMapGroupedByCaseId> dtos;

	@Override
	public Collection<MrcSimplePropertyMapGroupedByCaseId> getDtos()
	{
		return dtos;
	}

	@Override
	public void setDtos(Collection<MrcSimplePropertyMapGroupedByCaseId> dtos)
	{
		this.dtos = dtos;
	}

}
