package pro.zentarel.mercury.dto;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.arch.ACaseHistoryTrace;

/**
 * Transfer copy of an archived case history trace: the case fields as they stood when traced
 * (from {@link AbstractCaseDto}, where id is the trace key) plus the trace data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ArchCaseHistoryTraceDto extends AbstractCaseDto<ArchCaseDto, ArchCase2SubCaseDto>
        implements ACaseHistoryTrace<ArchCaseHistoryTraceDto, ArchCaseDto, TypeParamDto, TypeKindDto, TypeCaseDto,
                StoreDto, ParamDefinitionDto, SystemUserDto, ArchCase2SubCaseDto> {

    /**
     * Changing this value stops serialized copies written with the old value from being read back.
     */
    private static final long serialVersionUID = -1920446075L;

    @MappedProperty
    @MappedPropertyEager
    private String changeSubject;

    /**
     * The traced case is one depth level down and its history is in turn one further down, so the
     * cycle is cut off with null at DtoObjectInitializer.MAX_DEPTH.
     */
    @MappedProperty
    @MappedPropertyEager
    private ArchCaseDto matter;

    /**
     * Time of the trace, separate from the case's own dates inherited from AbstractCaseDto.
     */
    @MappedProperty
    @MappedPropertyEager
    private Calendar traceDate;

    /**
     * Declared here because this class extends AbstractCaseDto, which has no createdBy; the trace
     * author is kept separate from the case fields.
     */
    @MappedProperty
    @MappedPropertyEager
    private SystemUserDto createdBy;

    public void setChangeSubject(String changeSubject) {
        this.changeSubject = changeSubject;
    }

    public String getChangeSubject() {
        return changeSubject;
    }

    public void setMatter(ArchCaseDto matter) {
        this.matter = matter;
    }

    public ArchCaseDto getMatter() {
        return matter;
    }

    public void setTraceDate(Calendar traceDate) {
        this.traceDate = traceDate;
    }

    public Calendar getTraceDate() {
        return traceDate;
    }

    public void setCreatedBy(SystemUserDto createdBy) {
        this.createdBy = createdBy;
    }

    public SystemUserDto getCreatedBy() {
        return createdBy;
    }

    /**
     * Does nothing; a transfer copy is filled from its entity.
     */
    public void fillProperties(ArchCaseDto object) {
    }

    /**
     * The copy methods return null and copyTo does nothing, as in the other DTOs.
     */
    public ArchCaseHistoryTraceDto copy() {
        return null;
    }

    public ArchCaseHistoryTraceDto copy(ArchCaseHistoryTraceDto source) {
        return null;
    }

    public void copyTo(ArchCaseHistoryTraceDto target) {
    }
}
