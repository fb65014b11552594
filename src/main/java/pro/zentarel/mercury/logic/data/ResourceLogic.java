package pro.zentarel.mercury.logic.data;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.Resource;
import pro.zentarel.mercury.entities.data.ResourcePK;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDictLogicImpl;
import pro.zentarel.mercury.logic.api.data.IResourceLogic;

/**
 * Localized messages (property + locale -> text).
 */
@Service
public class ResourceLogic extends MDictLogicImpl<Resource, ResourcePK> implements IResourceLogic {

    public ResourceLogic() {
        super(Resource.class, ResourcePK.class);
    }

    /**
     * Looks for the message in the caller's locale (e.g. "pl_PL"), then in its language,
     * then in the system language.
     *
     * @return the message text, or the key itself when there is no message
     */
    @Override
    public String getMessage(Context context, String key) throws MercuryException {
        Locale locale = MercuryConfig.getUserLocale(context != null ? context.getLocale() : null);
        // The set keeps lookup order and drops repeats. Example: pl_PL with system language "en"
        // tries pl_PL, pl, en, while a plain "pl" locale tries "pl" once.
        Set<String> candidates = new LinkedHashSet<>();
        candidates.add(locale.toString());
        candidates.add(locale.getLanguage());
        candidates.add(MercuryConfig.getSystemLang());
        for (String candidate : candidates) {
            Resource resource = dao.find(Resource.class, new ResourcePK(key, candidate));
            if (resource != null) {
                return resource.getMessage();
            }
        }
        // A missing message yields the key itself, never null.
        return key;
    }
}
