package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchGroupCase2ParticipantDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/**
 * Carries one page of ArchGroupCase2ParticipantDto results with the WsStatus fields; pagedResult
 * is null when built with no arguments or from an exception.
 */
public class WsStatusWithArchGroupCase2ParticipantPagedResult 
        extends WsStatus 
        implements IWsStatusWithPagedResult<ArchGroupCase2ParticipantDto, PageTransportable, ArchGroupCase2ParticipantPagedResult>{

    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = 174392620L;
    /**
     * The paged result
     */
    private ArchGroupCase2ParticipantPagedResult pagedResult;
    /**
     * Constructor
     */
    public WsStatusWithArchGroupCase2ParticipantPagedResult(){
        super();
    }
    
    /**
     * Constructor
     * @param ex Exception
     */
    public WsStatusWithArchGroupCase2ParticipantPagedResult(Exception ex){
        super(ex);
    }
    
    /**
     * Constructor
     * @param pagingInfo PagingInfoTransportable
     * @param result Collection<ArchGroupCase2ParticipantDto>
     * @throws MercuryException Generic Exception thrown if an error occurred
     */
    public WsStatusWithArchGroupCase2ParticipantPagedResult(PagingInfoTransportable pagingInfo, Collection<ArchGroupCase2ParticipantDto> result) throws MercuryException{
        this();
        // Wraps the paging info and the rows into an ArchGroupCase2ParticipantPagedResult; if that
        // constructor throws, this constructor fails and no object is built.
        this.pagedResult = new ArchGroupCase2ParticipantPagedResult(pagingInfo, result);
    }
    
    /**
     * Get Paged Result
     * @return PagedResult<ArchGroupCase2ParticipantDto, PageTransportable>
     */
    public ArchGroupCase2ParticipantPagedResult getPagedResult() {
        return this.pagedResult;
    }
    /**
     * Set the Paged Result
     * @param pagedResult PagedResult<ArchGroupCase2ParticipantDto, PageTransportable>
     */
    public void setPagedResult(ArchGroupCase2ParticipantPagedResult pagedResult) {
        this.pagedResult = pagedResult;
    }
    
    /**
     * To string
     */
    @Override
    public String toString() {
        // Shows only the paged result and leaves out the status fields; gives the literal "null"
        // when no page is set, so printing an empty or failed response never throws.
        return (this.pagedResult == null) ? "null" : this.pagedResult.toString();
    }
}
