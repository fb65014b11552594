/*
 * Declares a comment on a case, typed by the case class C. It holds an id, the owning case object,
 * a creation date, the author's username and the text content.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;
import java.util.Calendar;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBigData;

public interface BComment<C> extends Serializable, NameValuePair, MBigData {
	Long getId();

	void setId(Long id);

	C getCaseObj();

	void setCaseObj(C caseObj);

	Calendar getCreateDate();

	void setCreateDate(Calendar createDate);

	String getUsername();

	void setUsername(String username);

	String getContent();

	void setContent(String content);
}
