/*
 * Declares the params definition entity as getter and setter pairs for id, definition name, node
 * name, status and last modify date. Its version is a Long, while the other versioned entities
 * here use Strings.
 */
package pro.zentarel.mercury.entities.common;

import java.util.Calendar;

/**
 * Represents the params definition for type
 *
 */
public interface MPublishedParamDefinition {
    public Long getId();

    public void setId(Long id);

    public String getDefinitionName();

    public void setDefinitionName(String definitionName);

    public Long getVersion();

    public void setVersion(Long version);

    public String getNodeName();

    public void setNodeName(String nodeName);

    public String getStatus();

    public void setStatus(String status);

    public Calendar getLastModifyDate();

    public void setLastModifyDate(Calendar lastModifyDate);
}
