/*
 * Generic base for the web-service actions: each public method calls the entity logic, converts
 * the returned entities into DTOs and wraps them in a status object. The status's concrete class
 * is found by reflection on the service interface annotated with WebService. The DTO classes
 * collection is resolved lazily once per instance and reused; when it lacks a list or paged class,
 * the return type of a named interface method is used instead. Success statuses are built through
 * a no-arg constructor or a (PagingInfoTransportable, Collection) constructor, and error statuses
 * through a constructor taking an Exception. Operations beyond the dictionary ones cast the logic
 * to MDataLogic or MBigDataLogic at call time.
 */
package pro.zentarel.mercury.ws.server.actions;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

import javax.jws.WebService;

import pl.slawas.entities.NameValuePair;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.dto.DtoObjectInitializer;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.beans.NameValuePairBean;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.dto.paging.PageTransportable;
import pro.zentarel.mercury.dto.paging.PagingInfoTransportable;
import pro.zentarel.mercury.logic.MBigDataLogic;
import pro.zentarel.mercury.logic.MDataLogic;
import pro.zentarel.mercury.logic.MDictLogic;
import pro.zentarel.mercury.logic.paging.IPage;
import pro.zentarel.mercury.logic.paging.IPagedResult;
import pro.zentarel.mercury.ws.server.api.actions.IActionRoot;
import pro.zentarel.mercury.ws.server.api.actions.ServiceUtils;
import pro.zentarel.mercury.ws.server.api.actions.ServiceUtils.DtoClassesCollection;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatus;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDto;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithNameValuePairDtos;
import pro.zentarel.mercury.ws.server.api.returns.WsStatusWithStringValue;

/**
 * The only base of the web services: standard entity actions performed through its
 * logic. The results are the service's {@code WsStatus*} types, read by
 * {@link ServiceUtils#getDtoClassesCollection(Class)} from its interface; an error
 * is returned in the status, not thrown.
 *
 * @param <E>
 *            the entity
 * @param <K>
 *            the entity key
 * @param <SR>
 *            a status with a single DTO
 * @param <LR>
 *            a status with a list of DTOs
 * @param <PR>
 *            a status with a page of DTOs (services without filterPaged give WsStatus)
 */
