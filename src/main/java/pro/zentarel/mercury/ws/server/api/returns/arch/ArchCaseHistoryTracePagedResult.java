/*
 * Transports one page of ArchCaseHistoryTraceDto records. Paging state comes from the
 * PagingInfoTransportable superclass, and the records come from a collection exposed through
 * getResult, which satisfies IPagedResult.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.ArchCaseHistoryTraceDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class ArchCaseHistoryTracePagedResult extends PagingInfoTransportable implements IPagedResult<ArchCaseHistoryTraceDto, PageTransportable> {
    /**
     * Changing this value makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1146274491L;

    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<ArchCaseHistoryTraceDto> result;

    public ArchCaseHistoryTracePagedResult() {
    }

    /**
     * Paging info is passed to the superclass constructor before the items are set; an exception
     * there stops construction.
     */
    public ArchCaseHistoryTracePagedResult(PagingInfoTransportable pagingInfo, Collection<ArchCaseHistoryTraceDto> result) throws MercuryException {
        super(pagingInfo);
        this.result = result;
    }

    @Override
    public Collection<ArchCaseHistoryTraceDto> getResult() {
        return result;
    }

    public void setResult(Collection<ArchCaseHistoryTraceDto> result) {
        this.result = result;
    }
}
