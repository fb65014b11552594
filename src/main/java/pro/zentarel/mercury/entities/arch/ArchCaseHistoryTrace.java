package pro.zentarel.mercury.entities.arch;

import javax.persistence.AttributeOverride;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.data.AbstractCaseHistoryTrace;
import pro.zentarel.mercury.entities.data.Case2SubCase;
import pro.zentarel.mercury.entities.data.CaseHistoryTrace;
import pro.zentarel.mercury.entities.data.Store;
import pro.zentarel.mercury.entities.data.SystemUser;
import pro.zentarel.mercury.entities.dict.TypeKind;

/**
 * Archived history trace of a case: a snapshot of the case's fields at the moment of the change; the rows belong to
 * the collection {@code ArchCase.history} (column CASE_ID). The id is taken over from the trace in the
 * operational database.
 */
@Entity
@Table(name = "ARCH_DA_CASE_TRACE", indexes = {
        @Index(name = "ARCH_DA_CASE_TRACE_CASE_FK", columnList = "CASE_ID"),
        @Index(name = "ARCH_DA_CASE_TRACE_TDATE_INDX", columnList = "TRACE_DATE") })
@AttributeOverride(name = "previousVersionId", column = @Column(name = "PREVIOUS_VERSION_ID"))
@NameRepresentation(referencedFieldName = "r.changeSubject")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.arch")
public class ArchCaseHistoryTrace extends AbstractCaseHistoryTrace<ArchCaseHistoryTrace, ArchCase> implements
        ACaseHistoryTrace<ArchCaseHistoryTrace, ArchCase, TypeParam, TypeKind, TypeCase, Store, ParamDefinition, SystemUser, Case2SubCase> {

    private static final long serialVersionUID = 2306915487201764389L;

    // No-argument constructor for JPA and JAXB; the matter is null until set.
    public ArchCaseHistoryTrace() {
    }

    /**
     * Trace moved to the archive: the same key and snapshot, the archived case.
     */
    public ArchCaseHistoryTrace(CaseHistoryTrace trace, ArchCase matter) {
        // setMatter comes after copyTraceFrom so the archived case is what remains, whatever the
        // copy may have set.
        copyTraceFrom(trace);
        setMatter(matter);
    }

    // Supplies an instance of this archive type wherever the base class needs a new one.
    @Override
    protected ArchCaseHistoryTrace newInstance() {
        return new ArchCaseHistoryTrace();
    }

    @Override
    public String getNamedQueryCacheName() {
        return namedQueryCacheName;
    }

    // Overridden only to carry @XmlElement, so the matter is marshalled as an element of this
    // type.
    @Override
    @XmlElement
    public ArchCase getMatter() {
        return super.getMatter();
    }

    @Override
    public void setMatter(ArchCase matter) {
        super.setMatter(matter);
    }
}
