/*
 * Holds a page of ArchKtmNumberDto values for transport, with paging state inherited from
 * PagingInfoTransportable and the values in a collection that JAXB marshals under a result
 * wrapper.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.ArchKtmNumberDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class ArchKtmNumberPagedResult extends PagingInfoTransportable implements IPagedResult<ArchKtmNumberDto, PageTransportable> {
    private static final long serialVersionUID = -873764101L;

    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<ArchKtmNumberDto> result;

    public ArchKtmNumberPagedResult() {
    }

    /**
     * Initializes the inherited paging fields from pagingInfo before keeping the collection; the
     * collection is stored as given, not copied.
     */
    public ArchKtmNumberPagedResult(PagingInfoTransportable pagingInfo, Collection<ArchKtmNumberDto> result) throws MercuryException {
        super(pagingInfo);
        this.result = result;
    }

    @Override
    public Collection<ArchKtmNumberDto> getResult() {
        return result;
    }

    /**
     * Leaves paging info untouched, replacing only the items.
     */
    public void setResult(Collection<ArchKtmNumberDto> result) {
        this.result = result;
    }
}
