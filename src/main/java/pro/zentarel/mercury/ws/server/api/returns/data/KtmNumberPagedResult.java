/*
 * Holds one page of KtmNumberDto results for a web service reply. The paging fields are inherited
 * from PagingInfoTransportable, and the page items sit in one collection. It can be created empty
 * and filled through setResult, or built at once from paging info and items.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.KtmNumberDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class KtmNumberPagedResult extends PagingInfoTransportable implements IPagedResult<KtmNumberDto, PageTransportable> {

    private static final long serialVersionUID = -1584071291L;

    /**
     * JAXB writes the collection inside a result wrapper with one item element each; a null
     * collection is written as a nil result element.
     */
    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<KtmNumberDto> result;


    public KtmNumberPagedResult() {
        super();
    }

    public KtmNumberPagedResult(PagingInfoTransportable pagingInfo, Collection<KtmNumberDto> result)
            throws MercuryException {
        super(pagingInfo);

        this.result = result;
    }

    @Override
    public Collection<KtmNumberDto> getResult() {

        return result;
    }

    public void setResult(Collection<KtmNumberDto> result) {
        this.result = result;
    }

}
