/*
 * Orders cache map entries by last request time, oldest first, so sorting entries puts the least
 * recently requested bean at the head.
 */
package pro.zentarel.mercury.registry;

import java.util.Comparator;
import java.util.Map;

public class EntryContainerComparator implements Comparator<Map.Entry<String, CachedLogicBeanContener>> {

    @Override
    public int compare(Map.Entry<String, CachedLogicBeanContener> first, Map.Entry<String, CachedLogicBeanContener> second) {
        return first.getValue().getLastTimeRequest().compareTo(second.getValue().getLastTimeRequest());
    }
}
