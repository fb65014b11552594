package pro.zentarel.mercury.entities.converters;

import java.util.Map;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * Description of an entity as text ({@code MEntity.toString(Map)}) according to the field configuration of its class.
 */
public final class EntityStrings {

    private EntityStrings() {
    }

    public static String toString(MEntity entity, Map<String, Object> args) throws MercuryException {
        return new Entity2StringConverter(EntityFieldsConfig.loadConfiguration(entity.getClass()), args).convert(entity);
    }
}
