package pro.zentarel.mercury.entities.arch;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Zarchiwizowany numer KTM (tabela ARCH_DA_KTMNUMBERS), przypisywany grupom spraw z archiwum
 * ({@link ArchGroupCase#getKtmNumber()}). Identyfikator jest przejmowany z numeru w bazie
 * operacyjnej.
 */
@Entity
@Table(name = "ARCH_DA_KTMNUMBERS", indexes = {
        @Index(name = "ARCH_DA_KTMNUMBERS_CODE_INDX", columnList = "KTM_CODE"),
        @Index(name = "ARCH_DA_KTMNUMBERS_GCODE_INDX", columnList = "GROUP_CODE") })
@NameRepresentation(referencedFieldName = "r.ktmCode||' '||r.description")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.arch")
public class ArchKtmNumber implements AKtmNumber<ArchKtmNumber>, MIdModifier<Long> {

    private static final long serialVersionUID = -2468035197442139210L;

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

    public ArchKtmNumber() {
        super();
    }

    public ArchKtmNumber(Long id) {
        super();
        this.id = id;
    }

    public ArchKtmNumber(Long id, String ktmCode, String description, String groupCode, Double priceValue) {
        super();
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

    /**
     * @return kod grupy, do której należy numer KTM
     */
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
    public ArchKtmNumber copy(ArchKtmNumber source) {
        this.id = source.id;
        this.ktmCode = source.ktmCode;
        this.description = source.description;
        this.groupCode = source.groupCode;
        this.priceValue = source.priceValue;
        return this;
    }

    @Override
    public ArchKtmNumber copy() {
        return new ArchKtmNumber(id, ktmCode, description, groupCode, priceValue);
    }

    @Override
    public void copyTo(ArchKtmNumber target) {
        target.id = this.id;
        target.ktmCode = this.ktmCode;
        target.description = this.description;
        target.groupCode = this.groupCode;
        target.priceValue = this.priceValue;
    }

    // Same text as the query form in @NameRepresentation: code and description joined with a
    // space; a missing part is left out.
    @JsonIgnore
    public String getName() {
        StringBuilder sb = new StringBuilder();
        if (StringUtils.isNotBlank(ktmCode)) {
            sb.append(ktmCode);
        }
        if (StringUtils.isNotBlank(description)) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(description);
        }
        return sb.toString();
    }

    @JsonIgnore
    public String getValue() {
        return id != null ? id.toString() : null;
    }

    // The name is derived from code and description, so setting it has no effect.
    public void setName(String name) {
    }

    // A blank value is rejected; a non-numeric one makes Long.parseLong throw
    // NumberFormatException.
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

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public String toString(Map<String, Object> args) throws MercuryException {
        _EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(this.getClass());
        EntityConverter<MEntity, String> entity2StringConverter = (EntityConverter) new Entity2StringConverter(entityFieldsConfig, args);
        return entity2StringConverter.convert(this);
    }

    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        return AKtmNumber.namedQueryCacheName;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((StringUtils.isBlank(description)) ? 0 : description.hashCode());
        result = prime * result + ((StringUtils.isBlank(groupCode)) ? 0 : groupCode.hashCode());
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((StringUtils.isBlank(ktmCode)) ? 0 : ktmCode.hashCode());
        result = prime * result + ((priceValue == null) ? 0 : priceValue.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ArchKtmNumber other = (ArchKtmNumber) obj;
        // Blank and null strings count as equal; non-blank ones must match exactly.
        if (StringUtils.isBlank(description)) {
            if (StringUtils.isNotBlank(other.description))
                return false;
        } else if (!description.equals(other.description))
            return false;
        if (StringUtils.isBlank(groupCode)) {
            if (StringUtils.isNotBlank(other.groupCode))
                return false;
        } else if (!groupCode.equals(other.groupCode))
            return false;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        if (StringUtils.isBlank(ktmCode)) {
            if (StringUtils.isNotBlank(other.ktmCode))
                return false;
        } else if (!ktmCode.equals(other.ktmCode))
            return false;
        if (priceValue == null) {
            if (other.priceValue != null)
                return false;
        } else if (!priceValue.equals(other.priceValue))
            return false;
        return true;
    }
}
