/*
 * Declares the published store entity, linking a store id to a String version. It exposes getter
 * and setter pairs for id, store id, version, node name, status and last modify date.
 */
package pro.zentarel.mercury.entities.common;

import java.util.Calendar;

/**
 * 
 * Represents the published store relation with versions
 *
 */
public interface MPublishedStore {
    public Long getId();

    public void setId(Long id);

    public Long getStoreId();

    public void setStoreId(Long storeId);

    public String getVersion();

    public void setVersion(String version);

    public String getNodeName();

    public void setNodeName(String nodeName);

    public String getStatus();

    public void setStatus(String status);

    public Calendar getLastModifyDate();

    public void setLastModifyDate(Calendar lastModifyDate);
}
