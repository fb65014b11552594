/*
 * Transports one page of MrcCaseHistoryStream items over XML binding. The paging metadata comes
 * from the PagingInfoTransportable parent, which the copy constructor fills from the logic-layer
 * paged result. The items go in a separate field. The no-arg constructor leaves result null until
 * setResult is called.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlSeeAlso;

import pro.zentarel.mercury.business.data.api.MrcCaseHistoryStream;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

@XmlSeeAlso({
    PagingInfoTransportable.class
})
public class MrcCaseHistoryStreamPagedResult
    extends PagingInfoTransportable
    implements IPagedResult<MrcCaseHistoryStream, PageTransportable>
{

    private static final long serialVersionUID = 6383031959902881434L;
    // Marshals as a result element that is written even when the collection is null, with each
    // entry as an item child.
    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<MrcCaseHistoryStream> result;

    public MrcCaseHistoryStreamPagedResult() {
    }

    public MrcCaseHistoryStreamPagedResult(IPagedResult<MrcCaseHistoryStream, IPage> pagedResult) {
        super(pagedResult);
        // Stores the very collection reference that getResult returns; the paging fields are
        // handled by the parent constructor.
        result = pagedResult.getResult();
    }

	@Override
    public Collection<MrcCaseHistoryStream> getResult() {
        return this.result;
    }

    public void setResult(Collection<MrcCaseHistoryStream> result) {
        this.result = result;
    }

}
