/*
 * Defines the store entity contract: a serializable, copyable name-value entity with a Long id, a
 * manager of type U, a role of type R, an active flag and five free string arguments, with history
 * kept in a store history stream. It also supplies the names of three lookup queries and the
 * named-query cache.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MEntityWithHistory;
import pro.zentarel.mercury.entities.MEntityWithPublishVersion;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.attr.MParamDefinition;

public interface MStore<
        S,
        U,
        R,
        PD extends MParamDefinition,
        HistStream extends MStoreHistoryStream
        > extends MEntityWithHistory<S, PD, U, HistStream>,
        Serializable, ICopyable<S>, NameValuePair,
        MEntity, MIdModifier<Long>, MEntityToString, MBpmObject, MEntityWithPublishVersion {
    
    public static final String interfaceName = "MStore";
    
    
    public static final String namedQueryCacheName = "MStore" + "."+"NamedQueryCacheName";

    /**
     * Every query name concatenates compile-time constants, so it is itself a constant usable in
     * annotations; this one is "MStore.getStoreByTypeName".
     */
    public static final String QgetStoreByTypeName = "MStore"+"."+"getStoreByTypeName";

    public static final String QgetStoreByTypeCode = "MStore"+"."+"getStoreByTypeCode";

    public static final String QgetStoreByNameAndSource = "MStore"+"."+"getStoreByNameAndSource";


    @Override
    public Long getId();

    @Override
    public void setId(Long id);

    @Override
    public String getName();

    @Override
    public void setName(String name);

    public U getManager();

    public void setManager(U manager);

    public R getRole();

    public void setRole(R role);

    /**
     * A Boolean object, so it may be null besides true and false.
     */
    public Boolean getIsActive();

    public void setIsActive(Boolean isActive);

    public String getArg1();

    public void setArg1(String arg1);

    public String getArg2();

    public void setArg2(String arg2);

    public String getArg3();

    public void setArg3(String arg3);

    public String getArg4();

    public void setArg4(String arg4);

    public String getArg5();

    public void setArg5(String arg5);


}
