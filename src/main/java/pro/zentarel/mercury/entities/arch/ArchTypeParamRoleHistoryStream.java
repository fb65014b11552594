/*
 * Maps one archived history row of a type-parameter permission to table
 * ARCH_DA_TYPEPARAMROLE_HISTORY and ties the generic HistoryStreamEntity to ArchTypeParamRole. The
 * inherited "matter" association is redirected to the non-null PARAM_ROLE_ID column, which
 * references ID and is indexed next to MODIFIED_BY. All other state and behaviour are inherited.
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
import pro.zentarel.mercury.entities.attr.MTypeParamRoleHistoryStream;
import pro.zentarel.mercury.entities.attr.ParamDefinition;
import pro.zentarel.mercury.entities.data.SystemUser;

/**
 * Archived entry of the change history of a permission to a type parameter; the rows belong to the collection
 * {@code ArchTypeParamRole.historyStream} (column PARAM_ROLE_ID).
 */
@Entity
@Table(name = "ARCH_DA_TYPEPARAMROLE_HISTORY", indexes = {
        @Index(name = "ARCH_DA_TPROLE_HIST_PROLE_FK", columnList = "PARAM_ROLE_ID"),
        @Index(name = "ARCH_DA_TPROLE_HIST_MUSER_FK", columnList = "MODIFIED_BY") })
@AssociationOverride(name = "matter", joinColumns = @JoinColumn(name = "PARAM_ROLE_ID", referencedColumnName = "ID", nullable = false))
@NameRepresentation(referencedFieldName = "r.paramDefinition.id.definitionName")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.arch")
public class ArchTypeParamRoleHistoryStream extends HistoryStreamEntity<ArchTypeParamRoleHistoryStream, ArchTypeParamRole>
        implements MTypeParamRoleHistoryStream<ArchTypeParamRoleHistoryStream, ArchTypeParamRole, ParamDefinition, SystemUser> {

    private static final long serialVersionUID = -7140552237608314861L;

    // Supplies the generic base class with an empty object of this concrete type.
    @Override
    protected ArchTypeParamRoleHistoryStream newInstance() {
        return new ArchTypeParamRoleHistoryStream();
    }

    // Returns the namedQueryCacheName constant visible through the inherited types.
    @Override
    public String getNamedQueryCacheName() {
        return namedQueryCacheName;
    }

    // Narrows the type to ArchTypeParamRole and adds @XmlElement, so JAXB binds matter as a
    // property despite field access.
    @Override
    @XmlElement
    public ArchTypeParamRole getMatter() {
        return super.getMatter();
    }

    // Kept beside the annotated getter so the property has a setter of the same concrete type.
    @Override
    public void setMatter(ArchTypeParamRole matter) {
        super.setMatter(matter);
    }
}
