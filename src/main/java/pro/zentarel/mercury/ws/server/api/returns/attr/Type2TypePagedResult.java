/*
 * Pairs one page of Type2TypeDto items with the paging fields inherited from
 * PagingInfoTransportable, and exposes the items through IPagedResult.
 */
package pro.zentarel.mercury.ws.server.api.returns.attr;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.Type2TypeDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class Type2TypePagedResult extends PagingInfoTransportable
        implements IPagedResult<Type2TypeDto, PageTransportable> {

    private static final long serialVersionUID = -1367304864L;

    /**
     * JAXB writes each element as item inside a required result wrapper; nillable lets a null
     * collection appear as a nil wrapper instead of being left out.
     */
    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")

    private Collection<Type2TypeDto> result;

    /**
     * JAXB needs this no-argument constructor when unmarshalling.
     */
    public Type2TypePagedResult() {
        super();
    }

    public Type2TypePagedResult(PagingInfoTransportable pagingInfo, Collection<Type2TypeDto> result)
            throws MercuryException {

        // pagingInfo goes to the superclass first; the collection is then kept by reference, not
        // copied.
        super(pagingInfo);
        this.result = result;
    }

    @Override
    public Collection<Type2TypeDto> getResult() {

        return result;
    }

    public void setResult(Collection<Type2TypeDto> result) {

        this.result = result;

    }
}
