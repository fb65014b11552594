/*
 * Holds an archived case for transfer. The audited base supplies the shared case fields, and this
 * class adds the case group and four child collections, all as plain fields that JAXB binds
 * directly. DtoObjectInitializer fills the fields by name from the archive entity. It copies the
 * group in both normal and eager mode. It fills the collections only when an eager conversion
 * starts at this case, so a case converted in normal mode, as dtos does for lists, or reached as a
 * nested object keeps them null.
 */
package pro.zentarel.mercury.dto;

import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.arch.ACase;

/**
 * Transfer copy of an archived case; the common case fields and the parameters come from
 * {@link AbstractAuditedCaseDto}. The collections are mapped for a single object only.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ArchCaseDto extends AbstractAuditedCaseDto<ArchCaseDto, ArchCase2SubCaseDto> implements ACase<ArchCaseDto,
        ArchGroupCaseDto, ArchQuickTaskDto, ArchCommentDto, ArchCaseHistoryTraceDto, TypeParamDto, TypeKindDto,
        TypeCaseDto, StoreDto, ParamDefinitionDto, SystemUserDto, ArchCaseHistoryStreamDto, ArchCase2SubCaseDto> {

    private static final long serialVersionUID = 1419530117L;

    /**
     * The group is built at depth 1 and its own entity fields at depth 2. Anything one level
     * further comes back null, because MAX_DEPTH is 3.
     */
    @MappedProperty
    @MappedPropertyEager
    private ArchGroupCaseDto group;

    /**
     * Each item becomes the DTO named after its entity class plus Dto and is built at depth 1. The
     * set comes back as a LinkedHashSet, so the entity set's iteration order is kept.
     */
    @MappedProperty(forSingletonOnly = true)
    private Set<ArchQuickTaskDto> quickTasks;

    @MappedProperty(forSingletonOnly = true)
    private Set<ArchCommentDto> comments;

    @MappedProperty(forSingletonOnly = true)
    private Set<ArchCaseHistoryTraceDto> history;

    @MappedProperty(forSingletonOnly = true)
    private Set<ArchCaseHistoryStreamDto> historyStream;

    public void setGroup(ArchGroupCaseDto group) {
        this.group = group;
    }

    public ArchGroupCaseDto getGroup() {
        return group;
    }

    public void setQuickTasks(Set<ArchQuickTaskDto> quickTasks) {
        this.quickTasks = quickTasks;
    }

    public Set<ArchQuickTaskDto> getQuickTasks() {
        return quickTasks;
    }

    public void setComments(Set<ArchCommentDto> comments) {
        this.comments = comments;
    }

    public Set<ArchCommentDto> getComments() {
        return comments;
    }

    public void setHistory(Set<ArchCaseHistoryTraceDto> history) {
        this.history = history;
    }

    public Set<ArchCaseHistoryTraceDto> getHistory() {
        return history;
    }

    public void setHistoryStream(Set<ArchCaseHistoryStreamDto> historyStream) {
        this.historyStream = historyStream;
    }

    public Set<ArchCaseHistoryStreamDto> getHistoryStream() {
        return historyStream;
    }

    /**
     * The copy methods return null and copyTo does nothing, as in the other DTOs.
     */
    public ArchCaseDto copy() {
        return null;
    }

    public ArchCaseDto copy(ArchCaseDto source) {
        return null;
    }

    public void copyTo(ArchCaseDto target) {
    }
}
