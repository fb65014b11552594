/*
 * Declares the case view definition entity as getter and setter pairs for id, view name, version,
 * node name, status and last modify date, with the version held as a String.
 */
package pro.zentarel.mercury.entities.common;

import java.util.Calendar;

/**
 * 
 * Represents the case view definition entity
 *
 */
public interface MPublishedCaseViewDefinition {
    public Long getId();

    public void setId(Long id);

    public String getViewName();

    public void setViewName(String viewName);

    public String getVersion();

    public void setVersion(String version);

    public String getNodeName();

    public void setNodeName(String nodeName);

    public String getStatus();

    public void setStatus(String status);

    public Calendar getLastModifyDate();

    public void setLastModifyDate(Calendar lastModifyDate);
}
