package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;
import java.util.Objects;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.ManyToOne;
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
import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBpmObject;
import pro.zentarel.mercury.entities.MEntity;
import pro.zentarel.mercury.entities.MEntityToString;
import pro.zentarel.mercury.entities.MHistoryStream;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.converters.Entity2StringConverter;
import pro.zentarel.mercury.entities.converters.EntityConverter;
import pro.zentarel.mercury.entities.reflection.EntityFieldsConfig;
import pro.zentarel.mercury.entities.reflection._EntityFieldsConfig;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

/**
 * Wpis strumienia historii pliku ({@link FileIndex}): zmiana jednego pola
 * (stara i nowa wartość, kto i kiedy zmienił); kolumna FILE_ID wskazuje plik.
 * Historię pliku czyta się zapytaniem {@link #QgetByFileName} (parametr
 * {@code fileName}), od najstarszego wpisu.
 * <p>
 * Jako para nazwa-wartość: nazwą jest nazwa definicji zmienionego parametru,
 * wartością identyfikator wpisu.
 */
@Entity
@Table(name = "IGO_ADM_FILES_INDEX_HIST", indexes = {
        @Index(name = "IGO_ADM_FILES_INDEX_HIST_F_FK", columnList = "FILE_ID"),
        @Index(name = "IGO_ADM_FILES_INDEX_HIST_U_FK", columnList = "MODIFIED_BY") })
@NamedQueries({
        @NamedQuery(name = FileIndexHistoryStream.QgetByFileName, query = "SELECT h FROM FileIndexHistoryStream h "
                + "WHERE h.matter.fileName = :fileName ORDER BY h.id", hints = {
                        @QueryHint(name = "org.hibernate.cacheRegion", value = FileIndexHistoryStream.namedQueryCacheName) }) })
