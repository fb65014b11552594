/*
 * Holds one page of BpmTaskDto items together with the paging fields inherited from
 * PagingInfoTransportable, exposed through IPagedResult and mapped for JAXB. Calling code builds
 * it from the paging info and the page's rows, and JAXB uses the empty constructor when reading it
 * back.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.BpmTaskDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class BpmTaskPagedResult extends PagingInfoTransportable implements IPagedResult<BpmTaskDto, PageTransportable> {
    private static final long serialVersionUID = 1719280046L;

    /**
     * Each task becomes an item element nested in a single result wrapper. Because the wrapper is
     * required, a generated schema marks it as mandatory, and because it is nillable, a null list
     * appears as an explicit nil wrapper.
     */
    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<BpmTaskDto> result;

    public BpmTaskPagedResult() {
    }

    public BpmTaskPagedResult(PagingInfoTransportable pagingInfo, Collection<BpmTaskDto> result) throws MercuryException {
        super(pagingInfo);
        this.result = result;
    }

    @Override
    public Collection<BpmTaskDto> getResult() {
        return result;
    }

    public void setResult(Collection<BpmTaskDto> result) {
        this.result = result;
    }

}
