/*
 * Finds, by reflection, the DTO and status-return classes that belong to an action class, and
 * caches them per class. getDtoClassesCollection scans the class's public methods for marker
 * methods whose names are IActionRoot constants and that take one parameter of type
 * IActionRoot.TEST_CLASS_METHOD_ARG. It reads each marker's return type, and for the
 * persistent-class marker it loads a DTO class by name. The five results are packed into an
 * immutable DtoClassesCollection and stored in a static map guarded by one lock, so a class whose
 * scan finishes is scanned only once.
 */
package pro.zentarel.mercury.ws.server.api.actions;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDto;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithDtos;
import pro.zentarel.mercury.ws.server.api.returns.IWsStatusWithPagedResult;

public class ServiceUtils
{

    /**
     * Keys are action classes and values are their resolved collections; HashMap is not
     * thread-safe, so every get and put happens while holding classesDefinitionCacheLock.
     */
    private final static Map<Class<?>, DtoClassesCollection> classesDefinitionCache = new HashMap<Class<?>, ServiceUtils.DtoClassesCollection>();

    /**
     * One lock guards the whole cache, so scans of different classes also run one after another.
     */
    private final static Object classesDefinitionCacheLock = new Object();

    private ServiceUtils()
    {
    }

    /**
     * Returns the cached collection or builds it on first request. A marker that is absent leaves
     * its slot null rather than failing. ClassNotFoundException propagates when the DTO named
     * after the persistent class cannot be loaded; nothing is cached then, so a later call
     * rescans.
     */
    public static DtoClassesCollection getDtoClassesCollection(Class<? extends IActionRoot> clazz)
            throws ClassNotFoundException
    {
        // Lookup, scan and put share one critical section, so two threads cannot both scan the
        // same class and store different collections.
        synchronized (classesDefinitionCacheLock)
        {

            DtoClassesCollection cDef = classesDefinitionCache.get(clazz);

            if (cDef == null)
            {
                Class<? extends MEntity> persistentClassDto = null;
                Class<? extends IWsStatusWithDto<?>> dtoClass = null;
                Class<? extends IWsStatusWithDtos<?>> dtosClass = null;
                Class<? extends IWsStatusWithDtos<?>> nodeDtosClass = null;
                Class<? extends IWsStatusWithPagedResult<?, ?, ?>> pagedResultClass = null; 

                // getMethods includes inherited public methods, so markers declared on a supertype
                // are found as well; if two methods match the same marker, the one met later in
                // this unspecified order wins.
                Method[] methods = clazz.getMethods();

                for (Method m : methods)
                {
                    // Methods returning exactly Object are skipped, so a declaration whose return
                    // type erased to Object cannot overwrite a more specific return type.
                    if (m.getReturnType() != Object.class)
                    {
                        if (m.getName().equals(IActionRoot.BASE_PERSISTENT_DTO_TEST_CLASS_METHOD_NAME))
                        {
                            Class<?>[] parameterTypes = m.getParameterTypes();
                            // The return type must also be a concrete type, since its simple name
                            // is used to build the DTO class name.
                            if ((parameterTypes != null) && (parameterTypes.length == 1) &&
                                    ((parameterTypes[0].equals(IActionRoot.TEST_CLASS_METHOD_ARG))) &&
                                    (!m.getReturnType().isInterface()))
                            {
                                // getSimpleName drops the package, so persistent classes with the
                                // same simple name in different packages resolve to the same DTO
                                // class.
                                @SuppressWarnings("unchecked")
                                Class<? extends MEntity> persistentClass = (Class<? extends MEntity>) m.getReturnType();

                                // DTO class is resolved by naming convention from the persistent class
                                String persistentClassDtoName = "pro.zentarel.mercury.dto." //$NON-NLS-1$
                                        + persistentClass.getSimpleName() + "Dto"; //$NON-NLS-1$

                                // Example: a return type Foo loads pro.zentarel.mercury.dto.FooDto.
                                persistentClassDto = (Class<? extends MEntity>)
                                        Class.forName(persistentClassDtoName);
                            }
                        }
                        // Unlike the persistent marker, this check does not reject interface
                        // return types; the return type is stored as declared.
                        if (m.getName().equals(IActionRoot.BASE_DTO_TEST_CLASS_METHOD_NAME))
                        {
                            Class<?>[] parameterTypes = m.getParameterTypes();
                            if ((parameterTypes != null) && (parameterTypes.length == 1) && (parameterTypes[0]
                                    .equals(IActionRoot.TEST_CLASS_METHOD_ARG)))
                            {
                                @SuppressWarnings("unchecked")
                                Class<? extends IWsStatusWithDto<?>> returnType = (Class<? extends IWsStatusWithDto<?>>) m
                                        .getReturnType();
                                dtoClass = returnType;
                            }
                        }
                        if (m.getName().equals(IActionRoot.BASE_DTOS_TEST_CLASS_METHOD_NAME))
                        {
                            Class<?>[] parameterTypes = m.getParameterTypes();
                            if ((parameterTypes != null) && (parameterTypes.length == 1) &&
                                    (parameterTypes[0].equals(IActionRoot.TEST_CLASS_METHOD_ARG)))
                            {
                                @SuppressWarnings("unchecked")
                                Class<? extends IWsStatusWithDtos<?>> returnType = (Class<? extends IWsStatusWithDtos<?>>) m
                                        .getReturnType();
                                dtosClass = returnType;
                            }
                        }
                        // Node DTOs share the IWsStatusWithDtos type with dtosClass and are told
                        // apart only by the marker name.
                        if (m.getName().equals(IActionRoot.NODE_DTOS_TEST_CLASS_METHOD_NAME))
                        {
                            Class<?>[] parameterTypes = m.getParameterTypes();
                            if ((parameterTypes != null) && (parameterTypes.length == 1) && (parameterTypes[0]
                                    .equals(IActionRoot.TEST_CLASS_METHOD_ARG)))
                            {
                                @SuppressWarnings("unchecked")
                                Class<? extends IWsStatusWithDtos<?>> returnType = (Class<? extends IWsStatusWithDtos<?>>) m
                                        .getReturnType();

                                nodeDtosClass = returnType;
                            }
                        }
                        if (m.getName().equals(IActionRoot.BASE_PAGED_RESULT_TEST_CLASS_METHOD_NAME))
                        {
                            Class<?>[] parameterTypes = m.getParameterTypes();
                            if ((parameterTypes != null) && (parameterTypes.length == 1) && (parameterTypes[0]
                                    .equals(IActionRoot.TEST_CLASS_METHOD_ARG)))
                            {
                                @SuppressWarnings("unchecked")
                                Class<? extends IWsStatusWithPagedResult<?, ?, ?>> returnType = (Class<? extends IWsStatusWithPagedResult<?, ?, ?>>) m
                                        .getReturnType();

                                pagedResultClass = returnType;
                            }
                        }


                        // Stops scanning once all five slots are filled; this check runs only
                        // after methods whose return type is not Object.
                        if (persistentClassDto != null && dtoClass != null && dtosClass != null && nodeDtosClass != null && pagedResultClass != null)
                        {
                            break;
                        }
                    }
                }
                // The collection is built even when some slots are still null.
                cDef = new DtoClassesCollection(persistentClassDto, dtoClass,
                        dtosClass, nodeDtosClass, pagedResultClass);

                // Partial results are cached too, so later calls return the same nulls without
                // rescanning.
                classesDefinitionCache.put(clazz, cDef);
            }

            return cDef;
        }
    }

