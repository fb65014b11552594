/*
 * Builds and stores large case parameter values under String keys. createNewLobInstance fills an
 * unsaved entity with the given key, or a random UUID, plus metadata and content. insert gives a
 * random UUID key to any entity that still lacks one, then hands it to the base data logic.
 */
package pro.zentarel.mercury.logic.data;

import java.util.UUID;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.CaseLobProperty;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.ICaseLobPropertyLogic;

/**
 * Large values of case parameters; a case parameter points to them as
 * {@code ${LOB:id}}.
 */
@Service
public class CaseLobPropertyLogic extends MDataLogicImpl<CaseLobProperty, String> implements ICaseLobPropertyLogic {

    public CaseLobPropertyLogic() {
        super(CaseLobProperty.class, String.class);
    }

    @Override
    public CaseLobProperty createNewLobInstance(Context context, String lobMetadata, String lobId, String lobValue)
            throws MercuryException {
        CaseLobProperty result = new CaseLobProperty();
        // Example: createNewLobInstance(ctx, meta, null, text) returns an entity whose key is a
        // new random UUID string. The entity is not persisted here, so the caller still has to
        // insert it.
        result.setId(lobId != null ? lobId : UUID.randomUUID().toString());
        result.setMetadataInfo(lobMetadata);
        result.setContent(lobValue);
        return result;
    }

    /** A value without a key gets a new key. */
    @Override
    public CaseLobProperty insert(Context context, CaseLobProperty entity) throws MercuryException {
        // A key that is already set, including one from createNewLobInstance, reaches the base
        // insert unchanged.
        if (entity.getId() == null) {
            entity.setId(UUID.randomUUID().toString());
        }
        return super.insert(context, entity);
    }
}
