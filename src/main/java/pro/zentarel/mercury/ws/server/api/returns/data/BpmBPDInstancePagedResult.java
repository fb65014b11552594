/*
 * Pairs one page of BpmBPDInstanceDto rows with the paging data inherited from
 * PagingInfoTransportable, as an IPagedResult that JAXB can marshal. The two-argument constructor
 * passes the paging info to the superclass constructor and keeps the row collection. The
 * no-argument constructor lets JAXB create an empty instance when unmarshalling.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.BpmBPDInstanceDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class BpmBPDInstancePagedResult extends PagingInfoTransportable implements IPagedResult<BpmBPDInstanceDto, PageTransportable> {
    private static final long serialVersionUID = -173062330L;

    /**
     * With two rows, JAXB writes one result element holding two item elements. A null collection
     * is written as a nil result element instead of being dropped.
     */
    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<BpmBPDInstanceDto> result;

    public BpmBPDInstancePagedResult() {
    }

    public BpmBPDInstancePagedResult(PagingInfoTransportable pagingInfo, Collection<BpmBPDInstanceDto> result) throws MercuryException {
        super(pagingInfo);
        this.result = result;
    }

    @Override
    public Collection<BpmBPDInstanceDto> getResult() {
        return result;
    }

    public void setResult(Collection<BpmBPDInstanceDto> result) {
        this.result = result;
    }

}
