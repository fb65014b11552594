package pro.zentarel.mercury.ws.server.actions.data;

import java.util.Collection;
import java.util.List;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.CaseLastUpdatedBufferDto;
import pro.zentarel.mercury.dto.DtoObjectInitializer;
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

    @Override
    @SuppressWarnings("unchecked")
    public WsStatusWithCaseLastUpdatedBufferDtos findLastModifiedByCaseIds(Context context, List<Long> caseIds) {
        try {
            List<?> dtos = new DtoObjectInitializer(CaseLastUpdatedBufferDto.class, false)
                    .initObjs(logic.findLastModifiedByCaseIds(context, caseIds));
            return new WsStatusWithCaseLastUpdatedBufferDtos((Collection<CaseLastUpdatedBufferDto>) dtos);
        } catch (Exception e) {
            return new WsStatusWithCaseLastUpdatedBufferDtos(e);
        }
    }
}