    /**
     * Immutable holder of the five classes resolved for one action class; its constructor is
     * private, so only getDtoClassesCollection creates instances.
     */
    public static class DtoClassesCollection
    {
        private final Class<? extends MEntity> persistentClassDto; 
        private final Class<? extends IWsStatusWithDto<?>> dtoClass;

        private final Class<? extends IWsStatusWithDtos<?>> dtosClass;

        private final Class<? extends IWsStatusWithDtos<?>> nodeDtosClass;

        private final Class<? extends IWsStatusWithPagedResult<?, ?, ?>> pagedResultClass;

        private DtoClassesCollection(Class<? extends MEntity> persistentClassDto,  Class<? extends IWsStatusWithDto<?>> dtoClass, Class<? extends IWsStatusWithDtos<?>> dtosClass,
                Class<? extends IWsStatusWithDtos<?>> nodeDtosClass, Class<? extends IWsStatusWithPagedResult<?, ?, ?>> pagedResultClass)
        {
            this.persistentClassDto = persistentClassDto;
            this.dtoClass = dtoClass;
            this.dtosClass = dtosClass;
            this.nodeDtosClass = nodeDtosClass;
            this.pagedResultClass = pagedResultClass;
        }

        /**
         * Returns null when no matching marker method was found; the other getters behave the same
         * way.
         */
        public Class<? extends IWsStatusWithDto<?>> getDtoClass()
        {
            return dtoClass;
        }

        public Class<? extends IWsStatusWithDtos<?>> getDtosClass()
        {
            return dtosClass;
        }

        public Class<? extends IWsStatusWithDtos<?>> getNodeDtosClass()
        {
            return nodeDtosClass;
        }

        public Class<? extends IWsStatusWithPagedResult<?, ?, ?>> getPagedResultClass()
        {
            return pagedResultClass;
        }

        /**
         * Holds the class loaded by the naming rule, not the marker's return type itself.
         */
        public Class<? extends MEntity> getPersistentClassDto()
        {
            return persistentClassDto;
        }

    }

}
