/*
 * Returns a collection of ArchGroupCase2ParticipantDto with the status inherited from WsStatus in
 * one web-service response, built empty, from an exception or from the results.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import java.util.Collection;

import pro.zentarel.mercury.dto.ArchGroupCase2ParticipantDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchGroupCase2ParticipantDtos extends WsStatus implements IWsStatusWithDtos<ArchGroupCase2ParticipantDto>{
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = -1976123718L;
    /**
     * Shares the reference passed in, not a copy; changes to that collection after construction
     * show up in getDtos.
     */
    private Collection<ArchGroupCase2ParticipantDto> dtos;
    public WsStatusWithArchGroupCase2ParticipantDtos(){
        super();
    }
    /**
     * The exception goes to WsStatus; dtos remains null.
     */
    public WsStatusWithArchGroupCase2ParticipantDtos(Exception ex){
        super(ex);
    }    
    public WsStatusWithArchGroupCase2ParticipantDtos(Collection<ArchGroupCase2ParticipantDto> dtos) throws MercuryException{
        this();
        this.dtos = dtos;
    }
    public Collection<ArchGroupCase2ParticipantDto> getDtos() {
        return dtos;
    }
    public void setDtos(Collection<ArchGroupCase2ParticipantDto> dtos) {
        this.dtos = dtos;
    }
}
