/*
 * Holds the persistent fields shared by the KTM number entities: a numeric key, code, description,
 * group code and price. Subclasses name their own type through the self-referencing parameter K,
 * so copyTo accepts only an object of that family. The key doubles as the name-value pair value:
 * getValue renders it as text and setValue parses it back, so the two round-trip for any non-null
 * id. Formatting for toString(Map) is handed to EntityStrings.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

import org.apache.commons.lang.StringUtils;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.converters.EntityStrings;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Common part of a KTM number and an archived KTM number: code, description, group code and price.
 *
 * @param <K>
 *            number class (KtmNumber, ArchKtmNumber)
 */
@MappedSuperclass
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class AbstractKtmNumber<K extends AbstractKtmNumber<K>> implements BKtmNumber, MEntity {

    private static final long serialVersionUID = -7153290844013265147L;

    /**
     * Primary key, null until assigned; while it is null, getValue returns null instead of text.
     */
    @Id
    @Column(name = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long id;

    @Column(name = "KTM_CODE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String ktmCode;

    @Column(name = "DESCRIPTION", columnDefinition = "text")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String description;

    @Column(name = "GROUP_CODE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String groupCode;

    /**
     * A boxed Double, so a missing price stays null rather than becoming 0.0.
     */
    @Column(name = "PRICE_VALUE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Double priceValue;

    protected AbstractKtmNumber() {
    }

    protected AbstractKtmNumber(Long id, String ktmCode, String description, String groupCode, Double priceValue) {
        this.id = id;
        this.ktmCode = ktmCode;
        this.description = description;
        this.groupCode = groupCode;
        this.priceValue = priceValue;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getKtmCode() {
        return ktmCode;
    }

    public void setKtmCode(String ktmCode) {
        this.ktmCode = ktmCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @return code of the group the KTM number belongs to
     */
    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    public Double getPriceValue() {
        return priceValue;
    }

    public void setPriceValue(Double priceValue) {
        this.priceValue = priceValue;
    }

    /**
     * Copies every field, the id included, so the target ends up with the same key as this object;
     * values are assigned by reference, not cloned.
     */
    public void copyTo(K target) {
        // Widening to AbstractKtmNumber<K> is what lets this class reach the private fields of
        // target, which Java does not allow through the type variable K alone.
        AbstractKtmNumber<K> t = target;
        t.id = this.id;
        t.ktmCode = this.ktmCode;
        t.description = this.description;
        t.groupCode = this.groupCode;
        t.priceValue = this.priceValue;
    }

    @JsonIgnore
    public String getValue() {
        return id != null ? id.toString() : null;
    }

    /**
     * A blank value is rejected with IllegalArgumentException before parsing; other text goes
     * straight to Long.parseLong without trimming, so "42" sets id 42 while " 42" or "4x" throws
     * NumberFormatException.
     */
    public void setValue(String value) {
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
        }
        setId(Long.parseLong(value));
    }

    @Deprecated
    public String toXMLItem() {
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }

    public String toString(Map<String, Object> args) throws MercuryException {
        return EntityStrings.toString(this, args);
    }
}