public abstract class EntityAction<E extends MEntity & MIdModifier<K>, K, SR extends WsStatus, LR extends WsStatus, PR extends WsStatus>
        implements IActionRoot {

    /**
     * Typed as the narrowest logic. Data and big-data methods cast it when called, so a logic of
     * the wrong kind fails with ClassCastException, which becomes an error status only where the
     * calling method has a catch block.
     */
    protected final MDictLogic<E, K> logic;

    /**
     * Null until the first getDtoClasses call, then reused for every later status lookup.
     */
    private DtoClassesCollection dtoClasses;

    protected EntityAction(MDictLogic<E, K> logic) {
        this.logic = logic;
    }

    /**
     * @return the service interface (annotated with {@link WebService}) of this class
     */
    @SuppressWarnings("unchecked")
    public Class<? extends IActionRoot> getServiceInterface() {
        // Walks from the runtime class up through its superclasses, checking only the interfaces
        // each class lists directly, and returns the first one annotated with WebService. The
        // subclass's own interface is therefore found before any interface of a base class.
        for (Class<?> c = getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                if (i.isAnnotationPresent(WebService.class)) {
                    return (Class<? extends IActionRoot>) i;
                }
            }
        }
        // Reached only when no class in the chain directly implements an annotated interface;
        // every reflective helper below depends on this lookup.
        throw new IllegalStateException("No @WebService interface on " + getClass());
    }

    protected DtoClassesCollection getDtoClasses() {
        if (dtoClasses == null) {
            try {
                // A ClassNotFoundException from ServiceUtils is rethrown unchecked, so it escapes
                // the action methods instead of becoming a status.
                dtoClasses = ServiceUtils.getDtoClassesCollection(getServiceInterface());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return dtoClasses;
    }

    /**
     * @return the result type of the service method (when ServiceUtils does not give it, because
     *         the interface has no template method)
     */
    protected Class<?> returnTypeOf(String methodName) {
        // Matches on name only, ignoring parameter types, and returns the first match in
        // getMethods order. Methods sharing a name must therefore share a return type for the
        // result to be predictable.
        for (Method m : getServiceInterface().getMethods()) {
            if (m.getName().equals(methodName)) {
                return m.getReturnType();
            }
        }
        throw new IllegalStateException(methodName + " not in " + getServiceInterface());
    }

    protected Class<?> pagedResultClass() {
        Class<?> result = getDtoClasses().getPagedResultClass();
        // Falls back to the declared return type of filterPaged when the collection gives no paged
        // class.
        return result != null ? result : returnTypeOf("filterPaged");
    }

    /**
     * @return the result type with a list of DTOs (when the service has no findAll: the result type
     *         of findByKeyBag)
     */
    protected Class<?> dtosClass() {
        Class<?> result = getDtoClasses().getDtosClass();
        // Falls back to the return type of findByKeyBag when the collection gives no list class.
        return result != null ? result : returnTypeOf("findByKeyBag");
    }

    protected DtoObjectInitializer initializer(Class<?> statusClass, boolean eager) throws ReflectiveOperationException {
        // The DTO class is the return type of getDto on the given status class. List and paged
        // conversions therefore pass the single-DTO status class, not their own status class.
        return new DtoObjectInitializer(statusClass.getMethod("getDto").getReturnType(), eager);
    }

    @SuppressWarnings("unchecked")
    protected <S> S status(Class<?> statusClass, Exception e) {
        try {
            // Every status class used here needs a public constructor taking an Exception. Without
            // one, IllegalStateException escapes instead of a status being returned.
            return (S) statusClass.getConstructor(Exception.class).newInstance(e);
        } catch (ReflectiveOperationException re) {
            throw new IllegalStateException(re);
        }
    }

    @SuppressWarnings("unchecked")
    protected SR single(E entity) {
        // Resolved before the try so the catch builds the error status with the same class.
        Class<?> statusClass = getDtoClasses().getDtoClass();
        try {
            IWsStatusWithDto<Object> result = (IWsStatusWithDto<Object>) statusClass.getConstructor().newInstance();
            // Single entities are initialized eagerly (true), while list and paged results use
            // false.
            result.setDto(initializer(statusClass, true).initObj(entity));
            return (SR) result;
        } catch (ReflectiveOperationException | MercuryException e) {
            return status(statusClass, e);
        }
    }

    @SuppressWarnings("unchecked")
    protected LR list(Collection<E> entities) {
        // The list status comes from dtosClass, with its fallback; the DTO element type still
        // comes from the single-DTO status class.
        Class<?> statusClass = dtosClass();
        try {
            IWsStatusWithDtos<Object> result = (IWsStatusWithDtos<Object>) statusClass.getConstructor().newInstance();
            result.setDtos(initializer(getDtoClasses().getDtoClass(), false).initObjs(entities));
            return (LR) result;
        } catch (ReflectiveOperationException | MercuryException e) {
            return status(statusClass, e);
        }
    }

    /**
     * @return a status with the list of entity DTOs from {@code loader}, or with its error
     */
    protected LR listOf(Callable<? extends Collection<E>> loader) {
        try {
            // Any exception from the loader, checked or not, ends in the catch and becomes an
            // error status of the list class.
            return list(loader.call());
        } catch (Exception e) {
            return status(dtosClass(), e);
        }
    }

    /**
     * @return a status with the entity DTO from {@code loader}, or with its error
     */
    protected SR singleOf(Callable<E> loader) {
        try {
            return single(loader.call());
        } catch (Exception e) {
            return status(getDtoClasses().getDtoClass(), e);
        }
    }

    public WsStatusWithStringValue echo(Context context, String someText) {
        return new WsStatusWithStringValue(someText);
    }

    public SR insert(Context context, E entityObject) {
        try {
            // The entity the logic returns, not the argument, is converted, so values the logic
            // sets on insert appear in the DTO.
            return single(logic.insert(context, entityObject));
        } catch (Exception e) {
            return status(getDtoClasses().getDtoClass(), e);
        }
    }

    public SR update(Context context, E entityObject) {
        try {
            return single(logic.update(context, entityObject));
        } catch (Exception e) {
            return status(getDtoClasses().getDtoClass(), e);
        }
    }

    public WsStatus remove(Context context, E entityObject) {
        try {
            logic.remove(context, entityObject);
            // Success is a bare status with no payload; failure wraps the caught exception.
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }

    public LR insertBag(Context context, Collection<E> entityObjects) {
        try {
            // The caller's collection is copied into a new ArrayList because the logic list
            // methods take a List.
            return list(logic.insertList(context, new ArrayList<>(entityObjects)));
        } catch (Exception e) {
            return status(dtosClass(), e);
        }
    }

    public LR updateBag(Context context, Collection<E> entityObjects) {
        try {
            return list(logic.updateList(context, new ArrayList<>(entityObjects)));
        } catch (Exception e) {
            return status(dtosClass(), e);
        }
    }

    public WsStatus removeBag(Context context, Collection<E> entityObjects) {
        try {
            logic.removeList(context, new ArrayList<>(entityObjects));
            return new WsStatus();
        } catch (Exception e) {
            return new WsStatus(e);
        }
    }

    public SR findFirst(Context context) {
        try {
            return single(logic.findFirst(context));
        } catch (Exception e) {
            return status(getDtoClasses().getDtoClass(), e);
        }
    }

    public SR findByKey(Context context, K id) {
        try {
            E entity = logic.find(context, id);
            // A missing entity is turned into SQLNoDataFoundException carrying the key, so the
            // caller gets an error status rather than a status with no DTO.
            if (entity == null) {
                throw new SQLNoDataFoundException(id);
            }
            return single(entity);
        } catch (Exception e) {
            return status(getDtoClasses().getDtoClass(), e);
        }
    }

    public LR findAll(Context context) {
        try {
            return list(logic.findAll(context));
        } catch (Exception e) {
            return status(getDtoClasses().getDtosClass(), e);
        }
    }

    public WsStatusWithNameValuePairDto loadNameValuePair(Context context, String id) {
        try {
            NameValuePair nvp = logic.loadNameValuePair(context, id);
            // A null pair from the logic causes a NullPointerException, which the catch returns as
            // an error status.
            return new WsStatusWithNameValuePairDto(new NameValuePairBean(nvp.getName(), nvp.getValue()));
        } catch (Exception e) {
            return new WsStatusWithNameValuePairDto(e);
        }
    }

    public WsStatusWithNameValuePairDtos searchNameValuePairByName(Context context, String searchText) {
        try {
            List<NameValuePairBean> result = new ArrayList<>();
            for (NameValuePair nvp : logic.searchNameValuePairByName(context, searchText)) {
                result.add(new NameValuePairBean(nvp.getName(), nvp.getValue()));
            }
            return new WsStatusWithNameValuePairDtos(result);
        } catch (Exception e) {
            return new WsStatusWithNameValuePairDtos(e);
        }
    }

    public E persistentClassNewInstance(Context context) {
        // Has no catch, so exceptions from the logic reach the caller directly, unlike the
        // status-returning methods.
        return logic.persistentClassNewInstance(context);
    }

    public SR find(Context context, K id) {
        // Alias of findByKey, including its missing-entity error.
        return findByKey(context, id);
    }

    public LR findByKeyBag(Context context, Collection<K> idList) {
        try {
            // Requires the logic to be an MDataLogic; the cast happens inside the try, so a
            // mismatch becomes an error status.
            return list(((MDataLogic<E, K>) logic).findByIdList(context, new ArrayList<>(idList)));
        } catch (Exception e) {
            return status(dtosClass(), e);
        }
    }

    public LR findByIdList(Context context, Collection<K> idList) {
        return findByKeyBag(context, idList);
    }

    public LR filter(Context context, E filter) {
        try {
            return list(((MDataLogic<E, K>) logic).filter(context, filter));
        } catch (Exception e) {
            return status(dtosClass(), e);
        }
    }

    public PR pagedResultNewInstance(Context context) {
        // Has no try block, so an exception from the cast, the logic or pagedResultClass reaches
        // the caller instead of becoming a status.
        return paged(((MBigDataLogic<E, K>) logic).pagedResultNewInstance(context));
    }

    public PR filterPaged(Context context, E filter, PageTransportable page) {
        try {
            return paged(((MBigDataLogic<E, K>) logic).filterPaged(context, filter, page));
        } catch (Exception e) {
            // The error status is built on the same paged class that paged() would use, including
            // its filterPaged fallback.
            return status(pagedResultClass(), e);
        }
    }

    @SuppressWarnings("unchecked")
    protected PR paged(IPagedResult<E, IPage> pagedResult) {
        // Resolved before the try so a conversion failure yields an error status of the same paged
        // class.
        Class<?> statusClass = pagedResultClass();
        try {
            List<Object> dtos = initializer(getDtoClasses().getDtoClass(), false).initObjs(pagedResult.getResult());
            // The paged status class needs a public (PagingInfoTransportable, Collection)
            // constructor. The paging info is built from the paged result, and the collection
            // holds the converted DTOs of its current page.
            return (PR) statusClass.getConstructor(PagingInfoTransportable.class, Collection.class)
                    .newInstance(new PagingInfoTransportable(pagedResult), dtos);
        } catch (ReflectiveOperationException | MercuryException e) {
            return status(statusClass, e);
        }
    }
}
