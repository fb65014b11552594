/*
 * Declares the contract for a document attached to a case. It holds a content stream id, a
 * grouping code with a group size, an init status, a type, a source, a version label, and author,
 * receiver, subject and received-date metadata. Several Boolean flags mark whether the document is
 * input, root, active, valid or readable.
 */
package pro.zentarel.mercury.entities.data;

import java.io.Serializable;
import java.util.Calendar;

import pl.slawas.entities.NameValuePair;

import pro.zentarel.mercury.entities.MBigData;
import pro.zentarel.mercury.entities.MEntityWithVersionAsString;
import pro.zentarel.mercury.entities.MIdModifier;
import pro.zentarel.mercury.entities.dict.MInitStatus;
import pro.zentarel.mercury.entities.dict.MSource;

/**
 * The identity is KeyPK rather than a Long, and KeyPK is bound to MCaseDocumentPK<KeyPK, C>. A
 * document key is therefore typed by the same case type C that the document belongs to.
 */
public interface BCaseDocument<Doc,
		T,
		S extends MSource<S>,
		C,
		IS extends MInitStatus<IS>,
		KeyPK extends MCaseDocumentPK<KeyPK, C>>
		extends Serializable, NameValuePair,
		MEntityWithVersionAsString, MBigData, MIdModifier<KeyPK> {

	String getContentStreamId();

	void setContentStreamId(String contentStreamId);

	String getGroupingCode();

	void setGroupingCode(String groupingCode);

	IS getInitStatus();

	void setInitStatus(IS initStatus);

	/**
	 * The flags are Boolean wrappers, so each can be null as well as true or false; check for null
	 * before unboxing.
	 */
	Boolean getIsInput();

	void setIsInput(Boolean isInput);

	Boolean getIsRoot();

	void setIsRoot(Boolean isRoot);

	T getType();

	void setType(T type);

	S getSource();

	void setSource(S source);

	Boolean getIsActive();

	void setIsActive(Boolean isActive);

	Boolean getIsValid();

	void setIsValid(Boolean isValid);

	Boolean getIsReadable();

	void setIsReadable(Boolean isReadable);

	Integer getGroupSize();

	void setGroupSize(Integer groupSize);

	String getVersionLabel();

	void setVersionLabel(String versionLabel);

	/**
	 * getTypeId and getSourceName have no setters in this contract, so they can only be read here.
	 */
	Long getTypeId();

	String getSourceName();

	String getAuthor();

	void setAuthor(String author);

	String getReceiver();

	void setReceiver(String receiver);

	String getSubject();

	void setSubject(String subject);

	Calendar getReceivedDate();

	void setReceivedDate(Calendar receivedDate);

	String getReceiverDW();

	void setReceiverDW(String receiverDW);
}
