/*
 * Bundles a page of Case2SubCaseDto entries with the inherited paging info and implements
 * IPagedResult, so logic code can handle it like any other paged result. The full constructor
 * sends the paging info to PagingInfoTransportable first and then stores the entries.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.Case2SubCaseDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class Case2SubCasePagedResult extends PagingInfoTransportable implements IPagedResult<Case2SubCaseDto, PageTransportable> {
    private static final long serialVersionUID = -889664764L;

    /**
     * Marshals as one result element with an item per entry; for example, three entries give three
     * item children. An empty collection gives an empty result element.
     */
    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<Case2SubCaseDto> result;

    public Case2SubCasePagedResult() {
    }

    public Case2SubCasePagedResult(PagingInfoTransportable pagingInfo, Collection<Case2SubCaseDto> result) throws MercuryException {
        super(pagingInfo);
        this.result = result;
    }

    @Override
    public Collection<Case2SubCaseDto> getResult() {
        return result;
    }

    public void setResult(Collection<Case2SubCaseDto> result) {
        this.result = result;
    }

}
