/*
 * TypeCodeWithLastVersion presents a TypeCase as a type code: its only state is typeLastVersion,
 * and every name, value, id and attribute accessor reaches through typeLastVersion.getCode(). When
 * the TypeCase or its code is null, getters return null and setters do nothing, so writes to an
 * empty wrapper are lost without error. The TypeCase passed in is stored by reference, so setters
 * change the code of that same TypeCase, including one still held by a Type2TypeWithLastVersion.
 * getTypeCode gathers the delegated values into a new TypeCode, and the copy methods duplicate the
 * TypeCase through either its copy or its fullCopy.
 */
package pro.zentarel.mercury.business.entities;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Map;

import org.apache.cxf.aegis.type.java5.IgnoreProperty;

import pl.slawas.diffs.Property;

import pro.zentarel.mercury.dto.DtoObject;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.attr.MTypeCode;
import pro.zentarel.mercury.entities.attr.TypeCase;
import pro.zentarel.mercury.entities.attr.TypeCode;
import pro.zentarel.mercury.exceptions.MercuryException;
import pro.zentarel.mercury.xml.NameValuePair2XMLUtils;

public class TypeCodeWithLastVersion implements MTypeCode<TypeCodeWithLastVersion>, DtoObject {

    private static final long serialVersionUID = -444463916206164457L;
    /**
     * May be null; each delegating accessor checks both this field and its code before using them.
     */
    @Property
    @MappedProperty
    @MappedPropertyEager
    private TypeCase typeLastVersion;

    public TypeCodeWithLastVersion() {
    }

    /**
     * A TypeCase is always created, even for a null typeCode; in that case the wrapper holds a
     * TypeCase but every delegated getter returns null.
     */
    public TypeCodeWithLastVersion(TypeCode typeCode) {
        typeLastVersion = new TypeCase();
        typeLastVersion.setCode(typeCode);
    }

    public TypeCodeWithLastVersion(TypeCase typeLastVersion) {
        // Keeps the given reference rather than copying it.
        this.typeLastVersion = typeLastVersion;
    }

    @IgnoreProperty
    @JsonIgnore
    public String getNamedQueryCacheName() {
        return "MType.NamedQueryCacheName";
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getName() {
        // Returns null when there is no TypeCase or it holds no code; the other getters use the
        // same two-level check.
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            return getTypeLastVersion().getCode().getName();
        }
        return null;
    }

