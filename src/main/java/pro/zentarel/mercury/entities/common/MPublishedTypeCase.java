/*
 * Declares the case type relation as getter and setter pairs for id, a Long type id, node name,
 * status and last modify date. It carries no version field.
 */
package pro.zentarel.mercury.entities.common;

import java.util.Calendar;

/**
 * 
 * Represents the case types relation
 *
 */
public interface MPublishedTypeCase {
    public Long getId();

    public void setId(Long id);

    public Long getTypeId();

    public void setTypeId(Long typeId);

    public String getNodeName();

    public void setNodeName(String nodeName);

    public String getStatus();

    public void setStatus(String status);

    public Calendar getLastModifyDate();

    public void setLastModifyDate(Calendar lastModifyDate);
}
