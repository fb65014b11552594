/*
 * Stand-in for outside code: the pl.slawas library is served by no registry here.
 * Loads a .properties resource from the classpath (read as UTF-8) into a map.
 */
package pl.slawas.helpers;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Reading of configuration files.
 */
public final class Configurations {

    private static final Logger log = LoggerFactory.getLogger(Configurations.class);

    private Configurations() {
    }

    /**
     * Loads the properties resource {@code resourcePath} through {@code resourceClass}. A path
     * starting with "/" is taken from the classpath root; any other path is first looked up
     * next to the class (its package) and then from the classpath root. The file is read as
     * UTF-8.
     *
     * @param resourceClass class whose loader finds the resource
     * @param resourcePath  path of the resource
     * @return a new, modifiable map of the keys and values; empty when the resource is missing
     *         or cannot be read
     */
    public static Map<String, String> loadHashtable(Class<?> resourceClass, String resourcePath) {
        Map<String, String> result = new HashMap<>();
        if (resourceClass == null || resourcePath == null || resourcePath.isBlank()) {
            return result;
        }
        InputStream in = resourceClass.getResourceAsStream(resourcePath);
        if (in == null && !resourcePath.startsWith("/")) {
            in = resourceClass.getResourceAsStream("/" + resourcePath);
        }
        if (in == null) {
            log.warn("Configuration resource '{}' not found (looked up with {})", resourcePath,
                    resourceClass.getName());
            return result;
        }
        Properties properties = new Properties();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            properties.load(reader);
        } catch (IOException | IllegalArgumentException e) {
            log.error("Cannot read configuration resource '{}'", resourcePath, e);
            return result;
        }
        for (String key : properties.stringPropertyNames()) {
            result.put(key, properties.getProperty(key));
        }
        return result;
    }
}
