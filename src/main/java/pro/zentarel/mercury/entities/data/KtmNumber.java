package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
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

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Numer KTM (kod towaru) z opisem, kodem grupy i ceną; wskazywany przez grupę
 * spraw (kolumna IGO_DA_GROUPCASES.KTM).
 */
@Entity
@Table(name = "IGO_DA_KTMNUMBERS", indexes = {
        @Index(name = "IGO_DA_KTMNUMBERS_CODE_INDX", columnList = "KTM_CODE"),
        @Index(name = "IGO_DA_KTMNUMBERS_GCODE_INDX", columnList = "GROUP_CODE") })
@NamedQueries({
        @NamedQuery(name = MKtmNumber.QloadByKtmCode, query = "SELECT k FROM KtmNumber k WHERE k.ktmCode = :ktmCode",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MKtmNumber.namedQueryCacheName)),
        @NamedQuery(name = MKtmNumber.QloadByGroupCode, query = "SELECT k FROM KtmNumber k WHERE k.groupCode = :groupCode ORDER BY k.ktmCode",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MKtmNumber.namedQueryCacheName)) })
@NameRepresentation(referencedFieldName = "r.ktmCode||' '||r.description")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class KtmNumber implements MKtmNumber<KtmNumber> {

    private static final long serialVersionUID = 3304868421513546620L;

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

    @Column(name = "PRICE_VALUE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Double priceValue;

    public KtmNumber() {
    }

    public KtmNumber(Long id, String ktmCode, String description, String groupCode, Double priceValue) {
        this.id = id;
        this.ktmCode = ktmCode;
        this.description = description;
        this.groupCode = groupCode;
        this.priceValue = priceValue;
    }

    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String getKtmCode() {
        return ktmCode;
    }

    @Override
    public void setKtmCode(String ktmCode) {
        this.ktmCode = ktmCode;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    public String getGroupCode() {
        return groupCode;
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    @Override
    public Double getPriceValue() {
        return priceValue;
    }

    @Override
    public void setPriceValue(Double priceValue) {
        this.priceValue = priceValue;
    }

    @Override
    public KtmNumber copy(KtmNumber source) {
        source.copyTo(this);
        return this;
    }

    @Override
    public KtmNumber copy() {
        return new KtmNumber(id, ktmCode, description, groupCode, priceValue);
    }

    @Override
    public void copyTo(KtmNumber target) {
        target.id = this.id;
        target.ktmCode = this.ktmCode;
        target.description = this.description;
        target.groupCode = this.groupCode;
        target.priceValue = this.priceValue;
    }

    /** Kod i opis rozdzielone spacją, jak w {@link NameRepresentation}. */
    @JsonIgnore
    @Override
    public String getName() {
        return StringUtils.trimToEmpty(StringUtils.defaultString(ktmCode) + " " + StringUtils.defaultString(description));
    }

    /** Nazwa jest wyliczana, ustawienie jest ignorowane. */
    @Override
    public void setName(String name) {
    }

    @JsonIgnore
    @Override
    public String getValue() {
        return id != null ? id.toString() : null;
    }

    @Override
    public void setValue(String value) {
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException("Ustawiana wartość klucza nie może być pusta!");
        }
        setId(Long.parseLong(value));
    }

    @Deprecated
    @Override
    public String toXMLItem() {
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }

    @Override
    public String toString(Map<String, Object> args) throws MercuryException {
        EntityConverter<MEntity, String> converter = new Entity2StringConverter(
                EntityFieldsConfig.loadConfiguration(this.getClass()), args);
        return converter.convert(this);
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getNamedQueryCacheName() {
        return namedQueryCacheName;
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, ktmCode, description, groupCode, priceValue);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        KtmNumber other = (KtmNumber) obj;
        return Objects.equals(id, other.id) && Objects.equals(ktmCode, other.ktmCode)
                && Objects.equals(description, other.description) && Objects.equals(groupCode, other.groupCode)
                && Objects.equals(priceValue, other.priceValue);
    }
}
