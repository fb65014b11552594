/*
 * Keeps case-style entities in an ArrayList and can also list their keys.
 */
package pro.zentarel.mercury.entities.beans;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import pro.zentarel.mercury.entities.MIdModifier;

/**
 * List of entities that also gives the list of their keys.
 */
public class EntityList<E extends MIdModifier<ObjPK>, ObjPK> extends ArrayList<E> {

    private static final long serialVersionUID = 6120863340761420155L;

    public EntityList() {
    }

    public EntityList(Collection<? extends E> entities) {
        super(entities);
    }

    /**
     * Builds a new list with one getId() result per entity, in list order; null ids and duplicates
     * are kept, and an empty list gives an empty result.
     */
    public List<ObjPK> getIds() {
        List<ObjPK> ids = new ArrayList<>(size());
        for (E entity : this) {
            ids.add(entity.getId());
        }
        return ids;
    }
}
