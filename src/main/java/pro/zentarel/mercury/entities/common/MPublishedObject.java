package pro.zentarel.mercury.entities.common;

import java.io.Serializable;
import java.util.Calendar;

/**
 * A common interface for published entities
 *
 */
public interface MPublishedObject extends Serializable {
	/**
	 * Default first version of published entity
	 */
	final String DEFAULT_FIRST_VERSION ="291536f1-aa21-4650-8ac9-c62eaa3fa110";
	
	public Long getId();

	public void setId(Long id);
	
	public String getNodeName();
	
	public void setNodeName(String nodeName);
	
	public String getStatus();
	
	public void setStatus(String status);
	
	public Calendar getLastModifyDate();

	public void setLastModifyDate(Calendar modifyDate);
}
