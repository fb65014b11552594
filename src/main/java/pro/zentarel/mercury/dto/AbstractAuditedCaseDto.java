package pro.zentarel.mercury.dto;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.BCase2SubCase;

/**
 * Common part of the case and archived case transfer copies on top of {@link AbstractCaseDto}:
 * dates and authors of creation and of the last change, and the change comment.
 *
 * @param <C>
 *            class of the case copy
 * @param <C2S>
 *            class of the case to sub-case link copy
 */
@XmlTransient
@XmlAccessorType(XmlAccessType.FIELD)
public abstract class AbstractAuditedCaseDto<C, C2S extends BCase2SubCase<C2S>> extends AbstractCaseDto<C, C2S> {

    /**
     * Changing this value stops serialized copies written with the old value from being read back.
     */
    private static final long serialVersionUID = 1621093784L;

    /**
     * All fields here carry both annotations, so DtoObjectInitializer copies them in eager and in
     * normal mode alike.
     */
    @MappedProperty
    @MappedPropertyEager
    private Calendar createDate;

    /**
     * Filled with a SystemUserDto one depth level below this case; when that level reaches
     * DtoObjectInitializer.MAX_DEPTH it stays null.
     */
    @MappedProperty
    @MappedPropertyEager
    private SystemUserDto createdBy;

    @MappedProperty
    @MappedPropertyEager
    private Calendar lastModifyDate;

    @MappedProperty
    @MappedPropertyEager
    private SystemUserDto lastModifiedBy;

    /**
     * A plain String, so it is copied at any depth.
     */
    @MappedProperty
    @MappedPropertyEager
    private String modifyComment;

    public void setCreateDate(Calendar createDate) {
        this.createDate = createDate;
    }

    public Calendar getCreateDate() {
        return createDate;
    }

    public void setCreatedBy(SystemUserDto createdBy) {
        this.createdBy = createdBy;
    }

    public SystemUserDto getCreatedBy() {
        return createdBy;
    }

    public void setLastModifyDate(Calendar lastModifyDate) {
        this.lastModifyDate = lastModifyDate;
    }

    public Calendar getLastModifyDate() {
        return lastModifyDate;
    }

    public void setLastModifiedBy(SystemUserDto lastModifiedBy) {
        this.lastModifiedBy = lastModifiedBy;
    }

    public SystemUserDto getLastModifiedBy() {
        return lastModifiedBy;
    }

    public void setModifyComment(String modifyComment) {
        this.modifyComment = modifyComment;
    }

    public String getModifyComment() {
        return modifyComment;
    }
}
