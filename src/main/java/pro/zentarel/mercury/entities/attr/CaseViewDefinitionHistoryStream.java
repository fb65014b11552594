/*
 * Maps one history row of a case view definition to table IGO_DA_CASE_VIEW_DEF_HISTORY and ties
 * the generic HistoryStreamEntity to CaseViewDefinition. The inherited "matter" association is
 * redirected to the non-null CASE_VIEW_NAME column, which references the definition's NAME key
 * instead of an ID column. The rest of the state and behaviour comes from the base class.
 */
package pro.zentarel.mercury.entities.attr;

import javax.persistence.AssociationOverride;
import javax.persistence.Entity;
import javax.persistence.Index;
import javax.persistence.JoinColumn;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.HistoryStreamEntity;
import pro.zentarel.mercury.entities.annotations.NameRepresentation;
import pro.zentarel.mercury.entities.data.SystemUser;

/**
 * Entry of the change history of a case view definition; the rows belong to the collection
 * {@code CaseViewDefinition.historyStream} (column CASE_VIEW_NAME).
 */
@Entity
@Table(name = "IGO_DA_CASE_VIEW_DEF_HISTORY", indexes = {
        @Index(name = "IGO_DA_CVDEF_HIST_VIEW_FK", columnList = "CASE_VIEW_NAME"),
        @Index(name = "IGO_DA_CVDEF_HIST_MUSER_FK", columnList = "MODIFIED_BY") })
@AssociationOverride(name = "matter", joinColumns = @JoinColumn(name = "CASE_VIEW_NAME", referencedColumnName = "NAME", nullable = false))
@NameRepresentation(referencedFieldName = "r.paramDefinition.id.definitionName")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class CaseViewDefinitionHistoryStream
        extends HistoryStreamEntity<CaseViewDefinitionHistoryStream, CaseViewDefinition>
        implements MCaseViewDefinitionHistoryStream<CaseViewDefinitionHistoryStream, CaseViewDefinition, ParamDefinition, SystemUser> {

    private static final long serialVersionUID = -7391822164501736329L;

    // Supplies the generic base class with an empty object of this concrete type.
    @Override
    protected CaseViewDefinitionHistoryStream newInstance() {
        return new CaseViewDefinitionHistoryStream();
    }

    @Override
    public String getNamedQueryCacheName() {
        return namedQueryCacheName;
    }

    // Narrows the type to CaseViewDefinition and adds @XmlElement, so JAXB binds matter as a
    // property under field access.
    @Override
    @XmlElement
    public CaseViewDefinition getMatter() {
        return super.getMatter();
    }

    // Keeps a setter of the same concrete type beside the annotated getter.
    @Override
    public void setMatter(CaseViewDefinition matter) {
        super.setMatter(matter);
    }
}
