/*
 * Caches one _EntityFieldsConfig per class in a static ConcurrentHashMap; computeIfAbsent builds
 * it at most once per class, and entries are never removed.
 */
package pro.zentarel.mercury.entities.reflection;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Cache of entity field configurations: one configuration per class.
 */
public class EntityFieldsConfig {

    private static final Map<Class<?>, _EntityFieldsConfig> CONFIGS = new ConcurrentHashMap<>();

    private EntityFieldsConfig() {
    }

    public static _EntityFieldsConfig loadConfiguration(Class<?> entityClass) {
        return CONFIGS.computeIfAbsent(entityClass, _EntityFieldsConfig::new);
    }
}
