/*
 * Carries one page of ArchQuickTaskDto items, pairing the paging information of its
 * PagingInfoTransportable superclass with a collection exposed through IPagedResult.getResult.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.ArchQuickTaskDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

@SuppressWarnings("unused")
public class ArchQuickTaskPagedResult extends PagingInfoTransportable implements IPagedResult<ArchQuickTaskDto, PageTransportable> {
    private static final long serialVersionUID = -262569642L;

    /**
     * Marshalled as a result element with one item per task; nillable turns a null collection into
     * an explicit nil result element instead of omitting it.
     */
    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<ArchQuickTaskDto> result;

    /**
     * Needed by JAXB for unmarshalling; result stays null until it is set.
     */
    public ArchQuickTaskPagedResult() {
    }

    public ArchQuickTaskPagedResult(PagingInfoTransportable pagingInfo, Collection<ArchQuickTaskDto> result) throws MercuryException {
        super(pagingInfo);
        this.result = result;
    }

    @Override
    public Collection<ArchQuickTaskDto> getResult() {
        return result;
    }

    public void setResult(Collection<ArchQuickTaskDto> result) {
        this.result = result;
    }
}
