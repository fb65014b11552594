/*
 * Returns one page of Case2CaseDto links plus the inherited paging info as an IPagedResult for
 * JAXB transport. Its constructor declares no checked exception, unlike the other paged results
 * here, so callers need no MercuryException handling.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.Case2CaseDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class Case2CasePagedResult extends PagingInfoTransportable implements IPagedResult<Case2CaseDto, PageTransportable> {
    private static final long serialVersionUID = 1548136722314351266L;

    /**
     * Marshals as one result element with an item element per link, and is written as nil when the
     * collection is null.
     */
    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<Case2CaseDto> result;

    public Case2CasePagedResult() {
    }

    public Case2CasePagedResult(PagingInfoTransportable pagingInfo, Collection<Case2CaseDto> result) {
        super(pagingInfo);
        // Keeps the caller's collection as the same object, so getResult returns it unchanged,
        // including when it is null.
        this.result = result;
    }

    @Override
    public Collection<Case2CaseDto> getResult() {
        return result;
    }

    public void setResult(Collection<Case2CaseDto> result) {
        this.result = result;
    }

}
