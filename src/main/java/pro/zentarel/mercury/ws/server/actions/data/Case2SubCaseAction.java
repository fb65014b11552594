/*
 * Manages links between parent cases and their sub-cases, keyed by parent case id and field name,
 * as a SOAP endpoint over the injected ICase2SubCaseLogic. Three private helpers, one, bag and
 * count, take the logic call as a Callable, run it and convert the result to a DTO, a Long list or
 * a long count, turning any exception into an error status. Most endpoint methods only pick the
 * right helper and logic call. The paged lookup and removeByReferenceId keep their own try blocks
 * because their result shapes match no helper.
 */
package pro.zentarel.mercury.ws.server.actions.data;

import static pro.zentarel.mercury.dto.DtoObjectInitializer.dto;
import static pro.zentarel.mercury.dto.DtoObjectInitializer.dtos;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.Callable;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.Case2SubCaseDto;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.entities.data.Case2SubCase;
import pro.zentarel.mercury.logic.api.data.ICase2SubCaseLogic;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;
import pro.zentarel.mercury.ws.server.api.actions.data.ICase2SubCaseAction;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithLongBag;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithLongValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCase2SubCaseDto;
import pro.zentarel.mercury.ws.server.api.returns.data.WsStatusWithCase2SubCasePagedResult;

@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.data.ICase2SubCaseAction")
public class Case2SubCaseAction implements ICase2SubCaseAction {

    /**
     * Set once by constructor injection and used by every operation except echo.
     */
    private final ICase2SubCaseLogic logic;

    public Case2SubCaseAction(ICase2SubCaseLogic logic) {
        this.logic = logic;
    }

    /**
     * The call runs inside the try, so exceptions from the logic and from dto conversion both come
     * back as WsStatusWithCase2SubCaseDto errors.
     */
    private static WsStatusWithCase2SubCaseDto one(Callable<Case2SubCase> call) {
        try {
            return new WsStatusWithCase2SubCaseDto(dto(Case2SubCaseDto.class, call.call()));
        } catch (Exception e) {
            return new WsStatusWithCase2SubCaseDto(e);
        }
    }

    /**
     * Copies the returned collection into an ArrayList; if the logic returns null, the copy throws
     * NullPointerException, which the catch returns as an error status.
     */
    private static WsStatusWithLongBag bag(Callable<Collection<Long>> call) {
        try {
            return new WsStatusWithLongBag(new ArrayList<>(call.call()));
        } catch (Exception e) {
            return new WsStatusWithLongBag(e);
        }
    }

    /**
     * Widens the Integer from the logic to long, for example 3 becomes 3L; a null result throws
     * NullPointerException on longValue and is reported as an error status.
     */
    private static WsStatusWithLongValue count(Callable<Integer> call) {
        try {
            return new WsStatusWithLongValue(call.call().longValue());
        } catch (Exception e) {
            return new WsStatusWithLongValue(e);
        }
    }

    @Override
    public WsStatusWithStringValue echo(Context context, String someText) {
        return new WsStatusWithStringValue(someText);
    }

    @Override
    public WsStatus removeByReferenceId(Context context, Long case2SubCaseId) {
        try {
            // Removes by the link's own id rather than by parent and field; success has no
            // payload.
            logic.removeByReferenceId(context, case2SubCaseId);
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }

    @Override
    public WsStatusWithCase2SubCaseDto insert(Context context, Case2SubCase case2SubCase) {
        // The inserted link as returned by the logic is what gets converted and sent back.
        return one(() -> logic.insert(context, case2SubCase));
    }

    @Override
    public WsStatusWithCase2SubCaseDto findReferenceByKnownRelationShip(Context context, Long parentCaseId, String fieldName,
            Long subCaseId) {
        // Looks up the single link fixed by parent id, field name and sub-case id.
        return one(() -> logic.findReferenceByKnownRelationShip(context, parentCaseId, fieldName, subCaseId));
    }

    @Override
    public WsStatusWithCase2SubCaseDto findFirstReferenceByParentCaseIdAndFieldName(Context context, Long parentCaseId,
            String fieldName) {
        // Takes the first link for the parent and field, where
        // findReferencesByParentCaseIdAndFieldName returns them page by page.
        return one(() -> logic.findFirstReferenceByParentCaseIdAndFieldName(context, parentCaseId, fieldName));
    }

    @Override
    public WsStatusWithLongBag checkSubCaseIdByParentCaseIdAndFieldName(Context context, Long parentCaseId, String fieldName,
            Collection<Long> subCaseIdsToCheck) {
        // The ids to check are copied into an ArrayList inside the lambda, so a null collection
        // throws there and bag reports it as an error status.
        return bag(() -> logic.checkSubCaseIdByParentCaseIdAndFieldName(context, parentCaseId, fieldName,
                new ArrayList<>(subCaseIdsToCheck)));
    }

    @Override
    public WsStatusWithCase2SubCasePagedResult findReferencesByParentCaseIdAndFieldName(Context context, Long parentCaseId,
            String fieldName, PageTransportable page) {
        try {
            // Has its own try because the result needs both paging metadata and a DTO list, which
            // none of the helpers produce.
            IPagedResult<Case2SubCase, IPage> result = logic.findReferencesByParentCaseIdAndFieldName(context, parentCaseId,
                    fieldName, page);
            // Paging info and the converted rows come from the same result object, so they
            // describe the same page.
            return new WsStatusWithCase2SubCasePagedResult(new PagingInfoTransportable(result),
                    dtos(Case2SubCaseDto.class, result.getResult()));
        } catch (Exception e) {
            return new WsStatusWithCase2SubCasePagedResult(e);
        }
    }

    @Override
    public WsStatusWithLongBag findSubCaseIdsByParentCaseIdAndFieldName(Context context, Long parentCaseId, String fieldName) {
        // Returns only the sub-case ids, not the link records.
        return bag(() -> logic.findSubCaseIdsByParentCaseIdAndFieldName(context, parentCaseId, fieldName));
    }

    @Override
    public WsStatusWithLongBag findAllReferenceIdsByParentCaseId(Context context, Long parentCaseId) {
        // Ids of every link under the parent, across all field names.
        return bag(() -> logic.findAllReferenceIdsByParentCaseId(context, parentCaseId));
    }

    @Override
    public WsStatusWithLongValue removeSubCase(Context context, Long parentCaseId, String fieldName, Long subCaseId) {
        // Narrowest removal: one sub-case under one field; count reports the number the logic
        // returns.
        return count(() -> logic.remove(context, parentCaseId, fieldName, subCaseId));
    }

    @Override
    public WsStatusWithLongValue removeSubCasesList(Context context, Long parentCaseId, String fieldName) {
        // Same logic method with no sub-case id, covering every sub-case under the field.
        return count(() -> logic.remove(context, parentCaseId, fieldName));
    }

    @Override
    public WsStatusWithLongValue removeSubCasesAll(Context context, Long parentCaseId) {
        // Broadest removal: every link of the parent regardless of field.
        return count(() -> logic.remove(context, parentCaseId));
    }
}
