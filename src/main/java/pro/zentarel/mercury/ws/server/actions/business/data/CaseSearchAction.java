/*
 * Exposes Lucene case search and grouping as a SOAP service backed by CaseSearchBusiness. Each
 * search or grouping call returns a CaseSearchBusiness.Result. objects converts that result to
 * DTOs under the caller's context, or xml has the same business render it, and both copy the
 * result's query statistics onto the status. The shorter variants forward with a null result type
 * name. Every exception, including one raised during conversion, is returned inside the status
 * rather than thrown.
 */
package pro.zentarel.mercury.ws.server.actions.business.data;

import javax.jws.WebService;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.business.lucene.CaseSearchBusiness;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.ws.server.api.actions.business.data.ICaseSearchAction;
import pro.zentarel.mercury.ws.server.api.returns.DtoMrcDataUtils;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithCaseNarrativePagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcObjectSearchResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithXMLSearchResult;

/**
 * Case search in the Lucene index and grouping; a query that cannot be
 * parsed comes back as an error in the status.
 */
@Component
@WebService(endpointInterface = "pro.zentarel.mercury.ws.server.api.actions.business.data.ICaseSearchAction")
public class CaseSearchAction implements ICaseSearchAction {

    /**
     * The only collaborator: it both runs the searches and renders their results as XML.
     */
    private final CaseSearchBusiness business;

    public CaseSearchAction(CaseSearchBusiness business) {
        this.business = business;
    }

    @Override
    public WsStatusWithStringValue echo(Context context, String someText) {
        return new WsStatusWithStringValue(someText);
    }

    @Override
    public WsStatusWithMrcObjectSearchResult searchByQuery(Context context, String query, PageTransportable page,
            String sortClause) {
        // Forwards with a null resultTypeName, so both overloads share one search path and one
        // error handling.
        return searchByQueryWithResultType(context, query, page, sortClause, null);
    }

    @Override
    public WsStatusWithCaseNarrativePagedResult searchNarrativeByQuery(Context context, String query,
            PageTransportable page, String sortClause) {
        try {
            // This search receives no context, and its narrative result goes into the status
            // without conversion.
            return new WsStatusWithCaseNarrativePagedResult(business.searchNarrativeByQuery(query, page, sortClause));
        } catch (Exception e) {
            return new WsStatusWithCaseNarrativePagedResult(e);
        }
    }

    @Override
    public WsStatusWithXMLSearchResult searchByQueryXML(Context context, String query, PageTransportable page,
            String sortClause) {
        return searchByQueryWithResultTypeXML(context, query, page, sortClause, null);
    }

    @Override
    public WsStatusWithMrcObjectSearchResult searchByQueryWithResultType(Context context, String query,
            PageTransportable page, String sortClause, String resultTypeName) {
        try {
            // objects runs inside this try, so a DTO conversion failure is caught the same way as
            // a search failure.
            return objects(context, business.searchByQuery(context, query, page, sortClause, resultTypeName));
        } catch (Exception e) {
            return new WsStatusWithMrcObjectSearchResult(e);
        }
    }

    @Override
    public WsStatusWithXMLSearchResult searchByQueryWithResultTypeXML(Context context, String query,
            PageTransportable page, String sortClause, String resultTypeName) {
        try {
            // Rendering to XML also happens inside the try, so an exception from toXML becomes an
            // error status here.
            return xml(business.searchByQuery(context, query, page, sortClause, resultTypeName));
        } catch (Exception e) {
            return new WsStatusWithXMLSearchResult(e);
        }
    }

    @Override
    public WsStatusWithMrcObjectSearchResult groupByQuery(Context context, String query, String groupByClause,
            PageTransportable page, String resultTypeName, String resultPkPropertyName) {
        try {
            return objects(context,
                    business.groupByQuery(context, query, groupByClause, page, resultTypeName, resultPkPropertyName));
        } catch (Exception e) {
            return new WsStatusWithMrcObjectSearchResult(e);
        }
    }

    @Override
    public WsStatusWithXMLSearchResult groupByQueryXML(Context context, String query, String groupByClause,
            PageTransportable page, String resultTypeName, String resultPkPropertyName) {
        try {
            return xml(business.groupByQuery(context, query, groupByClause, page, resultTypeName, resultPkPropertyName));
        } catch (Exception e) {
            return new WsStatusWithXMLSearchResult(e);
        }
    }

    /**
     * Builds the status from the DTO form of result.paged and then attaches result.stats, so the
     * caller gets both the page and the statistics of the query.
     */
    private static WsStatusWithMrcObjectSearchResult objects(Context context, CaseSearchBusiness.Result result) {
        WsStatusWithMrcObjectSearchResult status = new WsStatusWithMrcObjectSearchResult(
                DtoMrcDataUtils.toDtoMrcObject(context, result.paged));
        status.setQueryStats(result.stats);
        return status;
    }

    /**
     * An instance method, unlike objects, because rendering needs the business field. Exceptions
     * from toXML propagate to the catch of the calling endpoint.
     */
    private WsStatusWithXMLSearchResult xml(CaseSearchBusiness.Result result) throws Exception {
        WsStatusWithXMLSearchResult status = new WsStatusWithXMLSearchResult(business.toXML(result));
        status.setQueryStats(result.stats);
        return status;
    }
}
