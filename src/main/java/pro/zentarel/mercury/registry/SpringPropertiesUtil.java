/*
 * Supplies Spring placeholder values from the application's MercuryConfig properties as well as
 * from the configurer's usual sources.
 */
package pro.zentarel.mercury.registry;

import java.io.IOException;
import java.util.Properties;

import org.springframework.beans.factory.config.PropertyPlaceholderConfigurer;

import pro.zentarel.mercury.config.MercuryConfig;

public class SpringPropertiesUtil extends PropertyPlaceholderConfigurer {

    @Override
    protected void loadProperties(Properties props) throws IOException {
        MercuryConfig config = MercuryConfig.getInstance();
        // The config entries are added first, and the superclass then loads its own locations into
        // the same object, so those entries win on equal keys.
        props.putAll(config.getProperties());
        super.loadProperties(props);
    }
}
