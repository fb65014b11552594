/*
 * Serves type parameter roles, keyed by Long, over a SOAP endpoint. It adds role lookups by type
 * code and by role names, and two queries for the parameters a type lets a caller write or read.
 * The role lookups pass deferred calls to the inherited listOf helper. The two parameter queries
 * wrap the logic result in a WsStatusWithStringBag and turn any exception into its error form.
 */
package pro.zentarel.mercury.ws.server.actions.attr;

import java.util.Collection;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.TypeParamRole;
import pro.zentarel.mercury.logic.api.attr.ITypeParamRoleLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.attr.ITypeParamRoleAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringBag;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeParamRoleDto;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeParamRoleDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.attr.ITypeParamRoleAction")
public class TypeParamRoleAction extends EntityAction<TypeParamRole, Long, WsStatusWithTypeParamRoleDto, WsStatusWithTypeParamRoleDtos, WsStatus> implements ITypeParamRoleAction {

    public TypeParamRoleAction(ITypeParamRoleLogic logic) {
        super(logic);
    }

    /**
     * The cast relies on the constructor having handed an ITypeParamRoleLogic to the base class.
     */
    private ITypeParamRoleLogic roles() {
        return (ITypeParamRoleLogic) logic;
    }

    @Override
    public WsStatusWithTypeParamRoleDtos findAllByTypeCode(Context context, String typeCode) {
        return listOf(() -> roles().findAllByTypeCode(context, typeCode));
    }

    @Override
    public WsStatusWithTypeParamRoleDtos findAllByRoleName(Context context, String roleName) {
        return listOf(() -> roles().findAllByRoleName(context, roleName));
    }

    @Override
    public WsStatusWithTypeParamRoleDtos findAllForRoleNames(Context context, Collection<String> roleNames) {
        // The collection of role names is forwarded as given; how empty or duplicate names are
        // treated is left to the logic layer.
        return listOf(() -> roles().findAllForRoleNames(context, roleNames));
    }

    @Override
    public WsStatusWithTypeParamRoleDtos findAllForRoleNamesByTypeCode(Context context, Collection<String> roleNames, String typeCode) {
        return listOf(() -> roles().findAllForRoleNamesByTypeCode(context, roleNames, typeCode));
    }

    @Override
    public WsStatusWithStringBag loadWritableParams(Context context, String typeCode) {
        try {
            // The bag of parameter names comes back as the logic layer returned it, without
            // conversion.
            return new WsStatusWithStringBag(roles().loadWritableParams(context, typeCode));
        } catch (Exception e) {
            return new WsStatusWithStringBag(e);
        }
    }

    @Override
    public WsStatusWithStringBag loadReadableParams(Context context, String typeCode) {
        try {
            // Mirrors loadWritableParams, calling the readable-parameter query instead.
            return new WsStatusWithStringBag(roles().loadReadableParams(context, typeCode));
        } catch (Exception e) {
            return new WsStatusWithStringBag(e);
        }
    }
}
