/*
 * Describes the composite key of a producer to type code link, with getters for the producer id
 * and the type code name.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.attr.MTypeCode;

public interface MProducer2TypePK<KeyPK, P, Code extends MTypeCode> extends Serializable,
        ICopyable<KeyPK> {


    P getProducer();

    void setProducer(P producer);

    Code getTypeCode();

    void setTypeCode(Code typeCode);

    Long getProducerId();

    String getTypeCodeName();
}
