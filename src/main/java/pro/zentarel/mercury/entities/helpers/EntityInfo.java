/*
 * Holds an entity's dotted class name, its primary key class name and its id field name. It
 * derives the last segment of each dotted name on first use and caches it after the first
 * non-blank result.
 */
package pro.zentarel.mercury.entities.helpers;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public class EntityInfo implements Serializable {

    private static final long serialVersionUID = 6590782536346327552L;

    private final String entityNameWithPrefix;

    private final String pkClassNameWithPrefix;

    private final String idFieldName;

    private String simpleEntityName = null;

    private String simplePKClassName = null;

    public EntityInfo(String entityNameWithPrefix, String pkClassNameWithPrefix, String idFieldName) {
        this.entityNameWithPrefix = entityNameWithPrefix;
        this.pkClassNameWithPrefix = pkClassNameWithPrefix;
        this.idFieldName = idFieldName;
    }

    public String getEntityNameWithPrefix() {
        return entityNameWithPrefix;
    }

    public String getPkClassName() {
        return pkClassNameWithPrefix;
    }

    public String getIdFieldName() {
        return idFieldName;
    }

    /**
     * Splits on dots and keeps the last part, e.g. a.b.Customer gives Customer, and a name without
     * dots is returned whole. A blank name gives null and is retried on every call.
     */
    public String getSimpleEntityName() {
        if (simpleEntityName == null && StringUtils.isNotBlank(entityNameWithPrefix)) {
            String[] elements = entityNameWithPrefix.split("\\.");
            simpleEntityName = elements[elements.length - 1];
        }
        return simpleEntityName;
    }

    /**
     * Same rule applied to the primary key class name.
     */
    public String getSimplePKClassName() {
        if (simplePKClassName == null && StringUtils.isNotBlank(pkClassNameWithPrefix)) {
            String[] elements = pkClassNameWithPrefix.split("\\.");
            simplePKClassName = elements[elements.length - 1];

        }
        return simplePKClassName;
    }

}
