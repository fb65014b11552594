/*
 * Wraps one ArchGroupCase2ParticipantPKDto with the WsStatus state so a web-service call can
 * return a key dto and its status together.
 */
package pro.zentarel.mercury.ws.server.api.returns.arch;

import pro.zentarel.mercury.dto.ArchGroupCase2ParticipantPKDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithArchGroupCase2ParticipantPKDto extends WsStatus implements IWsStatusWithDto<ArchGroupCase2ParticipantPKDto>{
    /**
     * Serial Version UID
     */
    private static final long serialVersionUID = -1120473474L;
    /**
     * Null until set by the dto constructor or setDto; neither checks for null.
     */
    private ArchGroupCase2ParticipantPKDto dto;
    public WsStatusWithArchGroupCase2ParticipantPKDto(){
        super();
    }
    public WsStatusWithArchGroupCase2ParticipantPKDto(Exception ex){
        super(ex);
    }
    /**
     * Calls this() first so the inherited status starts as in the empty case.
     */
    public WsStatusWithArchGroupCase2ParticipantPKDto(ArchGroupCase2ParticipantPKDto dto) throws MercuryException{
        this();
        this.dto = dto;
    }
    public ArchGroupCase2ParticipantPKDto getDto() {
        return dto;
    }
    public void setDto(ArchGroupCase2ParticipantPKDto dto) {
        this.dto = dto;
    }
}
