/*
 * Store service that adds named-query lookups by type name, by type code and by name plus source
 * to the operations inherited from MDataLogicImpl. The last lookup turns an empty result into
 * SQLNoDataFoundException instead of returning null.
 */
package pro.zentarel.mercury.logic.data;

import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Service;

import pro.zentarel.mercury.context.Context;
import pro.zentarel.mercury.entities.data.MStore;
import pro.zentarel.mercury.entities.data.Store;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.exceptions.SQLNoDataFoundException;
import pro.zentarel.mercury.logic.MDataLogicImpl;
import pro.zentarel.mercury.logic.api.data.IStoreLogic;

@Service
public class StoreLogic extends MDataLogicImpl<Store, Long> implements IStoreLogic {

    public StoreLogic() {
        super(Store.class, Long.class);
    }

    @Override
    public List<Store> findByTypeName(Context context, String typeName) throws MercuryException {
        // Map.of rejects a null type name with NullPointerException.
        return dao.namedQuery(MStore.QgetStoreByTypeName, entityClass, Map.of("typeName", typeName));
    }

    @Override
    public List<Store> findByTypeCode(Context context, String typeCode) throws MercuryException {
        return dao.namedQuery(MStore.QgetStoreByTypeCode, entityClass, Map.of("typeCode", typeCode));
    }

    /**
     * @throws SQLNoDataFoundException
     *             when there is no store with this name and source
     */
    @Override
    public Store findStoreByNameAndSource(Context context, String value, String source) throws MercuryException {
        // When several stores share the name and source, the first row in query order is returned.
        // The exception message joins value and source, e.g. name Main with source X gives Main/X.
        List<Store> stores = dao.namedQuery(MStore.QgetStoreByNameAndSource, entityClass,
                Map.of("name", value, "sourceOfObject", source));
        if (stores.isEmpty()) {
            throw new SQLNoDataFoundException(value + "/" + source);
        }
        return stores.get(0);
    }
}
