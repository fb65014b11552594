/*
 * Represents a page of CaseDocumentDto results plus the paging fields inherited from
 * PagingInfoTransportable, for transport through JAXB as an IPagedResult. The full constructor
 * hands the paging info to the superclass and stores the documents.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.CaseDocumentDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class CaseDocumentPagedResult extends PagingInfoTransportable implements IPagedResult<CaseDocumentDto, PageTransportable> {
    private static final long serialVersionUID = -484809049L;

    /**
     * Because the element is nillable, a null list is written as a nil result element. Otherwise
     * each document becomes one item inside result.
     */
    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<CaseDocumentDto> result;

    public CaseDocumentPagedResult() {
    }

    public CaseDocumentPagedResult(PagingInfoTransportable pagingInfo, Collection<CaseDocumentDto> result) throws MercuryException {
        super(pagingInfo);
        this.result = result;
    }

    @Override
    public Collection<CaseDocumentDto> getResult() {
        return result;
    }

    public void setResult(Collection<CaseDocumentDto> result) {
        this.result = result;
    }

}
