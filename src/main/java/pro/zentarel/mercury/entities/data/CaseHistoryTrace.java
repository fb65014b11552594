/*
 * Maps the history snapshots of a case to table IGO_DA_CASE_TRACE and declares two named queries
 * that list one case's snapshots by case id, each caching its results in a Hibernate query-cache
 * region. Everything beyond the table, the column override and the queries is inherited from
 * AbstractCaseHistoryTrace; this class binds its type parameters to Case and the companion types
 * and narrows the matter accessors to Case.
 */
package pro.zentarel.mercury.entities.data;

import javax.persistence.AttributeOverride;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.QueryHint;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeParam;
import pro.zentarel.mercury.entities.dict.TypeKind;

/**
 * History trace of a case: a snapshot of the case's fields at the moment of the change; the rows belong to
 * the collection {@code Case.history} (column CASE_ID).
 */
@Entity
@Table(name = "IGO_DA_CASE_TRACE", indexes = {
        @Index(name = "IGO_DA_CASE_TRACE_CASE_FK", columnList = "CASE_ID"),
        @Index(name = "IGO_DA_CASE_TRACE_TDATE_INDX", columnList = "TRACE_DATE") })
@AttributeOverride(name = "previousVersionId", column = @Column(name = "PREVIOUS_VERSION_ID"))
@NamedQueries({
        // Both queries take :caseId. The first orders by id only. The second orders by trace date
        // and then by id, so snapshots with the same date still come back in a fixed order.
        @NamedQuery(name = MCaseHistoryTrace.QgetByCaseId,
                query = "SELECT t FROM CaseHistoryTrace t WHERE t.matter.id = :caseId ORDER BY t.id",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCaseHistoryTrace.namedQueryCacheName)),
        @NamedQuery(name = MCaseHistoryTrace.QgetByCaseIdOrderbyModifyDate,
                query = "SELECT t FROM CaseHistoryTrace t WHERE t.matter.id = :caseId ORDER BY t.traceDate, t.id",
                hints = @QueryHint(name = "org.hibernate.cacheRegion", value = MCaseHistoryTrace.namedQueryCacheName)) })
@NameRepresentation(referencedFieldName = "r.changeSubject")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class CaseHistoryTrace extends AbstractCaseHistoryTrace<CaseHistoryTrace, Case> implements MCaseHistoryTrace<
        CaseHistoryTrace, Case, TypeParam, TypeKind, TypeCase, Store, ParamDefinition, SystemUser, Case2SubCase> {

    private static final long serialVersionUID = -3106384731268925840L;

    // Supplies a new, empty instance of this concrete class wherever the generic superclass asks
    // for one.
    @Override
    protected CaseHistoryTrace newInstance() {
        return new CaseHistoryTrace();
    }

    // Returns the namedQueryCacheName constant this class inherits.
    @Override
    public String getNamedQueryCacheName() {
        return namedQueryCacheName;
    }

    // Overridden to put @XmlElement on the getter so JAXB binds the case as an element of this
    // type; the value is the one held by the superclass.
    @Override
    @XmlElement
    public Case getMatter() {
        return super.getMatter();
    }

    // Pairs with the getter so the property is read and written as a Case.
    @Override
    public void setMatter(Case matter) {
        super.setMatter(matter);
    }
}
