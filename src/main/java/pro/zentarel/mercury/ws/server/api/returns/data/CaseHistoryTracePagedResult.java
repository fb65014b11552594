/*
 * Couples one page of CaseHistoryTraceDto entries with the paging info inherited from
 * PagingInfoTransportable and exposes them through IPagedResult. JAXB reads and writes it through
 * the no-argument constructor and the annotated field, while calling code builds it from existing
 * paging info and the page entries.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.CaseHistoryTraceDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class CaseHistoryTracePagedResult extends PagingInfoTransportable implements IPagedResult<CaseHistoryTraceDto, PageTransportable> {
    private static final long serialVersionUID = -645717775L;

    /**
     * Trace entries appear as item elements under a single result wrapper, and declaring the
     * wrapper required keeps it mandatory in a generated schema.
     */
    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<CaseHistoryTraceDto> result;

    public CaseHistoryTracePagedResult() {
    }

    public CaseHistoryTracePagedResult(PagingInfoTransportable pagingInfo, Collection<CaseHistoryTraceDto> result) throws MercuryException {
        super(pagingInfo);
        this.result = result;
    }

    @Override
    public Collection<CaseHistoryTraceDto> getResult() {
        return result;
    }

    public void setResult(Collection<CaseHistoryTraceDto> result) {
        this.result = result;
    }

}