@NameRepresentation(referencedFieldName = "r.paramDefinition.id.definitionName")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class FileIndexHistoryStream
        implements MHistoryStream<FileIndexHistoryStream, FileIndex, ParamDefinition, SystemUser>, MEntity,
        MEntityToString, MBpmObject,
        NameValuePair {

    private static final long serialVersionUID = 4710638271935186620L;

    public static final String interfaceName = "MFileIndexHistoryStream";

    public static final String namedQueryCacheName = "MFileIndexHistoryStream.NamedQueryCacheName";

    /**
     * Historia pliku o podanej nazwie (parametr {@code fileName}).
     */
    public static final String QgetByFileName = "MFileIndexHistoryStream.getByFileName";

    @Id
    @Column(name = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long id;

    /**
     * Definicja zmienionego pola (nazwa i wersja).
     */
    @ManyToOne
    @JoinColumns({
            @JoinColumn(name = "PARAMETER_DEF_NAME", referencedColumnName = "DEFINITION_NAME"),
            @JoinColumn(name = "PARAMETER_DEF_VERSION", referencedColumnName = "DEFINITION_VERSION") })
    @Property
    @MappedProperty
    @MappedPropertyEager
    private ParamDefinition paramDefinition;

    /**
     * Plik, którego dotyczy zmiana.
     */
    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "FILE_ID", referencedColumnName = "ID", nullable = false)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private FileIndex matter;

    @Column(name = "OLD_VALUE", columnDefinition = "text")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String oldValue;

    @Column(name = "NEW_VALUE", columnDefinition = "text")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String newValue;

    @Column(name = "MODIFY_DATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar modifyDate;

    @ManyToOne(cascade = CascadeType.REFRESH)
    @JoinColumn(name = "MODIFIED_BY", referencedColumnName = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private SystemUser modifyUser;

    @Column(name = "MODIFY_COMMENT", length = 4000)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String modifyComment;

    public FileIndexHistoryStream() {
    }

    public FileIndexHistoryStream(Long id, ParamDefinition paramDefinition, FileIndex matter, String oldValue,
            String newValue, Calendar modifyDate, SystemUser modifyUser, String modifyComment) {
        this.id = id;
        this.paramDefinition = paramDefinition;
        this.matter = matter;
        this.oldValue = oldValue;
        this.newValue = newValue;
        this.modifyDate = modifyDate;
        this.modifyUser = modifyUser;
        this.modifyComment = modifyComment;
    }

    // <editor-fold defaultstate="collapsed" desc="get/set">
    @Override
    public Long getId() {
        return id;
    }

    @Override
    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public ParamDefinition getParamDefinition() {
        return paramDefinition;
    }

    public void setParamDefinition(ParamDefinition paramDefinition) {
        this.paramDefinition = paramDefinition;
    }

    @Override
    public FileIndex getMatter() {
        return matter;
    }

    @Override
    public void setMatter(FileIndex matter) {
        this.matter = matter;
    }

    @Override
    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String oldValue) {
        this.oldValue = oldValue;
    }

    @Override
    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newValue) {
        this.newValue = newValue;
    }

    @Override
    public Calendar getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(Calendar modifyDate) {
        this.modifyDate = modifyDate;
    }

    @Override
    public SystemUser getModifyUser() {
        return modifyUser;
    }

    @Override
    public void setModifyUser(SystemUser modifyUser) {
        this.modifyUser = modifyUser;
    }

    @Override
    public String getModifyComment() {
        return modifyComment;
    }

    public void setModifyComment(String modifyComment) {
        this.modifyComment = modifyComment;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="NameValuePair">
    /**
     * Nazwą wpisu jest nazwa definicji zmienionego parametru; nazwy nie można
     * ustawić.
     */
    @JsonIgnore
    @Override
    public String getName() {
        return paramDefinition != null ? paramDefinition.getDefinitionName() : null;
    }

    @Override
    public void setName(String name) {
        /* nazwa jest wyliczana */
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
        this.id = Long.parseLong(value.trim());
    }

    /**
     * @deprecated
     */
    @Deprecated
    @Override
    public String toXMLItem() {
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="copy">
    @Override
    public FileIndexHistoryStream copy() {
        return new FileIndexHistoryStream(id, paramDefinition != null ? paramDefinition.copy() : null,
                matter != null ? matter.copy() : null, oldValue, newValue, modifyDate,
                modifyUser != null ? modifyUser.copy() : null, modifyComment);
    }

    @Override
    public FileIndexHistoryStream copy(FileIndexHistoryStream source) {
        source.copyTo(this);
        return this;
    }

    @Override
    public void copyTo(FileIndexHistoryStream target) {
        target.id = this.id;
        if (target.paramDefinition != null && this.paramDefinition != null) {
            this.paramDefinition.copyTo(target.paramDefinition);
        } else {
            target.paramDefinition = this.paramDefinition != null ? this.paramDefinition.copy() : null;
        }
        if (target.matter != null && this.matter != null) {
            this.matter.copyTo(target.matter);
        } else {
            target.matter = this.matter != null ? this.matter.copy() : null;
        }
        target.oldValue = this.oldValue;
        target.newValue = this.newValue;
        target.modifyDate = this.modifyDate;
        if (target.modifyUser != null && this.modifyUser != null) {
            this.modifyUser.copyTo(target.modifyUser);
        } else {
            target.modifyUser = this.modifyUser != null ? this.modifyUser.copy() : null;
        }
        target.modifyComment = this.modifyComment;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="MEntity">
    @Override
    public String toString(Map<String, Object> args) throws MercuryException {
        _EntityFieldsConfig entityFieldsConfig = EntityFieldsConfig.loadConfiguration(this.getClass());
        EntityConverter<MEntity, String> entity2StringConverter = new Entity2StringConverter(entityFieldsConfig,
                args);
        return entity2StringConverter.convert(this);
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getNamedQueryCacheName() {
        return namedQueryCacheName;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Object">
    /**
     * Obiekty powiązane (parametr, plik, użytkownik) są porównywane tylko
     * kluczami.
     */
    @Override
    public int hashCode() {
        return Objects.hash(id, paramDefinition != null ? paramDefinition.getId() : null,
                matter != null ? matter.getId() : null, oldValue, newValue, modifyDate,
                modifyUser != null ? modifyUser.getId() : null, modifyComment);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FileIndexHistoryStream other = (FileIndexHistoryStream) obj;
        return Objects.equals(id, other.id)
                && Objects.equals(paramDefinition != null ? paramDefinition.getId() : null,
                        other.paramDefinition != null ? other.paramDefinition.getId() : null)
                && Objects.equals(matter != null ? matter.getId() : null,
                        other.matter != null ? other.matter.getId() : null)
                && Objects.equals(oldValue, other.oldValue) && Objects.equals(newValue, other.newValue)
                && Objects.equals(modifyDate, other.modifyDate)
                && Objects.equals(modifyUser != null ? modifyUser.getId() : null,
                        other.modifyUser != null ? other.modifyUser.getId() : null)
                && Objects.equals(modifyComment, other.modifyComment);
    }
    // </editor-fold>
}
