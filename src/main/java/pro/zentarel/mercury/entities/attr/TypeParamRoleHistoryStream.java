/*
 * Concrete history entry for permission changes to a type parameter, with its behaviour in the
 * generic base class. This class remaps the join column of the matter association and supplies new
 * instances of its own type. It also exposes matter to XML.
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
 * Entry of the change history of a permission to a type parameter; the rows belong to the collection
 * {@code TypeParamRole.historyStream} (column PARAM_ROLE_ID).
 */
@Entity
@Table(name = "IGO_DA_TYPEPARAMROLE_HISTORY", indexes = {
        @Index(name = "IGO_DA_TPROLE_HIST_PROLE_FK", columnList = "PARAM_ROLE_ID"),
        @Index(name = "IGO_DA_TPROLE_HIST_MUSER_FK", columnList = "MODIFIED_BY") })
@AssociationOverride(name = "matter", joinColumns = @JoinColumn(name = "PARAM_ROLE_ID", referencedColumnName = "ID", nullable = false))
@NameRepresentation(referencedFieldName = "r.paramDefinition.id.definitionName")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.attr")
public class TypeParamRoleHistoryStream extends HistoryStreamEntity<TypeParamRoleHistoryStream, TypeParamRole>
        implements MTypeParamRoleHistoryStream<TypeParamRoleHistoryStream, TypeParamRole, ParamDefinition, SystemUser> {

    private static final long serialVersionUID = 4419270317245698105L;

    // Returned where the generic base class needs a new instance of this concrete type.
    @Override
    protected TypeParamRoleHistoryStream newInstance() {
        return new TypeParamRoleHistoryStream();
    }

    @Override
    public String getNamedQueryCacheName() {
        return namedQueryCacheName;
    }

    // Overridden only to attach @XmlElement, so JAXB, which otherwise binds fields here, writes
    // matter as an element through this getter.
    @Override
    @XmlElement
    public TypeParamRole getMatter() {
        return super.getMatter();
    }

    // Delegates unchanged; it pairs with the annotated getter so the XML property can be set when
    // read back.
    @Override
    public void setMatter(TypeParamRole matter) {
        super.setMatter(matter);
    }
}
