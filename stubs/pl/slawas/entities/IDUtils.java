/*
 * Stand-in for outside code: the pl.slawas library is served by no registry here.
 * Reads the id of a JPA object by reflection: the value of its field annotated with
 * javax.persistence.Id or javax.persistence.EmbeddedId.
 */
package pl.slawas.entities;

import java.lang.reflect.Field;

import javax.persistence.EmbeddedId;
import javax.persistence.Id;

/**
 * Reflection helpers for object ids.
 */
public final class IDUtils {

    private IDUtils() {
    }

    /**
     * Returns the value of the first field annotated with {@link Id} or {@link EmbeddedId},
     * looking in the object's class and then in its superclasses.
     *
     * @param entity the object whose id is read
     * @return the id value (may be null when the id is not set yet)
     * @throws IDUtilsErrorException when the object is null, has no id field, or the field
     *                               cannot be read
     */
    public static Object getObjectId(Object entity) throws IDUtilsErrorException {
        if (entity == null) {
            throw new IDUtilsErrorException("Cannot read the id of a null object");
        }
        for (Class<?> c = entity.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Id.class) || field.isAnnotationPresent(EmbeddedId.class)) {
                    try {
                        field.setAccessible(true);
                        return field.get(entity);
                    } catch (IllegalAccessException | RuntimeException e) {
                        throw new IDUtilsErrorException("Cannot read id field '" + field.getName()
                                + "' of " + c.getName(), e);
                    }
                }
            }
        }
        throw new IDUtilsErrorException("No field annotated with @Id or @EmbeddedId in "
                + entity.getClass().getName());
    }
}