    public void setName(String name) {
        // With no TypeCase or no code the name is dropped without error, and the other setters
        // behave the same way.
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            getTypeLastVersion().getCode().setName(name);
        }
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getValue() {
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            return getTypeLastVersion().getCode().getValue();
        }
        return null;
    }

    public void setValue(String value) {
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            getTypeLastVersion().getCode().setValue(value);
        }
    }

    @Deprecated
    public String toXMLItem() {
        return NameValuePair2XMLUtils.toXMLItem(this).toString();
    }

    public String toString(Map<String, Object> args) throws MercuryException {
        // Returns null instead of formatting when no code is present; a MercuryException from the
        // code's own toString passes through to the caller.
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            return getTypeLastVersion().getCode().toString(args);
        }
        return null;
    }

    @IgnoreProperty
    @JsonIgnore
    @Override
    public String getId() {
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            return getTypeLastVersion().getCode().getId();
        }
        return null;
    }

    @Override
    public void setId(String id) {
        // Changing the id needs an existing code; this method creates neither a TypeCase nor a
        // TypeCode.
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            getTypeLastVersion().getCode().setId(id);
        }
    }

    @Override
    public TypeCodeWithLastVersion fullCopyTo(TypeCodeWithLastVersion target) {
        // Uses fullCopy, while copy(source) and copyTo use copy; the target's previous TypeCase is
        // replaced rather than merged, and the target is returned for chaining.
        TypeCase copy = typeLastVersion != null ? typeLastVersion.fullCopy() : null;
        target.setTypeLastVersion(copy);

        return target;
    }

    @Override
    public TypeCodeWithLastVersion copy(TypeCodeWithLastVersion source) {
        // Copies from the source into this object with TypeCase.copy, and clears this object's
        // TypeCase when the source has none; a null source throws NullPointerException.
        TypeCase sourceLastVersion = source.getTypeLastVersion();
        if (sourceLastVersion != null) {
            typeLastVersion = sourceLastVersion.copy();
        } else {
            typeLastVersion = null;
        }

        return this;
    }

    @Override
    public TypeCodeWithLastVersion copy() {
        // Builds a new wrapper around the result of fullCopy; a wrapper with no TypeCase copies to
        // another wrapper with none.
        TypeCase copy = typeLastVersion != null ? typeLastVersion.fullCopy() : null;
        return new TypeCodeWithLastVersion(copy);
    }

    @Override
    public void copyTo(TypeCodeWithLastVersion target) {
        // Writes directly to the target's field with TypeCase.copy, replacing or clearing what the
        // target held; Type2TypeWithLastVersion.copyTo relies on this to move a parent or child
        // into a new wrapper.
        TypeCase myLastVersion = getTypeLastVersion();
        if (myLastVersion != null) {
            target.typeLastVersion = myLastVersion.copy();
        } else {
            target.typeLastVersion = null;
        }
    }

    @IgnoreProperty
    @JsonIgnore
    public String getPublishVersion() {
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            return getTypeLastVersion().getCode().getPublishVersion();
        }
        return null;
    }

    public void setPublishVersion(String publishVersion) {
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            getTypeLastVersion().getCode().setPublishVersion(publishVersion);
        }
    }

    @IgnoreProperty
    @JsonIgnore
    public String getAlias() {
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            return getTypeLastVersion().getCode().getAlias();
        }
        return null;
    }

    public void setAlias(String alias) {
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            getTypeLastVersion().getCode().setAlias(alias);
        }
    }

    @IgnoreProperty
    @JsonIgnore
    public String getLabel() {
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            return getTypeLastVersion().getCode().getLabel();
        }
        return null;

    }

    public void setLabel(String label) {
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            getTypeLastVersion().getCode().setLabel(label);
        }
    }

    @IgnoreProperty
    @JsonIgnore
    public String getColor() {
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            return getTypeLastVersion().getCode().getColor();
        }
        return null;
    }

    public void setColor(String color) {
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            getTypeLastVersion().getCode().setColor(color);
        }
    }

    @IgnoreProperty
    @JsonIgnore
    public String getIcoSrc() {
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            return getTypeLastVersion().getCode().getIcoSrc();
        }
        return null;
    }

    public void setIcoSrc(String icoSrc) {
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            getTypeLastVersion().getCode().setIcoSrc(icoSrc);
        }
    }

    @IgnoreProperty
    @JsonIgnore
    public String getFgcolor() {
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            return getTypeLastVersion().getCode().getFgcolor();
        }
        return null;
    }

    public void setFgcolor(String fgcolor) {
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            getTypeLastVersion().getCode().setFgcolor(fgcolor);
        }
    }

    @IgnoreProperty
    @JsonIgnore
    public String getUniqueConstraintParamName() {
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            return getTypeLastVersion().getCode().getUniqueConstraintParamName();
        }
        return null;
    }

    public void setUniqueConstraintParamName(String uniqueConstraintParamName) {
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            getTypeLastVersion().getCode().setUniqueConstraintParamName(uniqueConstraintParamName);
        }
    }

    public TypeCase getTypeLastVersion() {
        return typeLastVersion;
    }

    public void setTypeLastVersion(TypeCase typeLastVersion) {
        this.typeLastVersion = typeLastVersion;
    }

    @JsonIgnore
    @IgnoreProperty
    public TypeCode getTypeCode() {
        // Builds a new TypeCode from the delegated getters, so with no code every argument is
        // null, and changes made to the result do not reach typeLastVersion.
        return new TypeCode(getName(), getAlias(), getColor(), getIcoSrc(), getLabel(), getPublishVersion(), getUniqueConstraintParamName(), getFgcolor(), getRetentionTimeMilis(), getUseArchivization(), getSubjectFormula());
    }

    @IgnoreProperty
    @JsonIgnore
    public Long getRetentionTimeMilis() {
        // Returns null when there is no code, so a caller that unboxes the result to long must
        // check for null first.
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            return getTypeLastVersion().getCode().getRetentionTimeMilis();
        }
        return null;
    }

    public void setRetentionTimeMilis(Long retentionTimeMilis) {
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            getTypeLastVersion().getCode().setRetentionTimeMilis(retentionTimeMilis);
        }
    }

    @IgnoreProperty
    @JsonIgnore
    public Boolean getUseArchivization() {
        // As with the retention time, this Boolean is null when there is no code.
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            return getTypeLastVersion().getCode().getUseArchivization();
        }
        return null;
    }

    public void setUseArchivization(Boolean useArchivization) {
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            getTypeLastVersion().getCode().setUseArchivization(useArchivization);
        }
    }

    /**
     * Unlike the other delegated getters, this one carries no JsonIgnore or IgnoreProperty, so
     * Jackson and Aegis treat it as an ordinary property.
     */
    public String getSubjectFormula() {
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            return getTypeLastVersion().getCode().getSubjectFormula();
        }
        return null;
    }

    public void setSubjectFormula(String subjectFormula) {
        if (getTypeLastVersion() != null && getTypeLastVersion().getCode() != null) {
            getTypeLastVersion().getCode().setSubjectFormula(subjectFormula);
        }
    }
}
