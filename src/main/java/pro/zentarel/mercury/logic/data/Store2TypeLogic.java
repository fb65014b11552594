/*
 * Service for Store2Type rows, which link stores to type codes under a Store2TypePK, adding two
 * named-query lookups to the operations inherited from MDataLogicImpl.
 */
package pro.zentarel.mercury.logic.data;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.MStore2Type;
import pro.zentarel.mercury.entities.data.Store2Type;
import pro.zentarel.mercury.entities.data.Store2TypePK;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.IStore2TypeLogic;

@Service
public class Store2TypeLogic extends MDataLogicImpl<Store2Type, Store2TypePK> implements IStore2TypeLogic {

    public Store2TypeLogic() {
        super(Store2Type.class, Store2TypePK.class);
    }

    @Override
    public List<Store2Type> findByTypeName(Context context, String typeName) throws MercuryException {
        // Looks rows up by type name through a named query; a null name makes Map.of throw
        // NullPointerException.
        return dao.namedQuery(MStore2Type.QgetStore2TypeByTypeName, entityClass, Map.of("typeName", typeName));
    }

    @Override
    public List<Store2Type> findByTypeCode(Context context, String typeCode) throws MercuryException {
        // Same pattern keyed by type code; Store2TypeStatsCounter runs this query to learn which
        // stores are linked to a code.
        return dao.namedQuery(MStore2Type.QgetStore2TypeByTypeCode, entityClass, Map.of("typeCode", typeCode));
    }
}
