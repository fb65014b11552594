/*
 * Packages a page of ArchGroupCase2ParticipantDto entries with paging info for the web-service
 * layer. The paging fields are inherited from PagingInfoTransportable, and the entries form a
 * collection that JAXB writes as result with nested item elements.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.ArchGroupCase2ParticipantDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

@SuppressWarnings("unused")
public class ArchGroupCase2ParticipantPagedResult extends PagingInfoTransportable implements IPagedResult<ArchGroupCase2ParticipantDto, PageTransportable> {
    /**
     * Any change breaks Java deserialization of instances serialized under the old value.
     */
    private static final long serialVersionUID = 24110904L;

    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<ArchGroupCase2ParticipantDto> result;

    public ArchGroupCase2ParticipantPagedResult() {
    }

    public ArchGroupCase2ParticipantPagedResult(PagingInfoTransportable pagingInfo, Collection<ArchGroupCase2ParticipantDto> result) throws MercuryException {
        super(pagingInfo);
        this.result = result;
    }

    @Override
    public Collection<ArchGroupCase2ParticipantDto> getResult() {
        return result;
    }

    public void setResult(Collection<ArchGroupCase2ParticipantDto> result) {
        this.result = result;
    }
}
