/*
 * Declares the published type code entity as getter and setter pairs for id, a String type code,
 * node name, status and last modify date. It has no version field.
 */
package pro.zentarel.mercury.entities.common;

import java.util.Calendar;

/**
 * 
 * Represents the published type code entity
 *
 */
public interface MPublishedTypeCode {
    public Long getId();

    public void setId(Long id);

    public String getTypeCode();

    public void setTypeCode(String typeCode);

    public String getNodeName();

    public void setNodeName(String nodeName);

    public String getStatus();

    public void setStatus(String status);

    public Calendar getLastModifyDate();

    public void setLastModifyDate(Calendar lastModifyDate);
}
