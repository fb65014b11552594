/*
 * Type2TypeWithLastVersion records a parent-to-child link between two types, each held as a
 * TypeCase, together with the path that identifies the link, its depth, arg1, mount point and
 * publish version. The path is the only key: getId, getName and getValue all return it. getParent
 * and getChild wrap the stored TypeCase values in new TypeCodeWithLastVersion objects, and the
 * copy methods duplicate the TypeCase values through those wrappers. getType2Type turns the link
 * back into a Type2Type built from the codes inside those TypeCase values.
 */
package pro.zentarel.mercury.business.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

import javax.persistence.Id;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.dto.DtoObject;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.MType2Type;
import pro.zentarel.mercury.entities.attr.Type2Type;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

public class Type2TypeWithLastVersion implements MType2Type<Type2TypeWithLastVersion, TypeCodeWithLastVersion, String>, DtoObject {

    private static final long serialVersionUID = -5851477893672388692L;
    /**
     * Written by setPath, setId and setValue, but only setValue rejects blank input.
     */
    @Id
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String path;
    @Property
    @MappedProperty
    @MappedPropertyEager
    private TypeCase parentLastVersion;
    @Property
    @MappedProperty
    @MappedPropertyEager
    private TypeCase childLastVersion;
    @Property
    @MappedProperty
    @MappedPropertyEager
    private Integer depth;
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String arg1;
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String mountPoint;
    @Property
    @MappedProperty
    @MappedPropertyEager
    private String publishVersion;

    public Type2TypeWithLastVersion() {
    }

    public Type2TypeWithLastVersion(String path, TypeCase parentLastVersion, TypeCase childLastVersion, Integer depth, String arg1, String mountPoint, String publishVersion) {
        this.path = path;
        this.parentLastVersion = parentLastVersion;
        this.childLastVersion = childLastVersion;
        this.depth = depth;
        this.arg1 = arg1;
        this.mountPoint = mountPoint;
        this.publishVersion = publishVersion;
    }

    public Type2TypeWithLastVersion(TypeCase parentLastVersion, TypeCase childLastVersion) {
        this.parentLastVersion = parentLastVersion;
        this.childLastVersion = childLastVersion;
    }

    /**
     * Each code is wrapped in a new TypeCase, so both sides are non-null TypeCase objects even
     * when a given code is null; path, depth and the other fields stay null.
     */
    public Type2TypeWithLastVersion(TypeCode parentTypeCode, TypeCode childTypeCode) {
        this.parentLastVersion = new TypeCase();
        this.parentLastVersion.setCode(parentTypeCode);

        this.childLastVersion = new TypeCase();
        this.childLastVersion.setCode(childTypeCode);
    }

