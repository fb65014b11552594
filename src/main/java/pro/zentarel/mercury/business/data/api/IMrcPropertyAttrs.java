/*
 * Serializable attributes shared by every property kind, plus an equality check that can skip the
 * id and a copy that needs a Context.
 */
package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;

import pro.zentarel.mercury.context.Context;

public interface IMrcPropertyAttrs extends Serializable {

    String getName();

    void setName(String name);

    String getType();

    void setType(String type);

    String getVersion();

    void setVersion(String version);

    String getLabel();

    void setLabel(String label);

    /**
     * isRequired, updateable and isEncoded are Strings, not booleans, so callers must parse them.
     */
    String getIsRequired();

    void setIsRequired(String isRequired);

    String getUpdateable();

    void setUpdateable(String updateable);

    String getIsEncoded();

    void setIsEncoded(String isEncoded);

    String getId();

    void setId(String id);

    Integer getPosition();

    void setPosition(Integer position);

    /**
     * An overload beside Object.equals; the flag lets two attribute sets compare equal while their
     * ids differ.
     */
    boolean equals(Object obj, boolean ignoreId);

    /**
     * Returns attributes filled from source.
     */
    IMrcPropertyAttrs copy(Context context,
            final IMrcPropertyAttrs source);
}
