/*
 * Maps an archived KTM number to table ARCH_DA_KTMNUMBERS, with indexes on code and group code,
 * and reuses the fields of AbstractKtmNumber. It adds copying into new or existing objects and a
 * display name derived from code and description. Its equality treats blank and null texts alike,
 * and hashCode is built by the same rule so that equal objects hash the same.
 */
package pro.zentarel.mercury.entities.arch;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Objects;

import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.data.AbstractKtmNumber;

/**
 * Archived KTM number (table ARCH_DA_KTMNUMBERS), assigned to archived case groups
 * ({@link ArchGroupCase#getKtmNumber()}). The identifier is taken over from the number in the
 * operational database.
 */
@Entity
@Table(name = "ARCH_DA_KTMNUMBERS", indexes = {
        @Index(name = "ARCH_DA_KTMNUMBERS_CODE_INDX", columnList = "KTM_CODE"),
        @Index(name = "ARCH_DA_KTMNUMBERS_GCODE_INDX", columnList = "GROUP_CODE") })
@NameRepresentation(referencedFieldName = "r.ktmCode||' '||r.description")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.arch")
public class ArchKtmNumber extends AbstractKtmNumber<ArchKtmNumber> implements AKtmNumber<ArchKtmNumber>, MIdModifier<Long> {

    private static final long serialVersionUID = -2468035197442139210L;

    public ArchKtmNumber() {
        super();
    }

    // Sets only the key; code, description, group code and price stay as the base class leaves
    // them.
    public ArchKtmNumber(Long id) {
        super();
        setId(id);
    }

    public ArchKtmNumber(Long id, String ktmCode, String description, String groupCode, Double priceValue) {
        super(id, ktmCode, description, groupCode, priceValue);
    }

    // Reverses the direction: the given source writes its state into this object, which is then
    // returned for chaining.
    @Override
    public ArchKtmNumber copy(ArchKtmNumber source) {
        source.copyTo(this);
        return this;
    }

    // Builds a new object from the five values taken by the full constructor; the result shares
    // the same String and Double values, which are immutable.
    @Override
    public ArchKtmNumber copy() {
        return new ArchKtmNumber(getId(), getKtmCode(), getDescription(), getGroupCode(), getPriceValue());
    }

    // Same text as the query form in @NameRepresentation: code and description joined with a
    // space; a missing part is left out.
    @JsonIgnore
    public String getName() {
        // For example, code "A12" with description "Pump" gives "A12 Pump", a blank code with
        // "Pump" gives "Pump", and both blank give an empty string.
        StringBuilder sb = new StringBuilder();
        if (StringUtils.isNotBlank(getKtmCode())) {
            sb.append(getKtmCode());
        }
        if (StringUtils.isNotBlank(getDescription())) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(getDescription());
        }
        return sb.toString();
    }

    // The name is derived from code and description, so setting it has no effect.
    public void setName(String name) {
    }

    // Names the cache of AKtmNumber explicitly and is kept out of Aegis and Jackson output by its
    // annotations.
    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        return AKtmNumber.namedQueryCacheName;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Blank strings add 0 just as null does, so objects that equalText treats as equal also
        // hash alike.
        result = prime * result + hashText(getDescription());
        result = prime * result + hashText(getGroupCode());
        result = prime * result + (getId() == null ? 0 : getId().hashCode());
        result = prime * result + hashText(getKtmCode());
        result = prime * result + (getPriceValue() == null ? 0 : getPriceValue().hashCode());
        return result;
    }

    // Blank and null strings count as equal; non-blank ones must match exactly.
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, so an instance of a subclass is never equal to an
        // ArchKtmNumber.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ArchKtmNumber other = (ArchKtmNumber) obj;
        return equalText(getDescription(), other.getDescription()) && equalText(getGroupCode(), other.getGroupCode())
                && Objects.equals(getId(), other.getId()) && equalText(getKtmCode(), other.getKtmCode())
                && Objects.equals(getPriceValue(), other.getPriceValue());
    }

    private static int hashText(String s) {
        return StringUtils.isBlank(s) ? 0 : s.hashCode();
    }

    private static boolean equalText(String a, String b) {
        // For example, "" and null are equal, while " " and "x" are not; "x" against null is false
        // because String.equals rejects null.
        return StringUtils.isBlank(a) ? StringUtils.isBlank(b) : a.equals(b);
    }
}
