/*
 * Holds one page of logger event records for a web service reply. The paging data lives in the
 * inherited PagingInfoTransportable part, and the records sit in one collection that also serves
 * IPagedResult.getResult.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;

import pro.zentarel.mercury.dto.LoggerEventDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.paging.IPagedResult;

public class LoggerEventPagedResult extends PagingInfoTransportable implements IPagedResult<LoggerEventDto, PageTransportable> {

    private static final long serialVersionUID = 334528264L;

    /**
     * Marshalled as a result element wrapping one item per entry; nillable lets a null collection
     * appear as a nil wrapper instead of being left out.
     */
    @XmlElementWrapper(name = "result", required = true, nillable = true)
    @XmlElement(name = "item")
    private Collection<LoggerEventDto> result;


    public LoggerEventPagedResult() {
        super();
    }

    public LoggerEventPagedResult(PagingInfoTransportable pagingInfo, Collection<LoggerEventDto> result)
            throws MercuryException {
        super(pagingInfo);

        this.result = result;
    }

    @Override
    public Collection<LoggerEventDto> getResult() {

        return result;
    }

    public void setResult(Collection<LoggerEventDto> result) {
        this.result = result;
    }

}
