/*
 * Holds one page of ArchCaseDocumentDto for transport, combining paging info copied into the
 * inherited PagingInfoTransportable fields with the items of that page.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.ArchCaseDocumentDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

@SuppressWarnings("unused")
public class ArchCaseDocumentPagedResult extends PagingInfoTransportable implements IPagedResult<ArchCaseDocumentDto, PageTransportable> {
    private static final long serialVersionUID = -1027179151L;

    /**
     * Items are serialized as item elements inside a required result wrapper.
     */
    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<ArchCaseDocumentDto> result;

    public ArchCaseDocumentPagedResult() {
    }

    /**
     * The only step that can raise the declared MercuryException is super(pagingInfo); the
     * collection reference is then stored without copying, so the caller's later edits show in
     * getResult.
     */
    public ArchCaseDocumentPagedResult(PagingInfoTransportable pagingInfo, Collection<ArchCaseDocumentDto> result) throws MercuryException {
        super(pagingInfo);
        this.result = result;
    }

    @Override
    public Collection<ArchCaseDocumentDto> getResult() {
        return result;
    }

    public void setResult(Collection<ArchCaseDocumentDto> result) {
        this.result = result;
    }
}
