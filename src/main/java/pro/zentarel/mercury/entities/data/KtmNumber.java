/*
 * Maps KTM numbers to IGO_DA_KTMNUMBERS, with two cached named queries: a lookup by KTM code, and
 * the numbers of one group code sorted by code. The fields and their accessors live in
 * AbstractKtmNumber. This class adds copying, a derived display name built like the
 * @NameRepresentation expression, and equality and hashing over all five values: id, code,
 * description, group code and price.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pro.zentarel.mercury.entities.annotations.NameRepresentation;

/**
 * KTM number (goods code) with a description, a group code and a price; referenced by the case
 * group (column IGO_DA_GROUPCASES.KTM).
 */
@Entity
@Table(name = "IGO_DA_KTMNUMBERS", indexes = {
        @Index(name = "IGO_DA_KTMNUMBERS_CODE_INDX", columnList = "KTM_CODE"),
        @Index(name = "IGO_DA_KTMNUMBERS_GCODE_INDX", columnList = "GROUP_CODE") })
@NamedQueries({
        // QloadByKtmCode filters on ktmCode alone and does not limit the result to one row.
        // QloadByGroupCode orders by code, so a group's numbers always come back in the same
        // order.
        @NamedQuery(name = MKtmNumber.QloadByKtmCode, query = "SELECT k FROM KtmNumber k WHERE k.ktmCode = :ktmCode",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MKtmNumber.namedQueryCacheName)),
        @NamedQuery(name = MKtmNumber.QloadByGroupCode, query = "SELECT k FROM KtmNumber k WHERE k.groupCode = :groupCode ORDER BY k.ktmCode",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MKtmNumber.namedQueryCacheName)) })
@NameRepresentation(referencedFieldName = "r.ktmCode||' '||r.description")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class KtmNumber extends AbstractKtmNumber<KtmNumber> implements MKtmNumber<KtmNumber> {

    private static final long serialVersionUID = 3304868421513546620L;

    // No-argument constructor needed by JPA and JAXB.
    public KtmNumber() {
    }

    public KtmNumber(Long id, String ktmCode, String description, String groupCode, Double priceValue) {
        super(id, ktmCode, description, groupCode, priceValue);
    }

    @Override
    public KtmNumber copy(KtmNumber source) {
        // Copies the source into this instance and returns this; a null source throws
        // NullPointerException.
        source.copyTo(this);
        return this;
    }

    @Override
    public KtmNumber copy() {
        // Builds the copy from the getters; Long, String and Double are immutable, so the copy
        // shares no mutable state with this instance.
        return new KtmNumber(getId(), getKtmCode(), getDescription(), getGroupCode(), getPriceValue());
    }

    /** Code and description separated by a space, as in {@link NameRepresentation}. */
    @JsonIgnore
    @Override
    public String getName() {
        // Missing parts become empty strings and the result is trimmed. E.g. code 8471 with a null
        // description gives "8471", and when both are null the result is an empty string, never
        // null.
        return StringUtils.trimToEmpty(StringUtils.defaultString(getKtmCode()) + " " + StringUtils.defaultString(getDescription()));
    }

    /** The name is derived; setting it is ignored. */
    @Override
    public void setName(String name) {
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getNamedQueryCacheName() {
        // Returns the namedQueryCacheName constant this class inherits.
        return namedQueryCacheName;
    }

    @Override
    public int hashCode() {
        // Uses the same five values as equals; the price goes through Double, so 0.0 and -0.0
        // count as different prices.
        return Objects.hash(getId(), getKtmCode(), getDescription(), getGroupCode(), getPriceValue());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match, so a subclass instance never equals a KtmNumber.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        KtmNumber other = (KtmNumber) obj;
        return Objects.equals(getId(), other.getId()) && Objects.equals(getKtmCode(), other.getKtmCode())
                && Objects.equals(getDescription(), other.getDescription())
                && Objects.equals(getGroupCode(), other.getGroupCode())
                && Objects.equals(getPriceValue(), other.getPriceValue());
    }
}
