/*
 * Serves type cases, keyed by Long, over a SOAP endpoint built from two collaborators. The
 * ITypeCaseLogic held by the base class handles type lookups, query-cache switching,
 * synchronization and sample headers. A separate TypeCaseIdentityLogic answers the three identity
 * lookups. Query methods pass a deferred call to the inherited listOf or singleOf helpers. The
 * void and header operations use their own try blocks, so any exception comes back as the error
 * form of their status.
 */
package pro.zentarel.mercury.ws.server.actions.attr;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.logic.api.attr.ITypeCaseLogic;
import pro.zentarel.mercury.logic.attr.TypeCaseIdentityLogic;
import pro.zentarel.mercury.ws.server.actions.EntityAction;
import pro.zentarel.mercury.ws.server.api.actions.attr.ITypeCaseAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithCaseHeader;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeCaseDto;
import pro.zentarel.mercury.ws.server.api.returns.attr.WsStatusWithTypeCaseDtos;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.attr.ITypeCaseAction")
public class TypeCaseAction extends EntityAction<TypeCase, Long, WsStatusWithTypeCaseDto, WsStatusWithTypeCaseDtos, WsStatus> implements ITypeCaseAction {

    /**
     * Answers the lookups by type code, object ID and root version context ID. It is held in its
     * own field and never taken from the base-class logic.
     */
    private final TypeCaseIdentityLogic identity;

    /**
     * Spring supplies both beans through this constructor; only the type-case logic goes to the
     * base class.
     */
    public TypeCaseAction(ITypeCaseLogic logic, TypeCaseIdentityLogic identity) {
        super(logic);
        this.identity = identity;
    }

    /**
     * The cast relies on the constructor having handed an ITypeCaseLogic to the base class.
     */
    private ITypeCaseLogic types() {
        return (ITypeCaseLogic) logic;
    }

    @Override
    public WsStatusWithTypeCaseDtos findLastVersionByTypeName(Context context, String typeName) {
        return listOf(() -> types().findLastVersionByTypeName(context, typeName));
    }

    @Override
    public WsStatusWithTypeCaseDtos findAllVersionByTypeName(Context context, String typeName) {
        return listOf(() -> types().findAllVersionByTypeName(context, typeName));
    }

    @Override
    public WsStatusWithTypeCaseDto findLastVersionByTypeCode(Context context, String typeCode) {
        // This is the only lookup here that yields a single DTO; the last-version lookup by type
        // name still returns a list.
        return singleOf(() -> types().findLastVersionByTypeCode(context, typeCode));
    }

    @Override
    public WsStatusWithTypeCaseDtos findAllVersionByTypeCode(Context context, String typeCode) {
        return listOf(() -> types().findAllVersionByTypeCode(context, typeCode));
    }

    @Override
    public WsStatusWithTypeCaseDtos getAllDocumentTypes(Context context) {
        return listOf(() -> types().getAllDocumentTypes(context));
    }

    @Override
    public WsStatusWithTypeCaseDtos getAllCaseTypes(Context context) {
        return listOf(() -> types().getAllCaseTypes(context));
    }

    @Override
    public WsStatus setQueryCacheEnabled(Context context, Boolean queryCacheEnabled) {
        try {
            // Boolean.TRUE.equals maps both null and FALSE to false, so only an explicit true
            // enables the cache; for example, a request without the flag disables it.
            types().setQueryCacheEnabled(context, Boolean.TRUE.equals(queryCacheEnabled));
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }

    @Override
    public WsStatus synchronizationWithCMIS(Context context) {
        try {
            // Only the absence of an exception is reported; nothing produced by the call reaches
            // the caller.
            types().synchronizationWithCMIS(context);
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }

    @Override
    public WsStatus checkSynchronizationWithCMIS(Context context) {
        try {
            // A check that finishes without throwing is reported as success, and any exception it
            // raises becomes the error status.
            types().checkSynchronizationWithCMIS(context);
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }

    @Override
    public WsStatusWithTypeCaseDtos findAllBySumControl(Context context, String sumControl) {
        return listOf(() -> types().findAllBySumControl(context, sumControl));
    }

    @Override
    public WsStatusWithTypeCaseDtos findLatestVersionBySumControl(Context context, String sumControl) {
        return listOf(() -> types().findLatestVersionBySumControl(context, sumControl));
    }

    @Override
    public WsStatusWithTypeCaseDtos findByKindCode(Context context, String kindCode) {
        return listOf(() -> types().findByKindCode(context, kindCode));
    }

    @Override
    public WsStatusWithTypeCaseDtos findByObjectIdAndRootVersionContextID(Context context, String objectID, String rootVersionContextID) {
        // The identity lookups go to the separate identity bean rather than the base logic.
        return listOf(() -> identity.findByObjectIdAndRootVersionContextID(context, objectID, rootVersionContextID));
    }

    @Override
    public WsStatusWithTypeCaseDtos findByIdentity(Context context, String typeCode, String objectID, String rootVersionContextID) {
        return listOf(() -> identity.findByIdentity(context, typeCode, objectID, rootVersionContextID));
    }

    @Override
    public WsStatusWithTypeCaseDtos findByIdentityPart(Context context, String typeCode, String objectID) {
        return listOf(() -> identity.findByIdentityPart(context, typeCode, objectID));
    }

    @Override
    public WsStatusWithCaseHeader getSampleCaseHeaderByTypeId(Context context, Long typeId) {
        try {
            // The header from the logic layer is wrapped as returned, without conversion to a DTO.
            // Any exception becomes the error form of WsStatusWithCaseHeader.
            return new WsStatusWithCaseHeader(types().getSampleCaseHeaderByTypeId(context, typeId));
        } catch (Exception e) {
            return new WsStatusWithCaseHeader(e);
        }
    }

    @Override
    public WsStatusWithCaseHeader getSampleCaseHeaderByTypeCode(Context context, String typeCode) {
        try {
            // Same wrapping as the lookup by type id, keyed by type code instead.
            return new WsStatusWithCaseHeader(types().getSampleCaseHeaderByTypeCode(context, typeCode));
        } catch (Exception e) {
            return new WsStatusWithCaseHeader(e);
        }
    }
}
