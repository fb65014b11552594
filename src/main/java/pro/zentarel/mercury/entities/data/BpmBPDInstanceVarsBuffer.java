/*
 * JPA entity for a buffer table in which each row holds one named, typed variable of a BPD
 * instance, with either a string or a date value. A null or zero scnNumber marks a row as not yet
 * processed. The named queries read such rows for one instance or all of them in id order, stamp a
 * chosen batch of ids with one scnNumber in a single bulk update, and read a batch back by that
 * number. Together they let a caller claim pending rows and then load exactly the rows it claimed.
 * Equality and hashing cover every field, and blank strings count the same as null.
 */
package pro.zentarel.mercury.entities.data;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;

import javax.persistence.Cacheable;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.apache.commons.lang.StringUtils;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

@Entity
@Table(name = "IGO_DA_BPM_BPD_INSTANCE_VAR_B")
@Cacheable(false)
@NamedQueries({
        // Pending rows of one instance; both IS NULL and = 0 are tested because either value means
        // "not stamped yet".
        @NamedQuery(name = "MBpmBPDInstanceVarsBuffer.QgetNotProcessesByPid", query = "SELECT bpd  " +
                "FROM BpmBPDInstanceVarsBuffer bpd  " +
                "WHERE (bpd.scnNumber IS NULL OR bpd.scnNumber = 0)  " +
                "AND bpd.bpdInstanceId = :bpdInstanceId "),
        @NamedQuery(name = "MBpmBPDInstanceVarsBuffer.QgetFirstPKBag", query = "SELECT bpd " +
                "FROM BpmBPDInstanceVarsBuffer bpd " +
                "WHERE (bpd.scnNumber IS NULL OR bpd.scnNumber = 0) " +
                "ORDER BY bpd.id"),
        @NamedQuery(name = "MBpmBPDInstanceVarsBuffer.QbatchUpdateSCNumber", query = "UPDATE BpmBPDInstanceVarsBuffer  " +
                "SET scnNumber = :scnNumber " +
                "WHERE id IN (:pkBag) "),
        @NamedQuery(name = "MBpmBPDInstanceVarsBuffer.QgetByScnNumber", query = "SELECT bpd  " +
                "FROM BpmBPDInstanceVarsBuffer bpd  " +
                "WHERE bpd.scnNumber = :scnNumber ORDER BY bpd.id")
})
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class BpmBPDInstanceVarsBuffer implements MBpmBPDInstanceVarsBuffer {

    private static final long serialVersionUID = -7446887448783176117L;

    // String primary key with no generator, so the caller must set it before the row is persisted.
    @Id
    @Column(name = "ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String id;

    @Column(name = "ALIAS")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String alias;

    @Column(name = "BPD_INSTANCE_ID")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long bpdInstanceId;

    @Column(name = "DATE_VALUE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Calendar dateValue;

    // Both the value and the name columns allow up to 4000 characters.
    @Column(name = "STRING_VALUE", length = 4000)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String stringValue;

    @Column(name = "VARIABLE_NAME", length = 4000)
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String variableName;

    @Column(name = "VARIABLE_TYPE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String variableType;

    // Null or 0 means pending, and any other value names the batch that claimed the row; the
    // queries above rely on this rule.
    @Column(name = "SCN_NUMBER")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Long scnNumber;

    @Column(name = "RECORD_STATE")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Integer recordState;

    @Column(name = "MODIFIED_BY")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String modifiedBy;

    public BpmBPDInstanceVarsBuffer() {
    }

    // Sets every column at once; pass null or 0 as scnNumber for a row that should still be picked
    // up as pending.
    public BpmBPDInstanceVarsBuffer(String id, String alias,
                                    Long bpdInstanceId, Calendar dateValue,
                                    String stringValue, String variableName,
                                    String variableType, Long scnNumber,
                                    Integer recordState, String modifiedBy) {
        this.id = id;
        this.alias = alias;
        this.bpdInstanceId = bpdInstanceId;
        this.dateValue = dateValue;
        this.stringValue = stringValue;
        this.variableName = variableName;
        this.variableType = variableType;
        this.scnNumber = scnNumber;
        this.recordState = recordState;
        this.modifiedBy = modifiedBy;
    }

    // Builds the name from the runtime class, e.g. "BpmBPDInstanceVarsBuffer.NamedQueryCacheName";
    // a subclass would get its own prefix. @JsonIgnore keeps it out of the JSON output.
    @JsonIgnore
    public String getNamedQueryCacheName() {
        return this.getClass().getSimpleName().concat(".NamedQueryCacheName");
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public Long getBpdInstanceId() {
        return bpdInstanceId;
    }

    public void setBpdInstanceId(Long bpdInstanceId) {
        this.bpdInstanceId = bpdInstanceId;
    }

    public Calendar getDateValue() {
        return dateValue;
    }

    public void setDateValue(Calendar dateValue) {
        this.dateValue = dateValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    public void setStringValue(String stringValue) {
        this.stringValue = stringValue;
    }

    public String getVariableName() {
        return variableName;
    }

    public void setVariableName(String variableName) {
        this.variableName = variableName;
    }

    public String getVariableType() {
        return variableType;
    }

    public void setVariableType(String variableType) {
        this.variableType = variableType;
    }

    public Long getScnNumber() {
        return scnNumber;
    }

    public void setScnNumber(Long scnNumber) {
        this.scnNumber = scnNumber;
    }

    public Integer getRecordState() {
        return recordState;
    }

    public void setRecordState(Integer recordState) {
        this.recordState = recordState;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    // Uses the usual multiply-by-31 chain over all ten fields in a fixed order. Blank strings add
    // 0, the same as null, so an alias of null, "" or "  " gives the same hash, which matches
    // equals. Every field, scnNumber included, is mutable, so changing one after the object is put
    // in a HashSet or used as a HashMap key makes it unfindable there.
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (StringUtils.isBlank(alias) ? 0 : alias.hashCode());
        result = prime * result
                + ((bpdInstanceId == null) ? 0 : bpdInstanceId.hashCode());
        result = prime * result
                + ((dateValue == null) ? 0 : dateValue.hashCode());
        result = prime * result + (StringUtils.isBlank(id) ? 0 : id.hashCode());
        result = prime * result
                + (StringUtils.isBlank(modifiedBy) ? 0 : modifiedBy.hashCode());
        result = prime * result
                + ((recordState == null) ? 0 : recordState.hashCode());
        result = prime * result
                + ((scnNumber == null) ? 0 : scnNumber.hashCode());
        result = prime * result
                + (StringUtils.isBlank(stringValue) ? 0 : stringValue.hashCode());
        result = prime * result
                + (StringUtils.isBlank(variableName) ? 0 : variableName.hashCode());
        result = prime * result
                + (StringUtils.isBlank(variableType) ? 0 : variableType.hashCode());
        return result;
    }

    // Requires the exact same class, so an instance of a subclass never equals an instance of this
    // class. Each field is then compared in turn, and the first difference returns false.
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        BpmBPDInstanceVarsBuffer other = (BpmBPDInstanceVarsBuffer) obj;
        // Blank strings match any other blank or null value, but non-blank ones are compared
        // exactly: " a" and "a" differ, while "" and null are equal. The same rule applies to id,
        // modifiedBy, stringValue, variableName and variableType.
        if (StringUtils.isBlank(alias)) {
            if (StringUtils.isNotBlank(other.alias)) {
                return false;
            }
        } else if (!alias.equals(other.alias))
            return false;
        if (bpdInstanceId == null) {
            if (other.bpdInstanceId != null)
                return false;
        } else if (!bpdInstanceId.equals(other.bpdInstanceId))
            return false;
        // Calendar.equals compares the instant and also calendar settings such as the time zone,
        // so the same moment held in two different zones makes the rows unequal.
        if (dateValue == null) {
            if (other.dateValue != null)
                return false;
        } else if (!dateValue.equals(other.dateValue))
            return false;
        if (StringUtils.isBlank(id)) {
            if (StringUtils.isNotBlank(other.id)) {
                return false;
            }
        } else if (!id.equals(other.id))
            return false;
        if (StringUtils.isBlank(modifiedBy)) {
            if (StringUtils.isNotBlank(other.modifiedBy)) {
                return false;
            }
        } else if (!modifiedBy.equals(other.modifiedBy))
            return false;
        if (recordState == null) {
            if (other.recordState != null)
                return false;
        } else if (!recordState.equals(other.recordState))
            return false;
        // scnNumber takes part in equality, so the same row before and after it is stamped by the
        // bulk update counts as two different objects.
        if (scnNumber == null) {
            if (other.scnNumber != null)
                return false;
        } else if (!scnNumber.equals(other.scnNumber))
            return false;
        if (StringUtils.isBlank(stringValue)) {
            if (StringUtils.isNotBlank(other.stringValue)) {
                return false;
            }
        } else if (!stringValue.equals(other.stringValue))
            return false;
        if (StringUtils.isBlank(variableName)) {
            if (StringUtils.isNotBlank(other.variableName)) {
                return false;
            }
        } else if (!variableName.equals(other.variableName))
            return false;
        if (StringUtils.isBlank(variableType)) {
            if (StringUtils.isNotBlank(other.variableType)) {
                return false;
            }
        } else if (!variableType.equals(other.variableType))
            return false;
        // Reached only when all ten fields match under the rules above.
        return true;
    }

}
