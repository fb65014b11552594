/*
 * Paged list of case history streams for XML transport: paging data lives in the
 * PagingInfoTransportable parent and the items in result.
 */
package pro.zentarel.mercury.ws.server.api.returns;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlSeeAlso;

import pro.zentarel.mercury.business.data.api.BpmCaseHistoryStream;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;

@XmlSeeAlso({
	PagingInfoTransportable.class,
	BpmCaseHistoryStream.class
})
public class BpmCaseHistoryStreamPagedResult extends PagingInfoTransportable implements IPagedResult<BpmCaseHistoryStream, PageTransportable> {
	private static final long serialVersionUID = 2698842780998563644L;

	// Written as a result element wrapping one item element per entry; nillable lets a null
	// collection go out as a nil result element rather than being dropped.
	@XmlElementWrapper(name = "result", required=true, nillable=true)
	@XmlElement(name = "item")
	private Collection<BpmCaseHistoryStream> result;
	
	public BpmCaseHistoryStreamPagedResult() {
		super();
	}

	// The parent constructor takes the paging data; the field then holds the same collection the
	// source returned, with no copy made here.
	public BpmCaseHistoryStreamPagedResult(IPagedResult<BpmCaseHistoryStream, IPage> pagedResult) {
		super(pagedResult);
		result = pagedResult.getResult();
	}
	
	@Override
	public Collection<BpmCaseHistoryStream> getResult() {
		return result;
	}

	public void setResult(Collection<BpmCaseHistoryStream> result) {
		this.result = result;
	}
}
