/*
 * Paged list of case-to-case relationships sent over XML, pairing inherited paging data with the
 * result items.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlSeeAlso;

import pro.zentarel.mercury.business.data.api.Case2CaseRelationship;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

/**
 * Lists the parent and the item class so JAXB binds them when it builds its context for this
 * class.
 */
@XmlSeeAlso({
	PagingInfoTransportable.class,
	Case2CaseRelationship.class
})
public class Case2CaseRelationshipPagedResult extends PagingInfoTransportable implements IPagedResult<Case2CaseRelationship, PageTransportable> {
	private static final long serialVersionUID = -7987151021104362685L;

	@XmlElementWrapper(name = "result", required=true, nillable=true)
	@XmlElement(name = "item")
	private Collection<Case2CaseRelationship> result;
	
	public Case2CaseRelationshipPagedResult() {
		super();
	}
	
	// Builds the transport form from a result paged by IPage, while this object reports
	// PageTransportable pages; the item collection is kept by reference, not copied.
	public Case2CaseRelationshipPagedResult(IPagedResult<Case2CaseRelationship, IPage> pagedResult) {
		super(pagedResult);
		result = pagedResult.getResult();
	}

	@Override
	public Collection<Case2CaseRelationship> getResult() {
		return result;
	}

	public void setResult(Collection<Case2CaseRelationship> result) {
		this.result = result;
	}

}
