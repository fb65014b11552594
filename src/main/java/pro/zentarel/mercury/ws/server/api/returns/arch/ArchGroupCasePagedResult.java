/*
 * Returns one page of ArchGroupCaseDto items together with the inherited paging fields of
 * PagingInfoTransportable, in the shape IPagedResult expects.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.ArchGroupCaseDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

@SuppressWarnings("unused")
public class ArchGroupCasePagedResult extends PagingInfoTransportable implements IPagedResult<ArchGroupCaseDto, PageTransportable> {
    private static final long serialVersionUID = 75647993L;

    /**
     * The wrapper is required, so the result element is expected even for an empty page, and
     * nillable lets a null collection be sent as nil.
     */
    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<ArchGroupCaseDto> result;

    public ArchGroupCasePagedResult() {
    }

    /**
     * super(pagingInfo) runs first and is the only call here that can throw MercuryException.
     */
    public ArchGroupCasePagedResult(PagingInfoTransportable pagingInfo, Collection<ArchGroupCaseDto> result) throws MercuryException {
        super(pagingInfo);
        this.result = result;
    }

    @Override
    public Collection<ArchGroupCaseDto> getResult() {
        return result;
    }

    public void setResult(Collection<ArchGroupCaseDto> result) {
        this.result = result;
    }
}
