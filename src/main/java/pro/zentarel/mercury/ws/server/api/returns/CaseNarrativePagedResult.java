/*
 * Paged list of case narratives for XML transport, built from an IPage-based paged result or
 * filled through setResult.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlSeeAlso;

import pro.zentarel.mercury.business.data.api.CaseNarrative;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

@XmlSeeAlso({
	PagingInfoTransportable.class,
	CaseNarrative.class
})
public class CaseNarrativePagedResult extends PagingInfoTransportable implements IPagedResult<CaseNarrative, PageTransportable> {
	private static final long serialVersionUID = 3622545771619399257L;

	// nillable writes a null collection as a nil result element, and required marks the wrapper as
	// mandatory in the generated schema.
	@XmlElementWrapper(name = "result", required=true, nillable=true)
	@XmlElement(name = "item")
	private Collection<CaseNarrative> result;
	
	public CaseNarrativePagedResult() {
		super();
	}
	
	public CaseNarrativePagedResult(IPagedResult<CaseNarrative, IPage> pagedResult) {
		super(pagedResult);
		result = pagedResult.getResult();
	}

	@Override
	public Collection<CaseNarrative> getResult() {
		return result;
	}

	// Stores the given collection as it is, so a null here is sent as the nil wrapper.
	public void setResult(Collection<CaseNarrative> result) {
		this.result = result;
	}
}
