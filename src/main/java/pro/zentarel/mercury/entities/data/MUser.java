/*
 * Defines the user entity contract: a serializable, copyable name-value entity with a Long id that
 * holds the user name, full name, locale and time zone, plus active and technical flags. It also
 * fixes two reserved user names and the names of three lookup queries.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MUser<
        U
> extends Serializable, ICopyable<U>, NameValuePair, MEntity, MIdModifier<Long>, MEntityToString, MBpmObject {

    public static final String interfaceName = "MUser";


    public static final String namedQueryCacheName = "MUser" + "." + "NamedQueryCacheName";

    // Спец. данные -- системный и нулевой пользователи
    public static final String DEFAULT_SYSTEM_USER_NAME = "sysmercury"; // системный пользователь по умолчанию
    public static final String NULL_SYSTEM_USER_NAME = "nullmercury";

    /**
     * Resolves to "MUser.getByUserName"; like the other query names it is a compile-time constant.
     */
    public static final String QgetByUserName = "MUser" + "." + "getByUserName";

    public static final String QgetAllRealUsers = "MUser" + "." + "getAllRealUsers";

    public static final String QgetAllTechnicalUsers = "MUser" + "." + "getAllTechnicalUsers";


    public String getUserName();

    public void setUserName(String userName);

    public String getFullname();

    public void setFullname(String fullname);

    public String getLocale();

    public void setLocale(String locale);

    public String getTimeZone();

    public void setTimeZone(String timeZone);


    @Override
    public Long getId();

    @Override
    public void setId(Long id);


    public Boolean getIsActive();

    public void setIsActive(Boolean isActive);


    /**
     * Both flags are Boolean objects, so null is a third possible value that callers must handle
     * before unboxing.
     */
    public Boolean getIsTechnical();

    public void setIsTechnical(Boolean isTechnical);


}
