/*
 * Pairs a WsStatus with one LucLockDto. The exception constructor leaves the dto null, while the
 * dto constructor leaves the status to whatever the WsStatus no-argument constructor sets.
 */
package pro.zentarel.mercury.ws.server.api.returns.lucene;

import pro.zentarel.mercury.dto.LucLockDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

/**
 * Ответ с моделью
 */
public class WsStatusWithLucLockDto extends WsStatus implements IWsStatusWithDto<LucLockDto> {

    private static final long serialVersionUID = -1536844178L;
    /**
     * модель
     */
    private LucLockDto dto;

    public WsStatusWithLucLockDto() {
    }


    public WsStatusWithLucLockDto(Exception ex) {
        super(ex);
    }


    public WsStatusWithLucLockDto(LucLockDto dto) throws MercuryException {
        this.dto = dto;
    }

    public LucLockDto getDto() {
        return dto;
    }

    /**
     * Overwrites any dto given to the constructor.
     */
    public void setDto(LucLockDto dto) {
        this.dto = dto;
    }
}
