/*
 * Maps one row of IGO_LUC_LOCKS: a lock name as primary key and a Boolean flag. Locks are taken
 * and released through the named bulk updates rather than by changing loaded entities: the
 * conditional update acts as a compare-and-set in a single statement, while the release clears the
 * flag for the name no matter who set it.
 */
package pro.zentarel.mercury.entities.lucene;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Objects;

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

import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;

/**
 * Persistent lock with the given name (names: {@link LucBufferLock}). setLockByName
 * sets the lock only when it is released, so a count of 1 changed
 * row means that the lock was obtained.
 */
@Entity
@Table(name = "IGO_LUC_LOCKS")
@Cacheable(false)
@NamedQueries({
        // Both updates only touch existing rows, so a name with no row reports 0 changed rows, the
        // same as a lock already held; the row has to be inserted first. A NULL flag matches
        // neither TRUE nor FALSE in SQL, so such a row is never acquired.
        @NamedQuery(name = MLucLock.QcountLockByNameAndValue, query = "SELECT COUNT(l) FROM LucLock l "
                + "WHERE l.name = :" + MLucLock.QP_lockName + " AND l.locked = :" + MLucLock.QP_lockValue),
        @NamedQuery(name = MLucLock.QsetLockByName, query = "UPDATE LucLock l SET l.locked = TRUE "
                + "WHERE l.name = :" + MLucLock.QP_lockName + " AND l.locked = FALSE"),
        @NamedQuery(name = MLucLock.QsetUnLockByName, query = "UPDATE LucLock l SET l.locked = FALSE "
                + "WHERE l.name = :" + MLucLock.QP_lockName),
        @NamedQuery(name = MLucLock.QloadAllForNode, query = "SELECT l FROM LucLock l ORDER BY l.name") })
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.entities.lucene")
public class LucLock implements MLucLock {

    private static final long serialVersionUID = -6417230911538164183L;

    @Id
    @Column(name = "NAME")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String name;

    @Column(name = "LOCKED")
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Boolean locked;

    public LucLock() {
    }

    public LucLock(String name, Boolean locked) {
        this.name = name;
        this.locked = locked;
    }

    @Override
    public String getId() {
        return name;
    }

    @Override
    public void setId(String id) {
        this.name = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    // Returns the wrapper, which can be null; unboxing it into a boolean then throws
    // NullPointerException.
    @Override
    public Boolean isLocked() {
        return locked;
    }

    // JavaBeans introspection only accepts an is-prefixed getter for primitive boolean, so this
    // get-prefixed twin is what exposes the Boolean as a bean property.
    public Boolean getLocked() {
        return locked;
    }

    @Override
    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        return interfaceName + ".NamedQueryCacheName";
    }

    @Override
    public int hashCode() {
        // locked is part of both hashCode and equals, so two instances for the same lock name in
        // different states are unequal.
        return Objects.hash(name, locked);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LucLock other = (LucLock) obj;
        return Objects.equals(name, other.name) && Objects.equals(locked, other.locked);
    }
}
