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
 * Konfiguracja pól jednej klasy encji: właściwości oznaczone {@link Property}
 * (od nadklasy do klasy, w kolejności deklaracji) i odczyt ich wartości.
 */
public class _EntityFieldsConfig {

    private final Map<String, Field> properties = new LinkedHashMap<>();

    _EntityFieldsConfig(Class<?> entityClass) {
        List<Class<?>> hierarchy = new ArrayList<>();
        for (Class<?> c = entityClass; c != null && c != Object.class; c = c.getSuperclass()) {
            hierarchy.add(0, c);
        }
        for (Class<?> c : hierarchy) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Property.class) && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    properties.put(field.getName(), field);
                }
            }
        }
    }

    public List<String> getAllPropertiesInOrder() {
        return Collections.unmodifiableList(new ArrayList<>(properties.keySet()));
    }

    /**
     * @return wartość właściwości; {@code null}, gdy klasa jej nie ma
     */
    public Object getPropertyValue(String propertyName, Object entity) {
        Field field = properties.get(propertyName);
        if (field == null || entity == null) {
            return null;
        }
        try {
            return field.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
