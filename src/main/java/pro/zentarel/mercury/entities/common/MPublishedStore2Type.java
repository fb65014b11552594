/*
 * Declares the relation between a store id and a type code as getter and setter pairs, together
 * with id, node name, status and last modify date. It carries no version field of its own.
 */
package pro.zentarel.mercury.entities.common;

import java.util.Calendar;

/**
 * 
 * Represents the published types relation for each store by versions
 *
 */
public interface MPublishedStore2Type {
    public Long getId();

    public void setId(Long id);

    public Long getStoreId();

    public void setStoreId(Long storeId);

    public String getTypeCode();

    public void setTypeCode(String typeCode);

    public String getNodeName();

    public void setNodeName(String nodeName);

    public String getStatus();

    public void setStatus(String status);

    public Calendar getLastModifyDate();

    public void setLastModifyDate(Calendar lastModifyDate);
}
