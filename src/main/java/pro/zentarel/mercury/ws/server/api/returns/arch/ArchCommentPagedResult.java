/*
 * Holds one page of ArchCommentDto results, joining the paging state of PagingInfoTransportable
 * with the comments of that page so the page can be returned through IPagedResult and marshalled
 * by JAXB.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.ArchCommentDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

@SuppressWarnings("unused")
public class ArchCommentPagedResult extends PagingInfoTransportable implements IPagedResult<ArchCommentDto, PageTransportable> {
    private static final long serialVersionUID = -1445613719L;

    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<ArchCommentDto> result;

    /**
     * Used by JAXB, which fills the fields after construction; until then result is null.
     */
    public ArchCommentPagedResult() {
    }

    /**
     * Copies paging info through the superclass, whose call is the only possible source of
     * MercuryException, then keeps the given collection by reference.
     */
    public ArchCommentPagedResult(PagingInfoTransportable pagingInfo, Collection<ArchCommentDto> result) throws MercuryException {
        super(pagingInfo);
        this.result = result;
    }

    @Override
    public Collection<ArchCommentDto> getResult() {
        return result;
    }

    public void setResult(Collection<ArchCommentDto> result) {
        this.result = result;
    }
}
