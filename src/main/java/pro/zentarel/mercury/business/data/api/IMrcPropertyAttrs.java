package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;

import pro.zentarel.mercury.context.Context;

/**
 * Shared attributes carried as Strings, including the flag-like ones such as isRequired,
 * updateable and isEncoded; only position is numeric.
 */
public interface IMrcPropertyAttrs extends Serializable {

    String getName();

    void setName(String p0);

    String getType();

    void setType(String p0);

    String getVersion();

    void setVersion(String p0);

    String getLabel();

    void setLabel(String p0);

    String getIsRequired();

    void setIsRequired(String p0);

    String getUpdateable();

    void setUpdateable(String p0);

    String getIsEncoded();

    void setIsEncoded(String p0);

    String getId();

    void setId(String p0);

    Integer getPosition();

    void setPosition(Integer p0);

    /**
     * Equality overload taking an extra boolean; the plain equals from Object still exists
     * alongside it.
     */
    boolean equals(Object p0, boolean p1);

    IMrcPropertyAttrs copy(Context p0,
            final IMrcPropertyAttrs p1);
}
