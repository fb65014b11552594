/*
 * Lazily created singleton that loads a string map of subtype settings once, from the file named
 * by the "mercury.subtype.config" setting. If that setting is blank, the map stays null and
 * getSubTypesMap returns null.
 */
package pro.zentarel.mercury.attrs.sub;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

import pl.slawas.helpers.Configurations;

import pro.zentarel.mercury.config.MercuryConfig;

public class SubTypeConfig {

    private static SubTypeConfig instance;
    private static final Object lockObject = new Object();  
	private static final Object lockConfig = new Object();  

	private Map<String, String> subTypesMap = null;

    
    private SubTypeConfig() {
        loadPropertiesFromFile();
    }
    
    private void loadPropertiesFromFile() {
    	synchronized (lockObject) {
			String configFileName = MercuryConfig.getInstance().get(
					"mercury.subtype.config");
			if (StringUtils.isNotBlank(configFileName)) {
				if (subTypesMap != null) {
					subTypesMap.clear();
				}
				subTypesMap = Configurations.loadHashtable(MercuryConfig.class,
						configFileName);
			}
    	}
    }
	
    /**
     * The whole check-and-create step is synchronized, so concurrent first calls share one
     * instance.
     */
    public static SubTypeConfig getInstance() {
        synchronized (lockConfig) {
            if (instance == null) {
                instance = new SubTypeConfig();
            }
            return instance;
        }                      
    }
    
    /**
     * Returns the loaded map field itself, or null when no config file name is set.
     */
    public Map<String, String> getSubTypesMap() {
		return subTypesMap;
	}
}
