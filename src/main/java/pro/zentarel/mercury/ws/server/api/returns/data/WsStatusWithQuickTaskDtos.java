/*
 * Holds a WsStatus together with a collection of QuickTaskDto. An exception is handed to WsStatus
 * and leaves the collection unset. A passed collection is kept as the same object.
 */
package pro.zentarel.mercury.ws.server.api.returns.data;

import java.util.Collection;

import pro.zentarel.mercury.dto.QuickTaskDto;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;

public class WsStatusWithQuickTaskDtos extends WsStatus implements
        IWsStatusWithDtos<QuickTaskDto> {
    private static final long serialVersionUID = -43673838L;
    private Collection<QuickTaskDto> dtos;

    public WsStatusWithQuickTaskDtos() {
    }

    public WsStatusWithQuickTaskDtos(Exception e) {
        super(e);
    }

    public WsStatusWithQuickTaskDtos(Collection<QuickTaskDto> result)
            throws MercuryException {
        this.dtos = result;
    }

    @Override
    public Collection<QuickTaskDto> getDtos() {
        // Returns the stored collection itself, so any caller edits to it change this object.
        return this.dtos;
    }

    @Override
    public void setDtos(Collection<QuickTaskDto> dtos) {
        this.dtos = dtos;
    }

}
