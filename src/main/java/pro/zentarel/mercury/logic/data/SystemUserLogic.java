/*
 * Service for system user records: it finds one user by login, or returns the real or the
 * technical users through two named queries on MUser. The queries run through the inherited dao
 * against the entity class that the constructor fixes.
 */
package pro.zentarel.mercury.logic.data;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.MUser;
import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.ISystemUserLogic;

@Service
public class SystemUserLogic extends MDataLogicImpl<SystemUser, Long> implements ISystemUserLogic {

    public SystemUserLogic() {
        super(SystemUser.class, Long.class);
    }

    @Override
    public SystemUser findByLogin(Context context, String ownerName) throws MercuryException {
        // The lookup is handed to the inherited modifyInfoHelper rather than run as a query here.
        return modifyInfoHelper.loadExistingUser(context, ownerName);
    }

    @Override
    public List<SystemUser> getAllRealUsers(Context context) throws MercuryException {
        // The named query takes no parameters, hence the empty map.
        return dao.namedQuery(MUser.QgetAllRealUsers, entityClass, Map.of());
    }

    @Override
    public List<SystemUser> getAllTechnicalUsers(Context context) throws MercuryException {
        return dao.namedQuery(MUser.QgetAllTechnicalUsers, entityClass, Map.of());
    }
}
