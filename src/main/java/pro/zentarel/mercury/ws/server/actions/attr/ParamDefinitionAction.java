/*
 * Serves parameter definitions, keyed by the composite ParamDefinitionPK, over a SOAP endpoint. On
 * top of the generic entity operations it adds value encoding, name/value pair lookups, reloading
 * of predefined definitions and definition queries. Pair lookups go through the private pair and
 * pairs helpers, which run the logic call and copy each NameValuePair into a NameValuePairBean for
 * the response. Definition queries use the inherited singleOf and listOf helpers. The pair helpers
 * and the hand-written try blocks report any exception inside the returned status instead of
 * throwing it.
 */
package pro.zentarel.mercury.ws.server.actions.attr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pl.slawas.entities.NameValuePair;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.ParamDefinitionPK;
import pro.zentarel.mercury.entities.beans.NameValuePairBean;
import pro.zentarel.mercury.logic.api.attr.IParamDefinitionLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.attr.IParamDefinitionAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithParamDefinitionDto;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithParamDefinitionDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.attr.IParamDefinitionAction")
public class ParamDefinitionAction extends EntityAction<ParamDefinition, ParamDefinitionPK, WsStatusWithParamDefinitionDto, WsStatusWithParamDefinitionDtos, WsStatus>
        implements IParamDefinitionAction {

    public ParamDefinitionAction(IParamDefinitionLogic logic) {
        super(logic);
    }

    /**
     * The cast relies on the constructor having handed an IParamDefinitionLogic to the base class.
     */
    private IParamDefinitionLogic definitions() {
        return (IParamDefinitionLogic) logic;
    }

    @Override
    public WsStatusWithStringValue encodeValue(Context context, ParamDefinition entityObject, String value) {
        try {
            // The logic layer does the encoding; this method only wraps the string it returns.
            return new WsStatusWithStringValue(definitions().encodeValue(context, entityObject, value));
        } catch (Exception e) {
            // Catching Exception turns checked and runtime failures alike into an error status, so
            // callers see a failure only through the status.
            return new WsStatusWithStringValue(e);
        }
    }

    /**
     * Runs the loader once and copies the name and value of the returned pair into a
     * NameValuePairBean. The response then carries that bean, whatever NameValuePair
     * implementation the logic layer produced.
     */
    private static WsStatusWithNameValuePairDto pair(Callable<NameValuePair> loader) {
        try {
            NameValuePair nvp = loader.call();
            // A null pair from the loader makes nvp.getName() throw NullPointerException, which
            // the catch below turns into an error status.
            return new WsStatusWithNameValuePairDto(new NameValuePairBean(nvp.getName(), nvp.getValue()));
        } catch (Exception e) {
            return new WsStatusWithNameValuePairDto(e);
        }
    }

    /**
     * Works like pair but for a list: the loader is called once and each element is copied in
     * iteration order, so the response keeps the logic layer's ordering. An empty list gives an
     * empty, successful result.
     */
    private static WsStatusWithNameValuePairDtos pairs(Callable<List<NameValuePair>> loader) {
        try {
            List<NameValuePairBean> result = new ArrayList<>();
            // A null list or a null element throws NullPointerException. The partly filled result
            // is then dropped and an error status is returned instead.
            for (NameValuePair nvp : loader.call()) {
                result.add(new NameValuePairBean(nvp.getName(), nvp.getValue()));
            }
            return new WsStatusWithNameValuePairDtos(result);
        } catch (Exception e) {
            return new WsStatusWithNameValuePairDtos(e);
        }
    }

    @Override
    public WsStatusWithNameValuePairDto getValue(Context context, ParamDefinition entityObject, String key) {
        return pair(() -> definitions().getValue(context, entityObject, key));
    }

    @Override
    public WsStatusWithNameValuePairDto getValueWithArg3(Context context, ParamDefinition paramDefinition, String key, boolean arg3) {
        // arg3 is forwarded unchanged to the logic method of the same name.
        return pair(() -> definitions().getValueWithArg3(context, paramDefinition, key, arg3));
    }

    @Override
    public WsStatusWithNameValuePairDtos getValues(Context context, ParamDefinition entityObject, ParamDefinition superiorLov, String superiorKey) {
        return pairs(() -> definitions().getValues(context, entityObject, superiorLov, superiorKey));
    }

    @Override
    public WsStatusWithNameValuePairDtos getValuesLastVersion(Context context, String paramDefinitionName, String superiorParamDefinitionName, String superiorKey) {
        // The service operation getValuesLastVersion maps onto the logic method
        // getValuesLastVersions, which works from definition names rather than ParamDefinition
        // objects.
        return pairs(() -> definitions().getValuesLastVersions(context, paramDefinitionName, superiorParamDefinitionName, superiorKey));
    }

    @Override
    public WsStatus reloadPredefinedDefinitions(Context context) {
        try {
            definitions().reloadPredefinedDefinitions();
            // Success is signalled by a WsStatus built with no arguments, and failure by one built
            // from the caught exception.
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }

    @Override
    public WsStatusWithParamDefinitionDtos findForCasesOnlyAllVersions(Context context) {
        // The lambda defers the query, so it runs only when the inherited listOf helper invokes
        // it; the single lookups below do the same through singleOf.
        return listOf(() -> definitions().findForCasesOnlyAllVersions(context));
    }

    @Override
    public WsStatusWithParamDefinitionDtos findForDocumentsOnlyAllVersions(Context context) {
        return listOf(() -> definitions().findForDocumentsOnlyAllVersions(context));
    }

    @Override
    public WsStatusWithParamDefinitionDto findLastVersionByDefinitionName(Context context, String definitionName) {
        return singleOf(() -> definitions().findLastVersionByDefinitionName(context, definitionName));
    }

    @Override
    public WsStatusWithParamDefinitionDtos findLastVersionsByDefinitionNames(Context context, Collection<String> definitionNameList) {
        return listOf(() -> definitions().findLastVersionsByDefinitionNames(context, definitionNameList));
    }

    @Override
    public WsStatusWithParamDefinitionDto findLatestByNameAndType(Context context, String definitionName, String paramType, String subType) {
        return singleOf(() -> definitions().findLatestByNameAndType(context, definitionName, paramType, subType));
    }
}
