package pro.zentarel.mercury.entities.converters;

import java.util.Collection;
import java.util.Map;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.converters.Object2StringAbstract.Mode;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Description of an entity as text ({@code MEntity.toString(Map)}) according to the field configuration of its class.
 */
public final class EntityStrings {

    /**
     * Static methods only; no instances.
     */
    private EntityStrings() {
    }

    public static String toString(MEntity entity, Map<String, Object> args) throws MercuryException {
        // The configuration is taken from the runtime class, so a subclass is described with its
        // own field set.
        return new Entity2StringConverter(EntityFieldsConfig.loadConfiguration(entity.getClass()), args).convert(entity);
    }

    /**
     * @param before
     *            the entity before the change, {@code null} when it is new
     * @return "class id action", then "property: old -> new" for each property
     *         (but collections) whose text differs between {@code before} and
     *         {@code after}
     */
    public static <E extends MEntity & MIdModifier<?>> String changes(String action, E before, E after) throws MercuryException {
        // The property list and the lookups come from the class of after, so after must not be
        // null and before is read with the same configuration.
        _EntityFieldsConfig config = EntityFieldsConfig.loadConfiguration(after.getClass());
        String hash = Integer.toHexString(System.identityHashCode(after));
        StringBuilder result = new StringBuilder(after.getClass().getSimpleName()).append(' ').append(after.getId()).append(' ').append(action);
        // The first difference follows ": ", and each later one follows "; ", e.g. "Case 42
        // update: status: A -> B; priority: 1 -> 2"; with no differences only "Case 42 update"
        // remains.
        String separator = ": ";
        for (String property : config.getAllPropertiesInOrder()) {
            Object value = config.getPropertyValue(property, after);
            // Whether a property is a collection is judged from the value in after.
            if (value instanceof Collection) {
                continue;
            }
            String old = Object2StringAbstract.singleObject2String(hash, Mode.SIMPLE, config.getPropertyValue(property, before), null);
            String now = Object2StringAbstract.singleObject2String(hash, Mode.SIMPLE, value, null);
            // Properties are compared by their rendered text, so values that print the same count
            // as unchanged.
            if (!old.equals(now)) {
                result.append(separator).append(property).append(": ").append(old).append(" -> ").append(now);
                separator = "; ";
            }
        }
        return result.toString();
    }
}
