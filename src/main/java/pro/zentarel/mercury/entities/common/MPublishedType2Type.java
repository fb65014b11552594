/*
 * Declares the type-to-type relation as getter and setter pairs for id, a String path, node name,
 * status and last modify date. It has no version field.
 */
package pro.zentarel.mercury.entities.common;

import java.util.Calendar;

/**
 * 
 * Represents types relation
 *
 */
public interface MPublishedType2Type {
    public Long getId();

    public void setId(Long id);

    public String getPath();

    public void setPath(String path);

    public String getNodeName();

    public void setNodeName(String nodeName);

    public String getStatus();

    public void setStatus(String status);

    public Calendar getLastModifyDate();

    public void setLastModifyDate(Calendar lastModifyDate);
}