    /**
     * The parent and child codes, path, depth, arg1 and mount point are taken from the given link;
     * a null argument throws NullPointerException at the first getter call.
     */
    public Type2TypeWithLastVersion(Type2Type type2type) {
        this.parentLastVersion = new TypeCase();
        this.parentLastVersion.setCode(type2type.getParent());

        this.childLastVersion = new TypeCase();
        this.childLastVersion.setCode(type2type.getChild());

        this.path = type2type.getPath();
        this.depth = type2type.getDepth();
        this.arg1 = type2type.getArg1();
        this.mountPoint = type2type.getMountPoint();
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public TypeCase getParentLastVersion() {
        return parentLastVersion;
    }

    public void setParentLastVersion(TypeCase parentLastVersion) {
        this.parentLastVersion = parentLastVersion;
    }

    public TypeCase getChildLastVersion() {
        return childLastVersion;
    }

    public void setChildLastVersion(TypeCase childLastVersion) {
        this.childLastVersion = childLastVersion;
    }

    public Integer getDepth() {
        return depth;
    }

    public void setDepth(Integer depth) {
        this.depth = depth;
    }

    public String getArg1() {
        return arg1;
    }

    public void setArg1(String arg1) {
        this.arg1 = arg1;
    }

    public String getMountPoint() {
        return mountPoint;
    }

    public void setMountPoint(String mountPoint) {
        this.mountPoint = mountPoint;
    }

    public String getPublishVersion() {
        return publishVersion;
    }

    public void setPublishVersion(String publishVersion) {
        this.publishVersion = publishVersion;
    }

    public String toString(Map<String, Object> args) throws MercuryException {
        return getType2Type().toString(args);
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public TypeCodeWithLastVersion getParent() {
        // Each call returns a new wrapper around the same parentLastVersion reference, and the
        // wrapper is non-null even when that field is null, so setters on the wrapper act on this
        // link's parent code.
        return new TypeCodeWithLastVersion(parentLastVersion);
    }

    @Override
    public void setParent(TypeCodeWithLastVersion type) {
        // A null argument is ignored and the current parent is kept, so passing null does not
        // clear it; a non-null wrapper with no TypeCase does set the field to null.
        if (type != null) {
            parentLastVersion = type.getTypeLastVersion();
        }
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public TypeCodeWithLastVersion getChild() {
        return new TypeCodeWithLastVersion(childLastVersion);
    }

    @Override
    public void setChild(TypeCodeWithLastVersion child) {
        // Same rule as setParent: a null argument leaves childLastVersion unchanged.
        if (child != null) {
            childLastVersion = child.getTypeLastVersion();
        }
    }

    @IgnoreProperty
    @JsonIgnore
    public Object getParentId() {
        // The result is the id of the parent's TypeCode, or null when there is no TypeCase or it
        // holds no code.
        if (getParentLastVersion() != null && getParentLastVersion().getCode() != null) {
            return getParentLastVersion().getCode().getId();
        }
        return null;
    }

    @IgnoreProperty
    @JsonIgnore
    public Object getChildId() {
        if (getChildLastVersion() != null && getChildLastVersion().getCode() != null) {
            return getChildLastVersion().getCode().getId();
        }
        return null;
    }

    @Override
    public Type2TypeWithLastVersion copy(Type2TypeWithLastVersion source) {
        // source.getParent() always returns a wrapper, and that wrapper's copy() uses
        // TypeCase.fullCopy, so parentLastVersion becomes a full copy of the source's TypeCase or
        // null. A null source throws NullPointerException.
        setParent(source.getParent() != null ? source.getParent().copy() : null);
        setChild(source.getChild() != null ? source.getChild().copy() : null);

        // The remaining fields are assigned directly; they are Strings and an Integer, which
        // cannot be changed, so sharing them with the source is harmless.
        depth = source.depth;
        path = source.path;
        arg1 = source.arg1;
        mountPoint = source.mountPoint;
        publishVersion = source.publishVersion;

        return this;
    }

    @Override
    public Type2TypeWithLastVersion copy() {
        Type2TypeWithLastVersion target = new Type2TypeWithLastVersion();
        // copy() passes a new instance to copyTo, so the result's TypeCase values come from
        // TypeCase.copy rather than fullCopy.
        copyTo(target);
        return target;
    }

    @Override
    public void copyTo(Type2TypeWithLastVersion target) {
        // getParent never returns null, so this first branch is the one that runs. The wrapper's
        // copyTo puts TypeCase.copy() of this parent, or null, into a new wrapper, and setParent
        // stores it in target, replacing the previous value. This differs from
        // copy(Type2TypeWithLastVersion), which uses fullCopy.
        if (target.getParent() != null && getParent() != null) {
            TypeCodeWithLastVersion targetParent = new TypeCodeWithLastVersion();
            getParent().copyTo(targetParent);
            target.setParent(targetParent);
        } else if (getParent() != null) {
            target.setParent(getParent().copy());
        } else {
            target.setParent(null);
        }
        // The child side follows the same steps as the parent.
        if (target.getChild() != null && getChild() != null) {
            TypeCodeWithLastVersion targetChild = new TypeCodeWithLastVersion();
            getChild().copyTo(targetChild);
            target.setChild(targetChild);
        } else if (getChild() != null) {
            target.setChild(getChild().copy());
        } else {
            target.setChild(null);
        }

        target.depth = depth;
        target.path = path;
        target.arg1 = arg1;
        target.mountPoint = mountPoint;
        target.publishVersion = publishVersion;
    }

    @Override
    public String getId() {
        return getPath();
    }

    @Override
    public void setId(String path) {
        setPath(path);
    }

    @IgnoreProperty
    @JsonIgnore
    public String getCatalogInterfaceName() {
        return "MType2Type";
    }

    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        return "MType2Type.NamedQueryCacheName";
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getName() {
        return getPath();
    }

    /**
     * No-op, because the name is the path, which is set through setPath, setId or setValue.
     */
    public void setName(String name) {
        // Do nothing
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getValue() {
        return getPath();
    }

    public void setValue(String value) {
        // Null, empty and whitespace-only values are rejected with IllegalArgumentException before
        // path is changed, so a failed call leaves the old key in place.
        if (StringUtils.isBlank(value)) {
            throw new IllegalArgumentException("Ustawiana warto\u015b\u0107 klucza nie mo\u017ce by\u0107 pusta!");
        }
        path = value;
    }

    @Deprecated
    public String toXMLItem() {
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }

    @JsonIgnore
    public Type2Type getType2Type() {
        Type2Type t2t = new Type2Type();
        // Parent and child are set only when a code is present; otherwise the Type2Type keeps
        // whatever its own constructor gives them.
        if (getParentLastVersion() != null && getParentLastVersion().getCode() != null) {
            t2t.setParent(getParentLastVersion().getCode());
        }
        if (getChildLastVersion() != null && getChildLastVersion().getCode() != null) {
            t2t.setChild(getChildLastVersion().getCode());
        }
        t2t.setArg1(arg1);
        t2t.setPath(path);
        t2t.setDepth(depth);
        t2t.setMountPoint(mountPoint);
        t2t.setPublishVersion(publishVersion);
        return t2t;
    }
}
