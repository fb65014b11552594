/*
 * Same shape as the producer link, but for a supplier spelled Suppiler. It also redeclares getId
 * and setId with @Override, so its own signatures take and return KeyPK directly.
 */
package pro.zentarel.mercury.entities.data;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;

public interface MCase2Suppiler<S2C, Supp extends MSuppiler, C extends MCase
                    , KeyPK extends MCase2SuppilerPK<KeyPK, Supp, C>>
                extends MEntity, MIdModifier<KeyPK>, ICopyable<S2C>, MBpmObject{

    public static final String interfaceName = "MCase2Suppiler";

    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";

    
    @Override
    public KeyPK getId();
    @Override
    public void setId(KeyPK id);
   

}
