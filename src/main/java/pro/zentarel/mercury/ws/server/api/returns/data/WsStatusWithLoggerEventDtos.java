/*
 * Holds a WsStatus together with a collection of LoggerEventDto through IWsStatusWithDtos. The
 * exception constructor sends its argument to WsStatus and does not set the collection. The result
 * constructor keeps the collection it is given as the same reference rather than a copy.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.LoggerEventDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithLoggerEventDtos extends WsStatus implements
        IWsStatusWithDtos<LoggerEventDto> {
    private static final long serialVersionUID = -1657145878L;
    private Collection<LoggerEventDto> dtos;

    public WsStatusWithLoggerEventDtos() {
    }

    public WsStatusWithLoggerEventDtos(Exception e) {
        super(e);
    }

    public WsStatusWithLoggerEventDtos(Collection<LoggerEventDto> result)
            throws MercuryException {
        this.dtos = result;
    }

    @Override
    public Collection<LoggerEventDto> getDtos() {
        // Returns the stored collection itself, so any change a caller makes to it also shows up
        // inside this object.
        return this.dtos;
    }

    @Override
    public void setDtos(Collection<LoggerEventDto> dtos) {
        this.dtos = dtos;
    }

}
