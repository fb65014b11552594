/*
 * Web-service endpoint for ArchGroupCase2Participant entities, keyed by the composite
 * ArchGroupCase2ParticipantPK. All operations are inherited; the class only binds the generic
 * slots to its status classes and supplies the logic.
 */
package pro.zentarel.mercury.ws.server.actions.arch;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.entities.arch.ArchGroupCase2Participant;
import pro.zentarel.mercury.entities.arch.ArchGroupCase2ParticipantPK;
import pro.zentarel.mercury.logic.api.arch.IArchGroupCase2ParticipantLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.arch.IArchGroupCase2ParticipantAction;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchGroupCase2ParticipantDto;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchGroupCase2ParticipantDtos;
import pro.zentarel.mercury.ws.server.api.returns.arch.WsStatusWithArchGroupCase2ParticipantPagedResult;

/**
 * The key slot is the composite PK type, so lookups by key and key bags take
 * ArchGroupCase2ParticipantPK values, and the three status slots name the reflectively built
 * results.
 */
@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.arch.IArchGroupCase2ParticipantAction")
public class ArchGroupCase2ParticipantAction extends EntityAction<ArchGroupCase2Participant, ArchGroupCase2ParticipantPK, WsStatusWithArchGroupCase2ParticipantDto, WsStatusWithArchGroupCase2ParticipantDtos, WsStatusWithArchGroupCase2ParticipantPagedResult> implements IArchGroupCase2ParticipantAction {

    /**
     * The logic is stored by the base and used for every operation.
     */
    public ArchGroupCase2ParticipantAction(IArchGroupCase2ParticipantLogic logic) {
        super(logic);
    }
}
