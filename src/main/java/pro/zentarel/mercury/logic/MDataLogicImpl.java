/*
 * Adds two searches to the dictionary operations inherited from MDictLogicImpl, both going
 * straight to the inherited dao: lookup by a list of keys and search by an example entity. A
 * subclass passes its entity and key classes to the constructor, and findByIdList then uses the
 * entity class in each lookup.
 */
package pro.zentarel.mercury.logic;

import java.util.ArrayList;
import java.util.List;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.exceptions.MercuryException;

/**
 * The only implementation of {@link MDataLogic}.
 */
public abstract class MDataLogicImpl<E extends MEntity & MIdModifier<K>, K> extends MDictLogicImpl<E, K>
        implements MDataLogic<E, K> {

    protected MDataLogicImpl(Class<E> entityClass, Class<K> keyClass) {
        super(entityClass, keyClass);
    }

    /**
     * @return the entities with the given keys, in their order; keys without an
     *         entity are skipped
     */
    @Override
    public List<E> findByIdList(Context context, List<K> ids) throws MercuryException {
        List<E> result = new ArrayList<>();
        for (K id : ids) {
            // One DAO lookup is made per key, so n keys cost n lookups and a repeated key adds the
            // same entity twice. A null key goes to dao.find unchanged, whereas the inherited find
            // returns null for it.
            E entity = dao.find(entityClass, id);
            if (entity != null) {
                result.add(entity);
            }
        }
        return result;
    }

    @Override
    public List<E> filter(Context context, E example) throws MercuryException {
        // The context is not used: the example entity goes to the DAO with both further arguments
        // null.
        return dao.filter(example, null, null);
    }
}
