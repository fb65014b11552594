/*
 * Holds the columns shared by the case-save buffer entities and the equality built on them. equals
 * and hashCode reach the case id through getMatterId, which each subclass implements on its own
 * field, so a subclass's case id takes part in both. operation is kept as a raw string and
 * translated to and from DbOperation by constant name.
 */
package pro.zentarel.mercury.entities.lucene;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.dao.beans.DbOperation;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

/**
 * Common fields of the buffers of case saves to the Lucene index (current and
 * archived): the operation on the case ({@link DbOperation} stored as a
 * letter), SCN number, source and case type code. The case id
 * (of the matter) is held by the subclasses, each under its own field name.
 */
@MappedSuperclass
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.lucene")
public abstract class CaseSaveBufferBase implements Serializable, BBuffer<Long>, BCaseBuffer {

    private static final long serialVersionUID = 4207334865416624021L;

    /**
     * No generator is declared, so the id must be assigned before the entity is persisted.
     */
    @Id
    @Column(name = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long id;

    /**
     * The column length of 1 only fits DbOperation constants whose names are one character long.
     */
    @Column(name = "OPERATION", length = 1)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String operation;

    /**
     * {@code null} or 0: unprocessed entry.
     */
    @Column(name = "SCN_NUMBER")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long scnNumber;

    @Column(name = "SOURCE_ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String source;

    @Column(name = "TYPE_CODE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String typeCode;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public DbOperation getDbOperation() {
        // Enum.valueOf throws IllegalArgumentException when the stored string matches no constant
        // name, so an unexpected value in OPERATION fails here rather than giving null.
        return operation != null ? DbOperation.valueOf(operation) : null;
    }

    @Override
    public void setDbOperation(DbOperation dbOperation) {
        // Stores name(), the exact inverse of the valueOf lookup in getDbOperation; null clears
        // the column.
        this.operation = dbOperation != null ? dbOperation.name() : null;
    }

    @Override
    public Long getScnNumber() {
        return scnNumber;
    }

    @Override
    public void setScnNumber(Long scnNumber) {
        this.scnNumber = scnNumber;
    }

    @Override
    public String getSource() {
        return source;
    }

    @Override
    public void setSource(String source) {
        this.source = source;
    }

    @Override
    public String getTypeCode() {
        return typeCode;
    }

    @Override
    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    @Override
    public int hashCode() {
        // Every persistent field takes part, including id and scnNumber, which change during
        // processing; an instance whose fields change while it sits in a HashSet or as a HashMap
        // key can no longer be found there.
        return Objects.hash(id, getMatterId(), operation, scnNumber, source, typeCode);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Comparing getClass() rather than using instanceof keeps instances of different
        // subclasses unequal even when all their field values match.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CaseSaveBufferBase other = (CaseSaveBufferBase) obj;
        return Objects.equals(id, other.id) && Objects.equals(getMatterId(), other.getMatterId())
                && Objects.equals(operation, other.operation) && Objects.equals(scnNumber, other.scnNumber)
                && Objects.equals(source, other.source) && Objects.equals(typeCode, other.typeCode);
    }
}
