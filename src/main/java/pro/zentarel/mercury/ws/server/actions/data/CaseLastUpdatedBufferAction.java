/*
 * Web-service endpoint that reports, for a list of case ids, the last-modified records found by
 * ICaseLastUpdatedBufferLogic, converted to CaseLastUpdatedBufferDto objects.
 */
package pro.zentarel.mercury.ws.server.actions.data;

import static pro.zentarel.mercury.dto.DtoObjectInitializer.dtos;

import java.util.List;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.CaseLastUpdatedBufferDto;
import pro.zentarel.mercury.logic.api.data.ICaseLastUpdatedBufferLogic;
import pro.zentarel.mercury.ws.server.api.actions.data.ICaseLastUpdatedBufferAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCaseLastUpdatedBufferDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.ICaseLastUpdatedBufferAction")
public class CaseLastUpdatedBufferAction implements ICaseLastUpdatedBufferAction {

    private final ICaseLastUpdatedBufferLogic logic;

    public CaseLastUpdatedBufferAction(ICaseLastUpdatedBufferLogic logic) {
        this.logic = logic;
    }

    @Override
    public WsStatusWithStringValue echo(Context context, String someText) {
        return new WsStatusWithStringValue(someText);
    }

    /**
     * The id list goes to the logic unchanged, so null or duplicate ids are not filtered here. The
     * entities found are mapped to DTOs by DtoObjectInitializer.dtos, and an exception from either
     * step is returned as an error status.
     */
    @Override
    public WsStatusWithCaseLastUpdatedBufferDtos findLastModifiedByCaseIds(Context context, List<Long> caseIds) {
        try {
            return new WsStatusWithCaseLastUpdatedBufferDtos(
                    dtos(CaseLastUpdatedBufferDto.class, logic.findLastModifiedByCaseIds(context, caseIds)));
        } catch (Exception e) {
            return new WsStatusWithCaseLastUpdatedBufferDtos(e);
        }
    }
}
