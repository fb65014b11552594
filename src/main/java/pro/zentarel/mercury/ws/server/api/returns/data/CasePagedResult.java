/*
 * Delivers a page of CaseDto objects alongside the inherited paging info as an IPagedResult mapped
 * for JAXB. Paging info goes through the superclass constructor, and the case collection is kept
 * as given, with no copy, filtering or null check here.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.CaseDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class CasePagedResult extends PagingInfoTransportable implements IPagedResult<CaseDto, PageTransportable> {
    private static final long serialVersionUID = 1035292354L;

    /**
     * One result wrapper holds an item per case, and a null collection shows up as a nil wrapper.
     */
    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<CaseDto> result;

    public CasePagedResult() {
    }

    /**
     * Declares MercuryException, so callers must catch or rethrow it.
     */
    public CasePagedResult(PagingInfoTransportable pagingInfo, Collection<CaseDto> result) throws MercuryException {
        super(pagingInfo);
        this.result = result;
    }

    @Override
    public Collection<CaseDto> getResult() {
        return result;
    }

    public void setResult(Collection<CaseDto> result) {
        this.result = result;
    }

}
