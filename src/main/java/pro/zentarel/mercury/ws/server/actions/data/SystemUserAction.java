/*
 * Serves SystemUser entities over JAX-WS and adds a lookup of one user by login plus two listings,
 * real users and technical users, each calling ISystemUserLogic and turning any Exception into an
 * error response.
 */
package pro.zentarel.mercury.ws.server.actions.data;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.logic.api.data.ISystemUserLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.data.ISystemUserAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithSystemUserDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithSystemUserDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.ISystemUserAction")
public class SystemUserAction extends EntityAction<SystemUser, Long, WsStatusWithSystemUserDto, WsStatusWithSystemUserDtos, WsStatus> implements ISystemUserAction {

    /**
     * Typed handle on the logic that is also passed to the superclass, so the extra operations
     * call ISystemUserLogic directly.
     */
    private final ISystemUserLogic systemUserLogic;

    public SystemUserAction(ISystemUserLogic logic) {
        super(logic);
        this.systemUserLogic = logic;
    }

    @Override
    public WsStatusWithSystemUserDto findByLogin(Context context, String login) {
        try {
            // Uses single because a login lookup yields one entity; on failure a
            // WsStatusWithSystemUserDto is built from the exception.
            return single(systemUserLogic.findByLogin(context, login));
        } catch (Exception e) {
            return new WsStatusWithSystemUserDto(e);
        }
    }

    @Override
    public WsStatusWithSystemUserDtos getAllRealUsers(Context context) {
        try {
            // The two listings differ only in which logic method picks the users; both go through
            // list and the same error wrapping.
            return list(systemUserLogic.getAllRealUsers(context));
        } catch (Exception e) {
            return new WsStatusWithSystemUserDtos(e);
        }
    }

    @Override
    public WsStatusWithSystemUserDtos getAllTechnicalUsers(Context context) {
        try {
            return list(systemUserLogic.getAllTechnicalUsers(context));
        } catch (Exception e) {
            return new WsStatusWithSystemUserDtos(e);
        }
    }
}
