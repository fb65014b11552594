/*
 * Maps the change-history entries of a GroupCase to IGO_DA_GROUPCASE_HISTORY, joining the
 * inherited matter association on the non-null GROUP_CASE_ID column, with indexes on that column
 * and on MODIFIED_BY. The behaviour comes from HistoryStreamEntity. This class binds the generic
 * types, declares no named query of its own and narrows the matter accessors to GroupCase.
 */
package pro.zentarel.mercury.entities.data;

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

/**
 * Entry of the change history of a case group; the rows belong to the collection
 * {@code GroupCase.historyStream} (column GROUP_CASE_ID).
 */
@Entity
@Table(name = "IGO_DA_GROUPCASE_HISTORY", indexes = {
        @Index(name = "IGO_DA_GCASE_HIST_GCASE_FK", columnList = "GROUP_CASE_ID"),
        @Index(name = "IGO_DA_GCASE_HIST_MUSER_FK", columnList = "MODIFIED_BY") })
@AssociationOverride(name = "matter", joinColumns = @JoinColumn(name = "GROUP_CASE_ID", referencedColumnName = "ID", nullable = false))
@NameRepresentation(referencedFieldName = "r.paramDefinition.id.definitionName")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class GroupCaseHistoryStream extends HistoryStreamEntity<GroupCaseHistoryStream, GroupCase>
        implements MGroupCaseHistoryStream<GroupCaseHistoryStream, GroupCase, ParamDefinition, SystemUser> {

    private static final long serialVersionUID = -5182733406271983410L;

    // Supplies a new, empty instance of this concrete class to the generic superclass.
    @Override
    protected GroupCaseHistoryStream newInstance() {
        return new GroupCaseHistoryStream();
    }

    // Returns the namedQueryCacheName constant this class inherits.
    @Override
    public String getNamedQueryCacheName() {
        return namedQueryCacheName;
    }

    // Overridden to put @XmlElement on the getter so JAXB writes the group as an element of this
    // type.
    @Override
    @XmlElement
    public GroupCase getMatter() {
        return super.getMatter();
    }

    @Override
    public void setMatter(GroupCase matter) {
        super.setMatter(matter);
    }
}
