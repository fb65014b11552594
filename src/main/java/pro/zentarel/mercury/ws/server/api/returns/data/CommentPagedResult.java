/*
 * Returns a page of CommentDto items plus the inherited paging info as an IPagedResult shaped for
 * JAXB. Calling code fills it through the two-argument constructor, and JAXB instead creates it
 * empty.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.CommentDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class CommentPagedResult extends PagingInfoTransportable implements IPagedResult<CommentDto, PageTransportable> {
    private static final long serialVersionUID = -990487437L;

    /**
     * Comments are wrapped in one result element with an item per comment, and nillable keeps a
     * null list visible as a nil element.
     */
    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<CommentDto> result;

    public CommentPagedResult() {
    }

    /**
     * Stores the collection reference itself, so clearing that collection afterward would also
     * empty this page.
     */
    public CommentPagedResult(PagingInfoTransportable pagingInfo, Collection<CommentDto> result) throws MercuryException {
        super(pagingInfo);
        this.result = result;
    }

    @Override
    public Collection<CommentDto> getResult() {
        return result;
    }

    public void setResult(Collection<CommentDto> result) {
        this.result = result;
    }

}
