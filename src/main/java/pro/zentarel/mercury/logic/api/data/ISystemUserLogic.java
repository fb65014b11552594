package pro.zentarel.mercury.logic.api.data;

import java.util.List;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.actions.data.ISystemUserAction;
import pro.zentarel.mercury.entities.beans.NameValuePairWSC;
import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.logic.MDataLogic;

/**
 * Użytkownicy systemu.
 */
public interface ISystemUserLogic extends MDataLogic<SystemUser, Long>,
        ISystemUserAction<
                SystemUser, Long, List<SystemUser>, List<Long>,
                SystemUser, Long, List<SystemUser>, List<Long>,
                NameValuePair, List<NameValuePair>, List<NameValuePairWSC>> {

}
