/*
 * Dictionary service for InitStatus entries keyed by a String code; its behaviour is inherited
 * from MDictLogicImpl, which the constructor configures.
 */
package pro.zentarel.mercury.logic.dict;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.entities.dict.InitStatus;
import pro.zentarel.mercury.logic.MDictLogicImpl;
import pro.zentarel.mercury.logic.api.dict.IInitStatusLogic;

@Service
public class InitStatusLogic extends MDictLogicImpl<InitStatus, String> implements IInitStatusLogic {

    public InitStatusLogic() {
        super(InitStatus.class, String.class);
    }
}
