/*
 * Declares a JAX-WS contract for query-string driven search and grouping, in which each operation
 * takes a Context first and returns a status wrapper. Three operations are paired with an
 * XML-suffixed twin that takes identical parameters and returns WsStatusWithXMLSearchResult
 * instead: searchByQuery, searchByQueryWithResultType and groupByQuery. searchNarrativeByQuery has
 * no XML twin and returns a paged narrative wrapper. Every operation takes a query string and a
 * PageTransportable. Only the groupBy pair replaces the sort clause with a group-by clause and a
 * primary key property name.
 */
package pro.zentarel.mercury.ws.server.api.actions.business.data;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithCaseNarrativePagedResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithMrcObjectSearchResult;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithXMLSearchResult;

/**
 * Interfejs biznesowy akcji WS wykonującej na rzecz zewnętrznych modułów operacje wyszukiwania meta-danych spraw i
 * dokonywania agregacji.
 */
@WebService
public interface ICaseSearchAction extends IActionRoot {

    /**
     * This has the same signature and annotation as the echo operations in the other contracts of
     * the document.
     */
    @WSDLDocumentation( "Metoda testowa do sprawdzenia komunikacji: echo." )
    WsStatusWithStringValue echo( @WebParam( name = "context" ) Context context,
        @WebParam( name = "someText" ) String someText );


    /**
     * The parameter order is query, page, sortClause. The groupBy operations put their clause
     * before page, so callers using positional generated stubs must not assume one order for all
     * operations.
     */
    @WSDLDocumentation( "Wyszukiwanie spraw na podstawie danych zgromadzonych w indeksie Lucene gdzie\n" +
        "kryterium jest zapytanie Lucene. Występuje dodatkowy argument pozwalający na\n" +
        "podanie kryterium sortowania wyniku." )
    WsStatusWithMrcObjectSearchResult searchByQuery( @WebParam( name = "context" ) Context context,
        @WebParam( name = "query" ) String query, @WebParam( name = "page" ) PageTransportable page,
        @WebParam( name = "sortClause" ) String sortClause );


    /**
     * This takes exactly the parameters of searchByQuery and differs only in returning
     * WsStatusWithCaseNarrativePagedResult.
     */
    @WSDLDocumentation( "Wyszukiwanie spraw na podstawie danych zgromadzonych w indeksie Lucene gdzie\n" +
        "kryterium jest zapytanie Lucene. Występuje dodatkowy argument pozwalający na\n" +
        "podanie kryterium sortowania wyniku." )
    WsStatusWithCaseNarrativePagedResult searchNarrativeByQuery( @WebParam( name = "context" ) Context context,
        @WebParam( name = "query" ) String query, @WebParam( name = "page" ) PageTransportable page,
        @WebParam( name = "sortClause" ) String sortClause );


    /**
     * This is the XML twin of searchByQuery: it has the same four parameters in the same order and
     * only the return wrapper changes.
     */
    @WSDLDocumentation( "Wyszukiwanie spraw na podstawie danych zgromadzonych w indeksie Lucene gdzie\n" +
        "kryterium jest zapytanie Lucene. Występuje dodatkowy argument pozwalający na\n" +
        "podanie kryterium sortowania wyniku. Wynik w postaci dokumentu XML." )
    WsStatusWithXMLSearchResult searchByQueryXML( @WebParam( name = "context" ) Context context,
        @WebParam( name = "query" ) String query, @WebParam( name = "page" ) PageTransportable page,
        @WebParam( name = "sortClause" ) String sortClause );


    /**
     * The parameter list is that of searchByQuery with resultTypeName appended as a trailing
     * string. The return wrapper is the same MRC object search result type.
     */
    @WSDLDocumentation( "Wyszukiwanie spraw na podstawie danych zgromadzonych w indeksie Lucene gdzie\n" +
        "kryterium jest zapytanie Lucene. Występuje dodatkowy argument pozwalający na\n" +
        "podanie kryterium konwersji wyniku do typu o podanej nazwie." )
    WsStatusWithMrcObjectSearchResult searchByQueryWithResultType( @WebParam( name = "context" ) Context context,
        @WebParam( name = "query" ) String query, @WebParam( name = "page" ) PageTransportable page,
        @WebParam( name = "sortClause" ) String sortClause,
        @WebParam( name = "resultTypeName" ) String resultTypeName );


    /**
     * This is the XML twin of searchByQueryWithResultType, with the same five parameters.
     */
    @WSDLDocumentation( "Wyszukiwanie spraw na podstawie danych zgromadzonych w indeksie Lucene gdzie\n" +
        "kryterium jest zapytanie Lucene. Występuje dodatkowy argument pozwalający na\n" +
        "podanie kryterium konwersji wyniku do typu o podanej nazwie.Wynik w postaci\n" +
        "dokumentu XML." )
    WsStatusWithXMLSearchResult searchByQueryWithResultTypeXML( @WebParam( name = "context" ) Context context,
        @WebParam( name = "query" ) String query, @WebParam( name = "page" ) PageTransportable page,
        @WebParam( name = "sortClause" ) String sortClause,
        @WebParam( name = "resultTypeName" ) String resultTypeName );


    /**
     * The order here is query, groupByClause, page, resultTypeName, resultPkPropertyName, and
     * there is no sortClause argument. Both trailing names are plain strings, so nothing in the
     * signature ties them to an existing type or property.
     */
    @WSDLDocumentation( "Uruchomienie zapytania z klauzulą \"GROUP BY\"." )
    WsStatusWithMrcObjectSearchResult groupByQuery( @WebParam( name = "context" ) Context context,
        @WebParam( name = "query" ) String query, @WebParam( name = "groupByClause" ) String groupByClause,
        @WebParam( name = "page" ) PageTransportable page, @WebParam( name = "resultTypeName" ) String resultTypeName,
        @WebParam( name = "resultPkPropertyName" ) String resultPkPropertyName );


    /**
     * This is the XML twin of groupByQuery, with identical parameters in the same order.
     */
    @WSDLDocumentation( "Uruchomienie zapytania z klauzulą \"GROUP BY\". Wynik w postaci dokumentu XML." )
    WsStatusWithXMLSearchResult groupByQueryXML( @WebParam( name = "context" ) Context context,
        @WebParam( name = "query" ) String query, @WebParam( name = "groupByClause" ) String groupByClause,
        @WebParam( name = "page" ) PageTransportable page, @WebParam( name = "resultTypeName" ) String resultTypeName,
        @WebParam( name = "resultPkPropertyName" ) String resultPkPropertyName );

}
