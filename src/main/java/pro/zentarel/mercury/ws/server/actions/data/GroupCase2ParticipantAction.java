/*
 * Web-service endpoint for links between group cases and participants, keyed by the composite
 * GroupCase2ParticipantPK. Besides the inherited entity operations, it pages the links of one
 * group or of one participant. Each page is converted through the inherited paged helper, and
 * exceptions are returned as error statuses.
 */
package pro.zentarel.mercury.ws.server.actions.data;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.entities.data.GroupCase2Participant;
import pro.zentarel.mercury.entities.data.GroupCase2ParticipantPK;
import pro.zentarel.mercury.logic.api.data.IGroupCase2ParticipantLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.data.IGroupCase2ParticipantAction;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithGroupCase2ParticipantDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithGroupCase2ParticipantDtos;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithGroupCase2ParticipantPagedResult;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.IGroupCase2ParticipantAction")
public class GroupCase2ParticipantAction extends
        EntityAction<GroupCase2Participant, GroupCase2ParticipantPK, WsStatusWithGroupCase2ParticipantDto, WsStatusWithGroupCase2ParticipantDtos, WsStatusWithGroupCase2ParticipantPagedResult>
        implements IGroupCase2ParticipantAction {

    /**
     * The same object the superclass receives, kept with its specific type so that the finders
     * need no cast.
     */
    private final IGroupCase2ParticipantLogic groupCase2ParticipantLogic;

    public GroupCase2ParticipantAction(IGroupCase2ParticipantLogic logic) {
        super(logic);
        this.groupCase2ParticipantLogic = logic;
    }

    /**
     * groupId and page go to the logic unchanged; neither is checked here.
     */
    @Override
    public WsStatusWithGroupCase2ParticipantPagedResult findByGroupId(Context dctx, Long groupId,
            PageTransportable page) {
        try {
            return paged(groupCase2ParticipantLogic.findByGroupId(dctx, groupId, page));
        } catch (Exception e) {
            // Any exception from the lookup or from paging becomes an error status of the paged
            // type.
            return new WsStatusWithGroupCase2ParticipantPagedResult(e);
        }
    }

    /**
     * Mirrors findByGroupId, selecting the links by participant id instead.
     */
    @Override
    public WsStatusWithGroupCase2ParticipantPagedResult findByParticipantId(Context dctx, Long participantId,
            PageTransportable page) {
        try {
            return paged(groupCase2ParticipantLogic.findByParticipantId(dctx, participantId, page));
        } catch (Exception e) {
            return new WsStatusWithGroupCase2ParticipantPagedResult(e);
        }
    }
}
