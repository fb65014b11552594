/*
 * Packs one page of GroupCase2ParticipantDto rows and the inherited paging info into an
 * IPagedResult that JAXB can marshal. It either starts empty, as JAXB needs for unmarshalling, or
 * passes the paging info to PagingInfoTransportable before storing the rows, and getResult returns
 * that same collection.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.GroupCase2ParticipantDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class GroupCase2ParticipantPagedResult extends PagingInfoTransportable implements IPagedResult<GroupCase2ParticipantDto, PageTransportable> {
    private static final long serialVersionUID = -303039806L;

    /**
     * Marshals as a result wrapper with one item per row. The wrapper is required in the schema
     * and is written as nil when the collection is null.
     */
    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<GroupCase2ParticipantDto> result;

    public GroupCase2ParticipantPagedResult() {
    }

    public GroupCase2ParticipantPagedResult(PagingInfoTransportable pagingInfo, Collection<GroupCase2ParticipantDto> result) throws MercuryException {
        super(pagingInfo);
        this.result = result;
    }

    @Override
    public Collection<GroupCase2ParticipantDto> getResult() {
        return result;
    }

    public void setResult(Collection<GroupCase2ParticipantDto> result) {
        this.result = result;
    }

}
