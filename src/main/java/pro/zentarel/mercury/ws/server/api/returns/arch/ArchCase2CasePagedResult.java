package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.ArchCase2CaseDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

/**
 * One page of ArchCase2CaseDto items, with paging fields inherited from PagingInfoTransportable.
 */
public class ArchCase2CasePagedResult extends PagingInfoTransportable implements IPagedResult<ArchCase2CaseDto, PageTransportable> {
    /**
     * Changing this value makes instances serialized under the old value fail to deserialize.
     */
    private static final long serialVersionUID = -6018347206612953770L;

    /**
     * Items appear as "item" children inside a "result" wrapper; a null collection is sent as an
     * explicit nil wrapper.
     */
    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<ArchCase2CaseDto> result;

    /**
     * Used by JAXB when unmarshalling; result stays null until it is set.
     */
    public ArchCase2CasePagedResult() {
    }

    /**
     * Copies the paging data, then stores the items as given.
     */
    public ArchCase2CasePagedResult(PagingInfoTransportable pagingInfo, Collection<ArchCase2CaseDto> result) throws MercuryException {
        // Only this super call can raise the declared MercuryException, since the assignment below
        // cannot throw. If it throws, no result is stored.
        super(pagingInfo);
        this.result = result;
    }

    @Override
    public Collection<ArchCase2CaseDto> getResult() {
        // Returns the stored collection itself, so changes by callers show in this page.
        return result;
    }

    public void setResult(Collection<ArchCase2CaseDto> result) {
        this.result = result;
    }
}
