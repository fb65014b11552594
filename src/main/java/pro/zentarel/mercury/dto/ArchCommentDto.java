/*
 * Holds one comment on an archived case: its id, the parent case object, the creation date, the
 * author's user name and the text. The parent is a whole ArchCaseDto, while the author is a plain
 * string. Field accessors assign and return values as given. The name, value and caseId accessors
 * have no backing field and are kept out of JSON.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.arch.AComment;

/**
 * FIELD access binds the five private fields to XML; getters without a field stay out of the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class ArchCommentDto implements AComment<ArchCommentDto, ArchCaseDto>, MIdModifier<Long>, DtoObject {
    
	/**
	 * Fixed stream version for Java serialization; stored comments stay readable only while this
	 * value and a compatible field layout are kept.
	 */
	private static final long serialVersionUID = -1297214442L;

    /**
     * Идентификатор комментария
     */
    @Id
    @MappedProperty
    @MappedPropertyEager
    private Long id;


    /**
     * Обьект - родитель
     */
    @MappedProperty
    @MappedPropertyEager
    private ArchCaseDto caseObj;

    /**
     * Дата создания комментария
     */
    @MappedProperty
    @MappedPropertyEager
    private Calendar createDate;

    /**
     * Кем создан
     */
    @MappedProperty
    @MappedPropertyEager
    private String username;

    /**
     * Контент комментария
     */
    @MappedProperty
    @MappedPropertyEager
    private String content;
    @Override
	public void setId(Long newInstance)
    {
        this.id = newInstance;
    }
    @Override
	public Long getId()
    {
        return id;
    }
    /**
     * Stored by reference, so the comment shares its parent ArchCaseDto with every other holder of
     * that instance.
     */
    @Override
	public void setCaseObj(ArchCaseDto newInstance)
    {
        this.caseObj = newInstance;
    }
    @Override
	public ArchCaseDto getCaseObj()
    {
        return caseObj;
    }
	/**
	 * The Calendar is not cloned, so changes to the caller's instance after this call also move
	 * the comment's creation date.
	 */
	public void setCreateDate(Calendar newInstance)
    {
        this.createDate = newInstance;
    }
    @Override
	public Calendar getCreateDate()
    {
        return createDate;
    }
	/**
	 * Only the name string is kept, so a later change to the user's record elsewhere does not
	 * alter existing comments.
	 */
	public void setUsername(String newInstance)
    {
        this.username = newInstance;
    }
    @Override
	public String getUsername()
    {
        return username;
    }
	/**
	 * No length or null check is made; any string, including an empty one, is stored as given.
	 */
	public void setContent(String newInstance)
    {
        this.content = newInstance;
    }
    @Override
	public String getContent()
    {
        return content;
    }
    @Override
    public ArchCommentDto copy() {
        return null;
    }

    @JsonIgnore
    public String getName() {
        return null;
    }

    /**
     * Ignoring value here also keeps setValue out of JSON deserialization.
     */
    @JsonIgnore
    public String getValue() {
        return null;
    }

    public void setValue(String value) {
    }

    @Override
    public ArchCommentDto copy(ArchCommentDto newInstance) {
        return null;
    }

    public void setName(String name) {
    }

    @JsonIgnore
    public String getNamedQueryCacheName() {
        return null;
    }

    public String toXMLItem() {
        return null;
    }

    public String toString(Map prop) {
        return null;
    }

    @Override
    public void copyTo(ArchCommentDto other) {
    }

    /**
     * Excluded from JSON, and it does not read caseObj, so the parent's id is reached through
     * getCaseObj().
     */
    @JsonIgnore
    public Long getCaseId() {
        return null;
    }
}
