package pro.zentarel.mercury.business.data.api;

import java.io.Serializable;
import java.util.Calendar;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Comment on a case (business view of the Comment entity): the case indicated by id, author and content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(namespace = "http://data.business.actions.api.server.ws.mercury.ibpm.pro/")
public class MrcComment implements Serializable {

	/**
	 * Fixed serial version id. Changing it makes comments serialized with the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -4310264950581719923L;

	/** comment id */
	private Long id;

	/** id of the case (version) the comment was added to */
	private Long caseId;

	/** moment of adding */
	private Calendar createDate;

	/** author's login */
	private String username;

	/** content */
	private String content;

	/**
	 * No-argument constructor needed by JAXB to create instances when reading XML. With FIELD
	 * access the fields are then filled directly.
	 */
	public MrcComment() {
	}

	/**
	 * Every argument is stored as given; the order matches the field order.
	 */
	public MrcComment(Long id, Long caseId, Calendar createDate, String username, String content) {
		this.id = id;
		this.caseId = caseId;
		// The Calendar reference is stored, not copied, so later changes made by the caller show
		// up in this comment.
		this.createDate = createDate;
		this.username = username;
		this.content = content;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getCaseId() {
		return caseId;
	}

	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}

	public Calendar getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Calendar createDate) {
		this.createDate = createDate;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
