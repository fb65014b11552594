/*
 * Declares the SOAP contract for case-to-case relationships. It covers fetching one relationship
 * by key, inserting and removing relationships, and adding a case to or removing it from a named
 * mount point. It also queries the case graph inside a mount point for parents, children,
 * dependencies or a path prefix. Every operation takes a Context as its first argument and returns
 * WsStatus or a WsStatusWith wrapper, so outcome and payload travel together. Graph queries are
 * paged through PageTransportable, and the node forms also take a caseMaxDepth; four of those come
 * in an XML-returning twin.
 */
package pro.zentarel.mercury.ws.server.api.actions.business.data;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.business.data.api.Case2CaseRelationship;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithCase2CaseRelationship;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithCase2CaseRelationshipPagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcObject;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithXML;

@WebService
public interface ICase2CaseBusinessAction extends IActionRoot {
    @WSDLDocumentation("Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(@WebParam(name = "context") Context ctx, @WebParam(name = "someText") String someText);

    /**
     * Pobieranie encji z bazy danych na podstawie wartości id (PK).
     *
     * @param id id (PK) encji
     */
    @WSDLDocumentation("Pobieranie encji z bazy danych na podstawie wartości id (PK).")
    WsStatusWithCase2CaseRelationship find(@WebParam(name = "context") Context context, @WebParam(name = "path") String id);

    /**
     * Wstawianie (tworzenie wiersza) zwiazku w bazie danych.
     */
    @WSDLDocumentation("Wstawianie (tworzenie wiersza) związku w bazie danych.")
    WsStatusWithCase2CaseRelationship insert(@WebParam(name = "context") Context context, @WebParam(name = "relationship") Case2CaseRelationship entityObject);

    /**
     * Usuwanie zwiazku z bazy danych na podstawie reprezentacji powiązania.
     */
    @WSDLDocumentation("Usuwanie związku z bazy danych na podstawie reprezentacji powiązania.")
    WsStatus remove(@WebParam(name = "context") Context context, @WebParam(name = "relationship") Case2CaseRelationship entityObject);

    /**
     * Returns the result as a generic MrcObject rather than the paged relationship list used by
     * getAllDependsRelationships. The extra caseMaxDepth argument is what separates this node form
     * from the relationship form.
     */
    WsStatusWithMrcObject getAllDependsNodes(@WebParam(name = "context") Context context, @WebParam(name = "caseId") Long caseId, @WebParam(name = "mountPoint") String mountPoint, @WebParam(name = "page") PageTransportable page, @WebParam(name = "caseMaxDepth") Integer caseMaxDepth);

    /**
     * Children counterpart of getAllDependsNodes, with the same five arguments in the same order.
     */
    WsStatusWithMrcObject getAllChildrenNodes(@WebParam(name = "context") Context context, @WebParam(name = "caseId") Long caseId, @WebParam(name = "mountPoint") String mountPoint, @WebParam(name = "page") PageTransportable page, @WebParam(name = "caseMaxDepth") Integer caseMaxDepth);

    /**
     * Inserts typeCode between caseId and mountPoint, so its argument order differs from the other
     * node queries. Callers building the call positionally must place it there.
     */
    WsStatusWithMrcObject getAllChildrenNodesWithTheTypeCode(@WebParam(name = "context") Context context, @WebParam(name = "caseId") Long caseId, @WebParam(name = "typeCode") String typeCode, @WebParam(name = "mountPoint") String mountPoint, @WebParam(name = "page") PageTransportable page, @WebParam(name = "caseMaxDepth") Integer caseMaxDepth);

    /**
     * Pobiera listę poddrzew rodziców podanego noda, które znajdują się w podanym punkcie montażu.
     */
    WsStatusWithMrcObject getAllParentsNodes(@WebParam(name = "context") Context context, @WebParam(name = "caseId") Long caseId, @WebParam(name = "mountPoint") String mountPoint, @WebParam(name = "page") PageTransportable page, @WebParam(name = "caseMaxDepth") Integer caseMaxDepth);

    /**
     * Pobiera powiązania, których ścieżka zaczyna się od podanego prefiksu, z określonego punktu montażu.
     */
    WsStatusWithCase2CaseRelationshipPagedResult getAllByPathStartsWith(@WebParam(name = "context") Context context, @WebParam(name = "preffix") String preffix, @WebParam(name = "mountPoint") String mountPoint, @WebParam(name = "page") PageTransportable page);


    /**
     * Pobiera rodziców podanego noda, które znajdują się w podanym punkcie montażu.
     */
    WsStatusWithCase2CaseRelationshipPagedResult getAllParentsRelationships(@WebParam(name = "context") Context context, @WebParam(name = "caseId") Long caseId, @WebParam(name = "mountPoint") String mountPoint, @WebParam(name = "page") PageTransportable page);

    /**
     * Pobiera dzieci podanego noda, które znajdują się w podanym punkcie montażu.
     */
    WsStatusWithCase2CaseRelationshipPagedResult getAllChildrenRelationships(@WebParam(name = "context") Context context, @WebParam(name = "caseId") Long caseId, @WebParam(name = "mountPoint") String mountPoint, @WebParam(name = "page") PageTransportable page);

    /**
     * Pobiera zależności podanego noda, które znajdują się w podanym punkcie montażu.
     */
    WsStatusWithCase2CaseRelationshipPagedResult getAllDependsRelationships(@WebParam(name = "context") Context context, @WebParam(name = "caseId") Long caseId, @WebParam(name = "mountPoint") String mountPoint, @WebParam(name = "page") PageTransportable page);

    /**
     * Dodaje noda caseId do podanego punktu montażu.
     */
    WsStatusWithCase2CaseRelationship addNodeToMountPoint(@WebParam(name = "context") Context context, @WebParam(name = "caseId") Long caseId, @WebParam(name = "mountPoint") String mountPoint);

    /**
     * Usuwa noda caseId z podanego punktu montażu.
     */
    WsStatus removeNodeFromMountPoint(@WebParam(name = "context") Context context, @WebParam(name = "caseId") Long caseId, @WebParam(name = "mountPoint") String mountPoint);


    /**
     * Mirrors getAllDependsNodes argument for argument and differs only in returning
     * WsStatusWithXML instead of WsStatusWithMrcObject.
     */
    WsStatusWithXML getAllDependsNodesXML(@WebParam(name = "context") Context context, @WebParam(name = "caseId") Long caseId, @WebParam(name = "mountPoint") String mountPoint, @WebParam(name = "page") PageTransportable page, @WebParam(name = "caseMaxDepth") Integer caseMaxDepth);
    /**
     * XML twin of getAllChildrenNodes, with identical arguments.
     */
    WsStatusWithXML getAllChildrenNodesXML(@WebParam(name = "context") Context context, @WebParam(name = "caseId") Long caseId, @WebParam(name = "mountPoint") String mountPoint, @WebParam(name = "page") PageTransportable page, @WebParam(name = "caseMaxDepth") Integer caseMaxDepth);
    /**
     * XML twin of getAllChildrenNodesWithTheTypeCode, keeping typeCode in the same
     * second-after-context position.
     */
    WsStatusWithXML getAllChildrenNodesWithTheTypeCodeXML(@WebParam(name = "context") Context context, @WebParam(name = "caseId") Long caseId, @WebParam(name = "typeCode") String typeCode, @WebParam(name = "mountPoint") String mountPoint, @WebParam(name = "page") PageTransportable page, @WebParam(name = "caseMaxDepth") Integer caseMaxDepth);
    /**
     * XML twin of getAllParentsNodes, with identical arguments.
     */
    WsStatusWithXML getAllParentsNodesXML(@WebParam(name = "context") Context context, @WebParam(name = "caseId") Long caseId, @WebParam(name = "mountPoint") String mountPoint, @WebParam(name = "page") PageTransportable page, @WebParam(name = "caseMaxDepth") Integer caseMaxDepth);

}
