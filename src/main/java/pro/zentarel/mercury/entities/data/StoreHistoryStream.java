/*
 * Maps one row of the store history table as a HistoryStreamEntity whose subject is a Store. The
 * inherited matter association is redirected to the non-null STORE_ID column, which refers to the
 * store's ID, and both STORE_ID and MODIFIED_BY are indexed. The class supplies only what the
 * generic base needs from it: a way to create instances of itself, the cache region name, and an
 * XML-visible store reference.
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
 * Entry of a store's history stream; the rows belong to the collection
 * {@code Store.historyStream} (column STORE_ID).
 */
@Entity
@Table(name = "IGO_DA_STORE_HISTORY", indexes = {
        @Index(name = "IGO_DA_STORE_HIST_STORE_FK", columnList = "STORE_ID"),
        @Index(name = "IGO_DA_STORE_HIST_MUSER_FK", columnList = "MODIFIED_BY") })
@AssociationOverride(name = "matter", joinColumns = @JoinColumn(name = "STORE_ID", referencedColumnName = "ID", nullable = false))
@NameRepresentation(referencedFieldName = "r.paramDefinition.id.definitionName")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.data")
public class StoreHistoryStream extends HistoryStreamEntity<StoreHistoryStream, Store>
        implements MStoreHistoryStream<StoreHistoryStream, Store, ParamDefinition, SystemUser> {

    private static final long serialVersionUID = -6911250813271532604L;

    // Lets the generic base create empty objects of this concrete type rather than of the base
    // type.
    @Override
    protected StoreHistoryStream newInstance() {
        return new StoreHistoryStream();
    }

    // Returns the inherited namedQueryCacheName constant unchanged.
    @Override
    public String getNamedQueryCacheName() {
        return namedQueryCacheName;
    }

    // The override only adds XmlElement, so JAXB binds the store as an element. The value itself
    // comes from the base.
    @Override
    @XmlElement
    public Store getMatter() {
        return super.getMatter();
    }

    @Override
    public void setMatter(Store matter) {
        super.setMatter(matter);
    }
}
