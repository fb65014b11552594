/*
 * Bundles one ArchGroupCase2ParticipantDto with the inherited WsStatus fields as a web-service
 * result; an instance starts empty, from an exception or from a dto, and setDto can replace the
 * dto later.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import pro.zentarel.mercury.dto.ArchGroupCase2ParticipantDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchGroupCase2ParticipantDto extends WsStatus implements IWsStatusWithDto<ArchGroupCase2ParticipantDto>{
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = -1033577255L;
    /**
     * Stays null after the no-argument or exception constructor.
     */
    private ArchGroupCase2ParticipantDto dto;
    public WsStatusWithArchGroupCase2ParticipantDto(){
        super();
    }
    public WsStatusWithArchGroupCase2ParticipantDto(Exception ex){
        super(ex);
    }
    /**
     * Delegates to this() before storing the dto, so base setup matches the empty case.
     */
    public WsStatusWithArchGroupCase2ParticipantDto(ArchGroupCase2ParticipantDto dto) throws MercuryException{
        this();
        this.dto = dto;
    }
    public ArchGroupCase2ParticipantDto getDto() {
        return dto;
    }
    public void setDto(ArchGroupCase2ParticipantDto dto) {
        this.dto = dto;
    }
}
