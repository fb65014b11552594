/*
 * Maps one archived history row of a case group to table ARCH_DA_GROUPCASE_HISTORY and ties the
 * generic HistoryStreamEntity to ArchGroupCase. The inherited "matter" association is redirected
 * to the non-null GROUP_CASE_ID column, which references ID and is indexed together with
 * MODIFIED_BY. All other state and behaviour come from the base class.
 */
package pro.zentarel.mercury.entities.arch;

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
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.data.SystemUser;

/**
 * Archived entry of the change history of a case group; the rows belong to the collection
 * {@code ArchGroupCase.historyStream} (column GROUP_CASE_ID).
 */
@Entity
@Table(name = "ARCH_DA_GROUPCASE_HISTORY", indexes = {
        @Index(name = "ARCH_DA_GCASE_HIST_GCASE_FK", columnList = "GROUP_CASE_ID"),
        @Index(name = "ARCH_DA_GCASE_HIST_MUSER_FK", columnList = "MODIFIED_BY") })
@AssociationOverride(name = "matter", joinColumns = @JoinColumn(name = "GROUP_CASE_ID", referencedColumnName = "ID", nullable = false))
@NameRepresentation(referencedFieldName = "r.paramDefinition.id.definitionName")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.arch")
public class ArchGroupCaseHistoryStream extends HistoryStreamEntity<ArchGroupCaseHistoryStream, ArchGroupCase>
        implements AGroupCaseHistoryStream<ArchGroupCaseHistoryStream, ArchGroupCase, ParamDefinition, SystemUser> {

    private static final long serialVersionUID = -3069781537310346201L;

    // Supplies the generic base class with an empty object of this concrete type.
    @Override
    protected ArchGroupCaseHistoryStream newInstance() {
        return new ArchGroupCaseHistoryStream();
    }

    @Override
    public String getNamedQueryCacheName() {
        return namedQueryCacheName;
    }

    // Overridden only to narrow the type to ArchGroupCase and to add @XmlElement, which makes JAXB
    // bind matter as a property even though the class uses field access.
    @Override
    @XmlElement
    public ArchGroupCase getMatter() {
        return super.getMatter();
    }

    // Kept beside the annotated getter so the bound property has a setter of the same concrete
    // type.
    @Override
    public void setMatter(ArchGroupCase matter) {
        super.setMatter(matter);
    }
}
