package pro.zentarel.mercury.entities.reflection;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import pl.slawas.diffs.Property;

/**
 * Field configuration of one entity class: the properties marked with {@link Property}
 * (from the superclass to the class, in declaration order) and reading their values.
 */
public class _EntityFieldsConfig {

    private final Map<String, Field> properties = new LinkedHashMap<>();

    _EntityFieldsConfig(Class<?> entityClass) {
        List<Class<?>> hierarchy = new ArrayList<>();
        for (Class<?> c = entityClass; c != null && c != Object.class; c = c.getSuperclass()) {
            // Inserting at index 0 puts superclass fields before subclass fields.
            hierarchy.add(0, c);
        }
        for (Class<?> c : hierarchy) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Property.class) && !Modifier.isStatic(field.getModifiers())) {
                    // Needed so private fields can be read in getPropertyValue.
                    field.setAccessible(true);
                    // A subclass field with the same name replaces the superclass one but keeps
                    // the earlier position, because a LinkedHashMap keeps the order of the first
                    // insertion.
                    properties.put(field.getName(), field);
                }
            }
        }
    }

    public List<String> getAllPropertiesInOrder() {
        return Collections.unmodifiableList(new ArrayList<>(properties.keySet()));
    }

    /**
     * @return the property's value; {@code null} when the class does not have it
     */
    public Object getPropertyValue(String propertyName, Object entity) {
        Field field = properties.get(propertyName);
        if (field == null || entity == null) {
            return null;
        }
        try {
            // Throws IllegalArgumentException when the entity is not an instance of the class that
            // declares the field.
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
