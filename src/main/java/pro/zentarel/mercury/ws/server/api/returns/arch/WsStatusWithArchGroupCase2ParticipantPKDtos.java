/*
 * Carries a collection of ArchGroupCase2ParticipantPKDto and the inherited WsStatus fields as one
 * web-service return value, created empty, from an exception or from a result collection.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchGroupCase2ParticipantPKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchGroupCase2ParticipantPKDtos extends WsStatus implements IWsStatusWithDtos<ArchGroupCase2ParticipantPKDto>{
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = -374939211L;
    /**
     * Holds whatever collection reference it is given, empty or null included, with no copy made.
     */
    private Collection<ArchGroupCase2ParticipantPKDto> dtos;
    public WsStatusWithArchGroupCase2ParticipantPKDtos(){
        super();
    }
    public WsStatusWithArchGroupCase2ParticipantPKDtos(Exception ex){
        super(ex);
    }    
    public WsStatusWithArchGroupCase2ParticipantPKDtos(Collection<ArchGroupCase2ParticipantPKDto> dtos) throws MercuryException{
        this();
        this.dtos = dtos;
    }
    public Collection<ArchGroupCase2ParticipantPKDto> getDtos() {
        return dtos;
    }
    /**
     * Replaces the stored reference outright; entries from an earlier collection are not merged
     * in.
     */
    public void setDtos(Collection<ArchGroupCase2ParticipantPKDto> dtos) {
        this.dtos = dtos;
    }
}
