/*
 * A history trace takes the case shape by extending BCase with the same parameters MCase passes to
 * it. It adds copying, MHistoryTrace over C and U, and a Long id. Only two named query keys are
 * added, by case id and by case id ordered by modify date.
 */
package pro.zentarel.mercury.entities.data;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MHistoryTrace;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.attr.MParamDefinition;
import pro.zentarel.mercury.entities.attr.MType;
import pro.zentarel.mercury.entities.dict.MTypeKind;

public interface MCaseHistoryTrace<CH, C, TP, KindT extends MTypeKind<KindT>, T extends MType, ST extends MStore
              , PD extends MParamDefinition, U, C2S extends MCase2SubCase<C2S>>
             extends BCase<C, TP,KindT, T, ST, C2S>, ICopyable<CH>, MHistoryTrace<C,U>, MEntity, MIdModifier<Long>,
              MEntityToString, MBpmObject
{

    public static final String interfaceName = "MCaseHistoryTrace";


    public static final String namedQueryCacheName = interfaceName + ".NamedQueryCacheName";
    public static final String QgetByCaseId = interfaceName + ".QgetByCaseId";
    /**
     * The field says Orderby but the value says OrderBy, so match by value.
     */
    public static final String QgetByCaseIdOrderbyModifyDate = interfaceName + ".QgetByCaseIdOrderByModifyDate";
}
