/*
 * Declares the type to param role relation as getter and setter pairs for id, a Long type param
 * role id, a String version, node name, status and last modify date.
 */
package pro.zentarel.mercury.entities.common;

import java.util.Calendar;

/**
 * 
 * Represents the type to param role relation
 *
 */
public interface MPublishedTypeParamRole {
    public Long getId();

    public void setId(Long id);

    public Long getTypeParamRoleId();

    public void setTypeParamRoleId(Long typeParamRoleId);

    public String getVersion();

    public void setVersion(String version);

    public String getNodeName();

    public void setNodeName(String nodeName);

    public String getStatus();

    public void setStatus(String status);

    public Calendar getLastModifyDate();

    public void setLastModifyDate(Calendar lastModifyDate);
}
