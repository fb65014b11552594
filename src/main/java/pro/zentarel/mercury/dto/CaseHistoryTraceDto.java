package pro.zentarel.mercury.dto;

import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MCaseHistoryTrace;

/**
 * Transfer copy of a case trace: the case fields as they stood when traced (from
 * {@link AbstractCaseDto}), the traced case, the change subject, the time and the author.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class CaseHistoryTraceDto extends AbstractCaseDto<CaseDto, Case2SubCaseDto> implements MCaseHistoryTrace<
        CaseHistoryTraceDto, CaseDto, TypeParamDto, TypeKindDto, TypeCaseDto, StoreDto, ParamDefinitionDto,
        SystemUserDto, Case2SubCaseDto> {

    /**
     * Changing this value stops serialized copies written with the old value from being read back.
     */
    private static final long serialVersionUID = 1420371544L;

    @MappedProperty
    @MappedPropertyEager
    private String changeSubject;

    /**
     * The traced case is one depth level down; its own history and related objects are cut off at
     * DtoObjectInitializer.MAX_DEPTH.
     */
    @MappedProperty
    @MappedPropertyEager
    private CaseDto matter;

    @MappedProperty
    @MappedPropertyEager
    private Calendar traceDate;

    /**
     * Declared here because AbstractCaseDto has no author fields; it is the author of the trace.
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

    public void setMatter(CaseDto matter) {
        this.matter = matter;
    }

    public CaseDto getMatter() {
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
     * fillProperties and copyTo do nothing and the copy methods return null, as in the other DTOs.
     */
    public void fillProperties(CaseDto object) {
    }

    /**
     * Returns null, so callers get no copy from it.
     */
    public CaseHistoryTraceDto copy() {
        return null;
    }

    public CaseHistoryTraceDto copy(CaseHistoryTraceDto source) {
        return null;
    }

    public void copyTo(CaseHistoryTraceDto target) {
    }
}
