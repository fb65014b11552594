/*
 * Carries a page of ArchCaseDto for the web-service layer, with paging fields inherited from
 * PagingInfoTransportable and the items in a JAXB-wrapped collection.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.ArchCaseDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

@SuppressWarnings("unused")
public class ArchCasePagedResult extends PagingInfoTransportable implements IPagedResult<ArchCaseDto, PageTransportable> {
    private static final long serialVersionUID = -740175988L;

    /**
     * Written as a result element containing one item per dto; because nillable is set, a null
     * collection is sent as an explicit nil wrapper.
     */
    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<ArchCaseDto> result;

    public ArchCasePagedResult() {
    }

    public ArchCasePagedResult(PagingInfoTransportable pagingInfo, Collection<ArchCaseDto> result) throws MercuryException {
        super(pagingInfo);
        this.result = result;
    }

    @Override
    public Collection<ArchCaseDto> getResult() {
        return result;
    }

    /**
     * Replaces the items only and leaves the inherited paging info untouched.
     */
    public void setResult(Collection<ArchCaseDto> result) {
        this.result = result;
    }
}
