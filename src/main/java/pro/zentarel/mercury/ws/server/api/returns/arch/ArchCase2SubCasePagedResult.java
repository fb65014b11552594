/*
 * Holds one page of ArchCase2SubCaseDto items. The paging fields are inherited from
 * PagingInfoTransportable, and the items sit in a collection that JAXB writes as a result element
 * holding one item element per entry.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.ArchCase2SubCaseDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

@SuppressWarnings("unused")
public class ArchCase2SubCasePagedResult extends PagingInfoTransportable implements IPagedResult<ArchCase2SubCaseDto, PageTransportable> {
    private static final long serialVersionUID = -1432034866L;

    /**
     * Because of nillable, a null collection appears as result with xsi:nil instead of vanishing,
     * while an empty one gives an empty result element.
     */
    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<ArchCase2SubCaseDto> result;

    /**
     * JAXB needs this no-argument constructor to unmarshal; it leaves result null.
     */
    public ArchCase2SubCasePagedResult() {
    }

    public ArchCase2SubCasePagedResult(PagingInfoTransportable pagingInfo, Collection<ArchCase2SubCaseDto> result) throws MercuryException {
        super(pagingInfo);
        this.result = result;
    }

    @Override
    public Collection<ArchCase2SubCaseDto> getResult() {
        return result;
    }

    public void setResult(Collection<ArchCase2SubCaseDto> result) {
        this.result = result;
    }
}
