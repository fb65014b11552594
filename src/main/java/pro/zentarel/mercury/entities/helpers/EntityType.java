/*
 * Describes an entity by its entity class and DTO class. The description for a class is found by
 * asking the factory from EntityHelper about each interface the class declares directly, in
 * declaration order.
 */
package pro.zentarel.mercury.entities.helpers;

public abstract class EntityType {
    public static boolean isEntityType(Class<?> objectClass) {
        EntityType entityType = get(objectClass);
        return entityType != null;
    }

    @SuppressWarnings("rawtypes")
    public static EntityType get(Class<?> objectClass) {
        EntityType result = null;
        if (objectClass != null) {
            // Interfaces inherited through a superclass are not checked; a null class or no match
            // gives null.
            Class[] interfaces = objectClass.getInterfaces();
            for (Class clazz : interfaces) {
                result = getEntityForInterface(clazz);
                if (result != null) {
                    return result;
                }
            }
            return result;
        }

        return result;

    }

    public static EntityType getEntityForInterface(Class<?> objectClass) {
        return EntityHelper.getEntitiesFactory().getEntityForInterface(objectClass);
    }

    public abstract Class<?> getEntityClass();

    public abstract Class<?> getDtoClass();

}
