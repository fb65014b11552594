/*
 * Declares the SOAP contract for TypeCodeWithLastVersion records. It offers an echo check, single
 * and bag insert, update and remove, lookup by key or key list, filtering by an entity, and lookup
 * by a kind code string. Each operation takes a Context first and answers with a WsStatus wrapper
 * that holds one DTO, a collection of DTOs, or, for the removals, no record.
 */
package pro.zentarel.mercury.ws.server.api.actions.business.attr;

import java.util.Collection;

import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.cxf.annotations.WSDLDocumentation;

import pro.zentarel.mercury.business.entities.TypeCodeWithLastVersion;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithTypeCodeWithLastVersionDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithTypeCodeWithLastVersionDtos;

@WebService
public interface ITypeCodeWithLastVersionBusinessAction extends IActionRoot {

    @WSDLDocumentation(value = "Metoda testowa do sprawdzenia komunikacji: echo.")
    WsStatusWithStringValue echo(
            @WebParam(name = "context") Context context,
            @WebParam(name = "someText") String someText);

    /**
     * insert and update answer with a single-DTO wrapper; the bag forms answer with the plural
     * wrapper.
     */
    WsStatusWithTypeCodeWithLastVersionDto insert(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") TypeCodeWithLastVersion entityObject);

    WsStatusWithTypeCodeWithLastVersionDto update(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") TypeCodeWithLastVersion entityObject);

    WsStatus remove(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObject") TypeCodeWithLastVersion entityObject);

    /**
     * findAll and findFirst take only the context, and findFirst returns one DTO rather than a
     * collection.
     */
    WsStatusWithTypeCodeWithLastVersionDtos findAll(
            @WebParam(name = "context") Context context);

    WsStatusWithTypeCodeWithLastVersionDtos insertBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<TypeCodeWithLastVersion> entityObjects);

    WsStatusWithTypeCodeWithLastVersionDtos updateBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<TypeCodeWithLastVersion> entityObjects);

    WsStatusWithTypeCodeWithLastVersionDtos filter(
            @WebParam(name = "context") Context context,
            @WebParam(name = "filter") TypeCodeWithLastVersion filter);

    WsStatus removeBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "entityObjects") Collection<TypeCodeWithLastVersion> entityObjects);

    WsStatusWithTypeCodeWithLastVersionDto findFirst(
            @WebParam(name = "context") Context context);

    /**
     * findByKey takes one String id; findByKeyBag takes a Collection of String ids published as
     * idList and returns the plural wrapper.
     */
    WsStatusWithTypeCodeWithLastVersionDto findByKey(
            @WebParam(name = "context") Context context,
            @WebParam(name = "id") String id);

    WsStatusWithTypeCodeWithLastVersionDtos findByKeyBag(
            @WebParam(name = "context") Context context,
            @WebParam(name = "idList") Collection<String> idList);

    /**
     * findByKindCode selects by one string code and returns the plural wrapper, so the answer may
     * hold several records.
     */
    WsStatusWithTypeCodeWithLastVersionDtos findByKindCode(
            @WebParam(name = "context") Context context,
            @WebParam(name = "kindCode") String kindCode);


}
