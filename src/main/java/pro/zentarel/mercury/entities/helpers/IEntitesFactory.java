/*
 * Declares lookups for entity descriptions, primary key classes and their DTO classes, plus
 * loading a list of EntityInfo records.
 */
package pro.zentarel.mercury.entities.helpers;

import java.util.List;

public interface IEntitesFactory {

    public List<EntityInfo> loadEntitiesBigDataInfo();

    public EntityType getEntityForInterface(Class<?> objectClass);

    public boolean isPrimaryKeyType(Class<?> objectClass);

    public Class<?> getPrimaryKeyDtoClass(Class<?> objectClass);

}
