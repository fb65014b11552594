/*
 * Holds a live case for transfer. The audited base supplies the shared case fields, and this class
 * adds the group, the systemChangeNumber and four child collections. DtoObjectInitializer copies
 * the group and systemChangeNumber in both modes. It fills the quick tasks, comments, history
 * traces and history stream only when an eager conversion begins at this case, so cases converted
 * by dtos or reached through another object keep those sets null. The layout matches ArchCaseDto
 * except for systemChangeNumber, which the archived form lacks.
 */
package pro.zentarel.mercury.dto;

import java.util.Map;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MCase;

/**
 * Transfer copy of a case; the common case fields and the parameters come from
 * {@link AbstractAuditedCaseDto}. The collections are mapped for a single object only.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class CaseDto extends AbstractAuditedCaseDto<CaseDto, Case2SubCaseDto> implements MCase<CaseDto, GroupCaseDto,
        QuickTaskDto, CommentDto, CaseHistoryTraceDto, TypeParamDto, TypeKindDto, TypeCaseDto, StoreDto,
        ParamDefinitionDto, SystemUserDto, CaseHistoryStreamDto, Case2SubCaseDto> {

    private static final long serialVersionUID = -1402914431L;

    /**
     * The group is built as a GroupCaseDto at depth 1 and its own references at depth 2. Anything
     * one level further comes back null.
     */
    @MappedProperty
    @MappedPropertyEager
    private GroupCaseDto group;

    /**
     * A Long passes through the initializer unchanged, and null stays null.
     */
    @MappedProperty
    @MappedPropertyEager
    private Long systemChangeNumber;

    @MappedProperty(forSingletonOnly = true)
    private Set<QuickTaskDto> quickTasks;

    @MappedProperty(forSingletonOnly = true)
    private Set<CommentDto> comments;

    /**
     * Each trace is converted to CaseHistoryTraceDto at depth 1. A trace's matter field points
     * back to a case, which is built at depth 2 as a nested object. That case's own collections
     * therefore stay null, and the cycle stops there.
     */
    @MappedProperty(forSingletonOnly = true)
    private Set<CaseHistoryTraceDto> history;

    @MappedProperty(forSingletonOnly = true)
    private Set<CaseHistoryStreamDto> historyStream;

    public void setGroup(GroupCaseDto group) {
        this.group = group;
    }

    public GroupCaseDto getGroup() {
        return group;
    }

    public void setSystemChangeNumber(Long systemChangeNumber) {
        this.systemChangeNumber = systemChangeNumber;
    }

    public Long getSystemChangeNumber() {
        return systemChangeNumber;
    }

    public void setQuickTasks(Set<QuickTaskDto> quickTasks) {
        this.quickTasks = quickTasks;
    }

    public Set<QuickTaskDto> getQuickTasks() {
        return quickTasks;
    }

    public void setComments(Set<CommentDto> comments) {
        this.comments = comments;
    }

    public Set<CommentDto> getComments() {
        return comments;
    }

    public void setHistory(Set<CaseHistoryTraceDto> history) {
        this.history = history;
    }

    public Set<CaseHistoryTraceDto> getHistory() {
        return history;
    }

    public void setHistoryStream(Set<CaseHistoryStreamDto> historyStream) {
        this.historyStream = historyStream;
    }

    public Set<CaseHistoryStreamDto> getHistoryStream() {
        return historyStream;
    }

    /**
     * The copy methods return null and copyTo does nothing, as in the other DTOs.
     */
    public CaseDto copy() {
        return null;
    }

    public CaseDto copy(CaseDto source) {
        return null;
    }

    public void copyTo(CaseDto target) {
    }

    /**
     * Like the copy methods, fullCopyTo and copyAs return null. Neither reads its arguments, so
     * the type and nameIndexes passed in have no effect.
     */
    public CaseDto fullCopyTo(CaseDto target) {
        return null;
    }

    public CaseDto copyAs(TypeCaseDto type, Map<String, Integer> nameIndexes) {
        return null;
    }
}
