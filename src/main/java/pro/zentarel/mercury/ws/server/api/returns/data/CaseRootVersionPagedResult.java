/*
 * Holds one page of CaseRootVersionDto entries and the paging fields inherited from
 * PagingInfoTransportable, so it can be returned as an IPagedResult and marshalled by JAXB. The
 * field annotations set the XML shape, and the empty constructor serves unmarshalling.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.CaseRootVersionDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class CaseRootVersionPagedResult extends PagingInfoTransportable implements IPagedResult<CaseRootVersionDto, PageTransportable> {
    private static final long serialVersionUID = 972071980L;

    /**
     * Two versions become a result element containing two item elements. With a null collection,
     * the result element is still written but marked nil.
     */
    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<CaseRootVersionDto> result;

    public CaseRootVersionPagedResult() {
    }

    public CaseRootVersionPagedResult(PagingInfoTransportable pagingInfo, Collection<CaseRootVersionDto> result) throws MercuryException {
        super(pagingInfo);
        this.result = result;
    }

    @Override
    public Collection<CaseRootVersionDto> getResult() {
        return result;
    }

    public void setResult(Collection<CaseRootVersionDto> result) {
        this.result = result;
    }

}
