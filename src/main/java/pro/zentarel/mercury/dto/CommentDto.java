/*
 * Holds a comment attached to a case: its identifier, the owning CaseDto, the creation time, the
 * author's username and the text. Those five fields have plain accessors. The name, value, case
 * id, copy, XML and string methods keep no state, returning null or discarding their input.
 */
package pro.zentarel.mercury.dto;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.Calendar;
import java.util.Map;

import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import pro.zentarel.mercury.entities.annotations.MappedProperty;
import pro.zentarel.mercury.entities.annotations.MappedPropertyEager;
import pro.zentarel.mercury.entities.data.MComment;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://pro.zentarel.mercury.dto")
public class CommentDto implements MComment<CommentDto, CaseDto>, DtoObject {

	private static final long serialVersionUID = -1402377440L;

	@MappedProperty
	@MappedPropertyEager
	@Id
	private Long id;

	/**
	 * caseObj holds the whole CaseDto, and getCaseId derives nothing from it, returning null even
	 * when caseObj is set.
	 */
	@MappedProperty
	@MappedPropertyEager
	private pro.zentarel.mercury.dto.CaseDto caseObj;

	@MappedProperty
	@MappedPropertyEager
	private Calendar createDate;

	@MappedProperty
	@MappedPropertyEager
	private String username;

	/**
	 * content is stored as given, with no length check or trimming here.
	 */
	@MappedProperty
	@MappedPropertyEager
	private String content;

	public void setId(Long id) {
		this.id = id;
	}

	public Long getId() {
		return id;
	}

	public void setCaseObj(CaseDto caseObj) {
		this.caseObj = caseObj;
	}

	public CaseDto getCaseObj() {
		return caseObj;
	}

	public void setCreateDate(Calendar createDate) {
		this.createDate = createDate;
	}

	public Calendar getCreateDate() {
		return createDate;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getUsername() {
		return username;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getContent() {
		return content;
	}


	@JsonIgnore
	public String getName() {
		return null;
	}

	@JsonIgnore
	public String getValue() {
		return null;
	}

	public CommentDto copy() {
		return null;
	}

	public String toXMLItem() {
		return null;
	}

	public String toString(@SuppressWarnings("rawtypes") Map params) {
		return null;
	}

	public void setValue(String value) {


	}

	public void setName(String name) {


	}

	/**
	 * Returns null for any source; copy() also returns null and copyTo changes nothing in its
	 * target.
	 */
	public CommentDto copy(CommentDto source) {
		return null;
	}

	@JsonIgnore
	public Long getCaseId() {
		return null;
	}

	public void copyTo(CommentDto target) {


	}

	@JsonIgnore
	public String getNamedQueryCacheName() {
		return null;
	}

}
