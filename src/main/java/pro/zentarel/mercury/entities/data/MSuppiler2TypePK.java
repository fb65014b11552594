/*
 * Defines the composite key of an MSuppiler-to-type-code link, holding the MSuppiler object and
 * type code with setters and exposing a Long id and a type code name.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;

import pl.vallaria.filter.api.ICopyable;

import pro.zentarel.mercury.entities.attr.MTypeCode;

public interface MSuppiler2TypePK<KeyPK,
        Supp,
        Code extends MTypeCode> extends Serializable, ICopyable<KeyPK> {

    public Supp getSuppiler();

    public void setSuppiler(Supp suppiler);

    public Code getTypeCode();

    public void setTypeCode(Code typecode);

    public Long getSuppilerId();

    public String getTypeCodeName();


}
