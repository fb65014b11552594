/*
 * Serves case view definitions, keyed by a String name, over a SOAP endpoint that adds create,
 * update, generate and drop operations to the generic entity ones. Each operation hands a deferred
 * lambda to the inherited singleOf helper, which runs the logic call and builds a
 * WsStatusWithCaseViewDefinitionDto from its single result. Create and update first turn the two
 * CaseDate bounds into the encoded form the logic layer takes, through CaseDateUtils.encodeDate.
 * Generate and drop pass their arguments on unchanged.
 */
package pro.zentarel.mercury.ws.server.actions.attr;

import java.util.Set;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.attrs.javax.CaseDate;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.CaseViewDefinition;
import pro.zentarel.mercury.logic.api.attr.ICaseViewDefinitionLogic;
import pro.zentarel.mercury.attrs.CaseDateUtils;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.attr.ICaseViewDefinitionAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithCaseViewDefinitionDto;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithCaseViewDefinitionDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.attr.ICaseViewDefinitionAction")
public class CaseViewDefinitionAction extends EntityAction<CaseViewDefinition, String, WsStatusWithCaseViewDefinitionDto, WsStatusWithCaseViewDefinitionDtos, WsStatus>
        implements ICaseViewDefinitionAction {

    public CaseViewDefinitionAction(ICaseViewDefinitionLogic logic) {
        super(logic);
    }

    /**
     * Narrows the inherited logic reference to the view-specific interface. The cast relies on the
     * constructor having passed an ICaseViewDefinitionLogic to the base class.
     */
    private ICaseViewDefinitionLogic views() {
        return (ICaseViewDefinitionLogic) logic;
    }

    @Override
    public WsStatusWithCaseViewDefinitionDto createView(Context context, String viewName, Set<String> typeParams, CaseDate dateFrom, CaseDate dateTo,
            String credentialsMode, Boolean skipHeaderFields, Boolean ignoreAlternateFields, String baseTypeCodes) {
        // Both dates are encoded inside the lambda, so an encoding failure is raised only when
        // singleOf invokes the call, not before it.
        return singleOf(() -> views().createView(context, viewName, typeParams, CaseDateUtils.encodeDate(dateFrom), CaseDateUtils.encodeDate(dateTo),
                credentialsMode, skipHeaderFields, ignoreAlternateFields, baseTypeCodes));
    }

    @Override
    public WsStatusWithCaseViewDefinitionDto updateView(Context context, String viewName, Set<String> typeParams, CaseDate dateFrom, CaseDate dateTo,
            String credentialsMode, Boolean skipHeaderFields, Boolean ignoreAlternateFields, String baseTypeCodes) {
        // Uses the same argument order and date encoding as createView; only the logic method
        // differs.
        return singleOf(() -> views().updateView(context, viewName, typeParams, CaseDateUtils.encodeDate(dateFrom), CaseDateUtils.encodeDate(dateTo),
                credentialsMode, skipHeaderFields, ignoreAlternateFields, baseTypeCodes));
    }

    @Override
    public WsStatusWithCaseViewDefinitionDto generateView(Context context, String viewName, boolean force) {
        // The force flag is forwarded exactly as given; its effect is decided by the logic layer.
        return singleOf(() -> views().generateView(context, viewName, force));
    }

    @Override
    public WsStatusWithCaseViewDefinitionDto dropView(Context context, String viewName) {
        return singleOf(() -> views().dropView(context, viewName));
    }
}
