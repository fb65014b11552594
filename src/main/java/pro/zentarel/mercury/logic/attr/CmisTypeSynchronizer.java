package pro.zentarel.mercury.logic.attr;

import org.springframework.stereotype.Component;

import pro.zentarel.mercury.config.MercuryConfig;
import pro.zentarel.mercury.config.MercuryConfigConst;
import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.api.attr.ITypeCaseLogic;

/**
 * Synchronizacja typów dokumentów z repozytorium CMIS według ustawień
 * {@code cmis.*}; przy wyłączonym {@code cmis.integration} odpowiada błędem
 * CM001.
 */
@Component
public class CmisTypeSynchronizer {

    static boolean isIntegrationOn() {
        return Boolean.parseBoolean(MercuryConfig.getInstance().get(MercuryConfigConst.CMIS.PROP_CMIS_INTEGRATION, "false"));
    }

    private static void checkIntegrationOn() throws MercuryException {
        if (!isIntegrationOn()) {
            throw new MercuryException("CM001");
        }
    }

    public void synchronize(Context context, ITypeCaseLogic types) throws MercuryException {
        checkIntegrationOn();
        throw new MercuryException("LC025");
    }

    public void check(Context context, ITypeCaseLogic types) throws MercuryException {
        checkIntegrationOn();
        throw new MercuryException("LC025");
    }
}
